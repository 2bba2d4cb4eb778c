/*
 * Wires EditInterestsActivity's fields and click handlers to views in its layout. The one-argument
 * constructor searches the window's decor view. The two-argument constructor looks up each
 * required id, casts it to the field's type, and attaches a DebouncingOnClickListener that
 * forwards to the matching activity method. Each clickable view is also kept in its own field so
 * unbind() can remove its listener later.
 */
package com.fentenex.android.view.editinterests;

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

public class EditInterestsActivity_ViewBinding implements Unbinder {
  private EditInterestsActivity target;

  /**
   * Holds the btn_check_female view only so unbind() can clear its listener. The next three fields
   * do the same for the male, both and submit buttons.
   */
  private View view2131296326;

  private View view2131296328;

  private View view2131296325;

  private View view2131296363;

  @UiThread
  public EditInterestsActivity_ViewBinding(EditInterestsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInterestsActivity_ViewBinding(final EditInterestsActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if an id is missing from the searched view tree, so every id
    // here must exist in the layout. The description strings only feed that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_check_female, "field 'btnCheckFemale' and method 'onBtnCheckFemaleClicked'");
    target.btnCheckFemale = Utils.castView(view, R.id.btn_check_female, "field 'btnCheckFemale'", ToggleButton.class);
    view2131296326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCheckFemaleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_male, "field 'btnCheckMale' and method 'onBtnCheckMaleClicked'");
    target.btnCheckMale = Utils.castView(view, R.id.btn_check_male, "field 'btnCheckMale'", ToggleButton.class);
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCheckMaleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_both, "field 'btnCheckBoth' and method 'onBtnCheckBothClicked'");
    target.btnCheckBoth = Utils.castView(view, R.id.btn_check_both, "field 'btnCheckBoth'", ToggleButton.class);
    view2131296325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCheckBothClicked();
      }
    });
    target.rangeBarAge = Utils.findRequiredViewAsType(source, R.id.range_bar_age, "field 'rangeBarAge'", RangeBar.class);
    // The submit button has no field in the activity, so only its view is kept, and only for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.btn_submit_interests, "method 'onSubmitProfileClicked'");
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitProfileClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInterestsActivity target = this.target;
    // A second call to unbind() throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnCheckFemale = null;
    target.btnCheckMale = null;
    target.btnCheckBoth = null;
    target.rangeBarAge = null;

    // Removing each listener drops its captured reference to the activity. Nulling the fields
    // releases the views from the activity.
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
  }
}
