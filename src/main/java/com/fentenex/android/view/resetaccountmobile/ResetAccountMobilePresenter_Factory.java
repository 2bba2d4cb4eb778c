/*
 * Dagger factory that builds a new ResetAccountMobilePresenter on every get(), pulling AndroidOps,
 * TextOps and RequestResetAccount from their providers at that moment. It sits in the presenter's
 * package because the injectable constructor has package access.
 */
package com.fentenex.android.view.resetaccountmobile;

import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.TextOps;
import com.fentenex.android.domain.usecase.usecasesimpl.RequestResetAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetAccountMobilePresenter_Factory implements Factory<ResetAccountMobilePresenter> {
  private final Provider<AndroidOps> androidOpsProvider;

  private final Provider<TextOps> textOpsProvider;

  private final Provider<RequestResetAccount> requestResetAccountProvider;

  public ResetAccountMobilePresenter_Factory(Provider<AndroidOps> androidOpsProvider,
      Provider<TextOps> textOpsProvider,
      Provider<RequestResetAccount> requestResetAccountProvider) {
    this.androidOpsProvider = androidOpsProvider;
    this.textOpsProvider = textOpsProvider;
    this.requestResetAccountProvider = requestResetAccountProvider;
  }

  @Override
  public ResetAccountMobilePresenter get() {
    // There is no caching here: two get() calls give two separate presenters, each with whatever
    // its providers return.
    return new ResetAccountMobilePresenter(androidOpsProvider.get(), textOpsProvider.get(), requestResetAccountProvider.get());
  }

  public static ResetAccountMobilePresenter_Factory create(
      Provider<AndroidOps> androidOpsProvider, Provider<TextOps> textOpsProvider,
      Provider<RequestResetAccount> requestResetAccountProvider) {
    return new ResetAccountMobilePresenter_Factory(androidOpsProvider, textOpsProvider, requestResetAccountProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, bypassing the providers entirely.
   */
  public static ResetAccountMobilePresenter newResetAccountMobilePresenter(AndroidOps androidOps,
      TextOps textOps, RequestResetAccount requestResetAccount) {
    return new ResetAccountMobilePresenter(androidOps, textOps, requestResetAccount);
  }
}
