/*
 * Connects a TokensAdapter.ViewHolder to its item layout. The constructor finds three views in the
 * inflated row by id and stores them in the holder's fields, and unbind clears those fields again.
 * The stored target records whether the binding is still live.
 */
package com.fentenex.android.view.tokens;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentenex.android.R;

public class TokensAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TokensAdapter.ViewHolder target;

  @UiThread
  public TokensAdapter$ViewHolder_ViewBinding(TokensAdapter.ViewHolder target, View source) {
    this.target = target;

    // tvTokens is filled from the tv_duration id, so the token count is written into the view that
    // has that id.
    target.tvTokens = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvTokens'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_subscriptions_container, "field 'rl_container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TokensAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTokens = null;
    target.tvPrice = null;
    target.rl_container = null;
  }
}
