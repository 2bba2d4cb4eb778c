/*
 * Builds SavePhonePresenter instances for the dependency graph from a provider of AndroidOps.
 */
package com.fentenex.android.view.savephonenumber;

import com.fentenex.android.domain.helper.AndroidOps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePhonePresenter_Factory implements Factory<SavePhonePresenter> {
  private final Provider<AndroidOps> androidOpsProvider;

  public SavePhonePresenter_Factory(Provider<AndroidOps> androidOpsProvider) {
    this.androidOpsProvider = androidOpsProvider;
  }

  @Override
  public SavePhonePresenter get() {
    // Each call builds a new presenter and asks the provider for AndroidOps again.
    return new SavePhonePresenter(androidOpsProvider.get());
  }

  public static SavePhonePresenter_Factory create(Provider<AndroidOps> androidOpsProvider) {
    return new SavePhonePresenter_Factory(androidOpsProvider);
  }

  /**
   * Builds a presenter directly from an AndroidOps instance, skipping the provider.
   */
  public static SavePhonePresenter newSavePhonePresenter(AndroidOps androidOps) {
    return new SavePhonePresenter(androidOps);
  }
}
