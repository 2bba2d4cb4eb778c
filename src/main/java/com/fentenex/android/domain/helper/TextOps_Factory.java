/*
 * Creates TextOps for Dagger, asking the Context provider again on every get() call.
 */
package com.fentenex.android.domain.helper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextOps_Factory implements Factory<TextOps> {
  private final Provider<Context> contextProvider;

  public TextOps_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TextOps get() {
    return new TextOps(contextProvider.get());
  }

  public static TextOps_Factory create(Provider<Context> contextProvider) {
    return new TextOps_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a resolved Context and need no provider.
   */
  public static TextOps newTextOps(Context context) {
    return new TextOps(context);
  }
}
