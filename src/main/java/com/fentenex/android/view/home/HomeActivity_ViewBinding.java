/*
 * Binds the toolbar, content container, navigation view and drawer layout of a HomeActivity from
 * its view tree, and clears them again on unbind.
 */
package com.fentenex.android.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentenex.android.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches from the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, so binding
    // fails at once instead of leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flDrawerScreenContainer = Utils.findRequiredViewAsType(source, R.id.fl_drawer_screen_container, "field 'flDrawerScreenContainer'", FrameLayout.class);
    target.navViewHome = Utils.findRequiredViewAsType(source, R.id.nav_view_home, "field 'navViewHome'", NavigationView.class);
    target.dlHome = Utils.findRequiredViewAsType(source, R.id.dl_home, "field 'dlHome'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.flDrawerScreenContainer = null;
    target.navViewHome = null;
    target.dlHome = null;
  }
}
