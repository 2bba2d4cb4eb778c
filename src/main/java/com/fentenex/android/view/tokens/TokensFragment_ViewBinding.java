/*
 * Connects TokensFragment to its layout. The constructor finds the RecyclerView and the purchase
 * button, and sends button clicks to onItemClicked through a debouncing listener. unbind clears
 * the list field and the button's listener, and throws if it is called a second time.
 */
package com.fentenex.android.view.tokens;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;

public class TokensFragment_ViewBinding implements Unbinder {
  private TokensFragment target;

  /**
   * Holds the purchase button so that unbind can remove its click listener.
   */
  private View view2131296348;

  @UiThread
  public TokensFragment_ViewBinding(final TokensFragment target, View source) {
    this.target = target;

    View view;
    target.rvTokens = Utils.findRequiredViewAsType(source, R.id.rv_tokens, "field 'rvTokens'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_purchase, "method 'onItemClicked'");
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TokensFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTokens = null;

    // Removing the listener stops the button from calling back into a fragment whose bindings have
    // been cleared.
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
  }
}
