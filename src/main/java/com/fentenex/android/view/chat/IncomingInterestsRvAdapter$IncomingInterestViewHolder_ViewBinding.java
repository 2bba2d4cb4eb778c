/*
 * Binds the single RoundedImageView of IncomingInterestsRvAdapter.IncomingInterestViewHolder
 * through ButterKnife. There are no click bindings, so unbind only nulls that one field.
 */
package com.fentenex.android.view.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentenex.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class IncomingInterestsRvAdapter$IncomingInterestViewHolder_ViewBinding implements Unbinder {
  private IncomingInterestsRvAdapter.IncomingInterestViewHolder target;

  @UiThread
  public IncomingInterestsRvAdapter$IncomingInterestViewHolder_ViewBinding(
      IncomingInterestsRvAdapter.IncomingInterestViewHolder target, View source) {
    this.target = target;

    // This is a required lookup, so a layout without this id, or with a view of another type under
    // it, throws during binding.
    target.rivUserImage = Utils.findRequiredViewAsType(source, R.id.item_incoming_interests_riv_user_image, "field 'rivUserImage'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomingInterestsRvAdapter.IncomingInterestViewHolder target = this.target;
    // A second call throws here, because target is nulled right after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivUserImage = null;
  }
}
