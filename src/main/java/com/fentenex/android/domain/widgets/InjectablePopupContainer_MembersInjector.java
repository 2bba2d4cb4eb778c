/*
 * Writes an AndroidOps into the popup's androidOps field. The static injectAndroidOps can assign
 * the field directly because the field is package-private and both classes are in the same
 * package.
 */
package com.fentenex.android.domain.widgets;

import com.fentenex.android.domain.helper.AndroidOps;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InjectablePopupContainer_MembersInjector
    implements MembersInjector<InjectablePopupContainer> {
  private final Provider<AndroidOps> androidOpsProvider;

  public InjectablePopupContainer_MembersInjector(Provider<AndroidOps> androidOpsProvider) {
    this.androidOpsProvider = androidOpsProvider;
  }

  public static MembersInjector<InjectablePopupContainer> create(
      Provider<AndroidOps> androidOpsProvider) {
    return new InjectablePopupContainer_MembersInjector(androidOpsProvider);
  }

  @Override
  public void injectMembers(InjectablePopupContainer instance) {
    // Each call asks the provider again, so this instance gets whatever the provider returns at
    // that moment.
    injectAndroidOps(instance, androidOpsProvider.get());
  }

  public static void injectAndroidOps(
      InjectablePopupContainer instance, AndroidOps androidOps) {
    instance.androidOps = androidOps;
  }
}
