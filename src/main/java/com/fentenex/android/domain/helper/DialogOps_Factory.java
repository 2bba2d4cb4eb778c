/*
 * Dagger factory that builds DialogOps from a context provider and an AndroidOps provider.
 */
package com.fentenex.android.domain.helper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogOps_Factory implements Factory<DialogOps> {
  private final Provider<Context> contextProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  public DialogOps_Factory(
      Provider<Context> contextProvider, Provider<AndroidOps> androidOpsProvider) {
    this.contextProvider = contextProvider;
    this.androidOpsProvider = androidOpsProvider;
  }

  @Override
  public DialogOps get() {
    // Each call creates a new DialogOps and reads both providers again.
    return new DialogOps(contextProvider.get(), androidOpsProvider.get());
  }

  public static DialogOps_Factory create(
      Provider<Context> contextProvider, Provider<AndroidOps> androidOpsProvider) {
    // Only stores the providers; nothing is resolved until get runs.
    return new DialogOps_Factory(contextProvider, androidOpsProvider);
  }

  /** Proxies to {@link DialogOps#DialogOps} */
  public static DialogOps newDialogOps(Context context, AndroidOps androidOps) {
    return new DialogOps(context, androidOps);
  }
}
