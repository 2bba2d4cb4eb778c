/*
 * Connects AddInterestsActivity's view fields and click handlers to the views of its layout, and
 * undoes that in unbind. The constructor finds each view by id under the source root, casts it to
 * the field's type and stores it in the activity. It routes the three toggles and the submit
 * button to the matching activity methods. It also keeps its own references to those four views,
 * so unbind can remove their listeners after the activity's fields are cleared.
 */
package com.fentenex.android.view.addinterests;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appyvet.materialrangebar.RangeBar;
import com.fentenex.android.R;

public class AddInterestsActivity_ViewBinding implements Unbinder {
  private AddInterestsActivity target;

  private View btnCheckFemaleView;

  private View btnCheckMaleView;

  private View btnCheckBothView;

  private View submitInterestsView;

  @UiThread
  public AddInterestsActivity_ViewBinding(AddInterestsActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInterestsActivity_ViewBinding(final AddInterestsActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from the layout, and the quoted text names
    // the field or method in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_check_female, "field 'btnCheckFemale' and method 'onBtnCheckFemaleClicked'");
    target.btnCheckFemale = Utils.castView(view, R.id.btn_check_female, "field 'btnCheckFemale'", ToggleButton.class);
    btnCheckFemaleView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to the activity
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCheckFemaleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_male, "field 'btnCheckMale' and method 'onBtnCheckMaleClicked'");
    target.btnCheckMale = Utils.castView(view, R.id.btn_check_male, "field 'btnCheckMale'", ToggleButton.class);
    btnCheckMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCheckMaleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_both, "field 'btnCheckBoth' and method 'onBtnCheckBothClicked'");
    target.btnCheckBoth = Utils.castView(view, R.id.btn_check_both, "field 'btnCheckBoth'", ToggleButton.class);
    btnCheckBothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCheckBothClicked();
      }
    });
    target.rangeBarAge = Utils.findRequiredViewAsType(source, R.id.range_bar_age, "field 'rangeBarAge'", RangeBar.class);
    // The submit button has no field in the activity, so only its view is kept here, for unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit_interests, "method 'onSubmitInterestsClicked'");
    submitInterestsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitInterestsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInterestsActivity target = this.target;
    // A second unbind is an error rather than a no-op, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnCheckFemale = null;
    target.btnCheckMale = null;
    target.btnCheckBoth = null;
    target.rangeBarAge = null;

    btnCheckFemaleView.setOnClickListener(null);
    btnCheckFemaleView = null;
    btnCheckMaleView.setOnClickListener(null);
    btnCheckMaleView = null;
    btnCheckBothView.setOnClickListener(null);
    btnCheckBothView = null;
    submitInterestsView.setOnClickListener(null);
    submitInterestsView = null;
  }
}
