/*
 * Binds the pager and circle indicator of IntroActivity to their layout views by id, and clears
 * both fields again on unbind.
 */
package com.fentenex.android.view.intro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentenex.android.R;

import me.relex.circleindicator.CircleIndicator;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  @UiThread
  public IntroActivity_ViewBinding(IntroActivity target) {
    // Uses the window's decor view as the root that is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroActivity_ViewBinding(IntroActivity target, View source) {
    this.target = target;

    // The quoted field name labels the error raised when the view is missing or has another type.
    target.vpIntro = Utils.findRequiredViewAsType(source, R.id.vp_intro, "field 'vpIntro'", ViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.ci_intro, "field 'circleIndicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared before its fields and a
    // second call finds it null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpIntro = null;
    target.circleIndicator = null;
  }
}
