/*
 * Builds AccountInformationPresenter instances from four providers. get creates a new presenter on
 * every call, drawing a value from each provider at that moment, and nothing here caches the
 * result. The static newAccountInformationPresenter skips the providers and takes ready instances
 * instead.
 */
package com.fentenex.android.view.accountinformation;

import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.TextOps;
import com.fentenex.android.domain.usecase.usecasesimpl.GetProfile;
import com.fentenex.android.domain.usecase.usecasesimpl.ValidateNewPhone;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInformationPresenter_Factory implements Factory<AccountInformationPresenter> {
  private final Provider<AndroidOps> androidOpsProvider;

  private final Provider<ValidateNewPhone> validateNewPhoneProvider;

  private final Provider<GetProfile> getProfileProvider;

  private final Provider<TextOps> textOpsProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public AccountInformationPresenter_Factory(Provider<AndroidOps> androidOpsProvider,
      Provider<ValidateNewPhone> validateNewPhoneProvider, Provider<GetProfile> getProfileProvider,
      Provider<TextOps> textOpsProvider) {
    this.androidOpsProvider = androidOpsProvider;
    this.validateNewPhoneProvider = validateNewPhoneProvider;
    this.getProfileProvider = getProfileProvider;
    this.textOpsProvider = textOpsProvider;
  }

  @Override
  public AccountInformationPresenter get() {
    // Arguments follow the presenter constructor's order: androidOps, validateNewPhone,
    // getProfile, textOps.
    return new AccountInformationPresenter(androidOpsProvider.get(), validateNewPhoneProvider.get(), getProfileProvider.get(), textOpsProvider.get());
  }

  public static AccountInformationPresenter_Factory create(Provider<AndroidOps> androidOpsProvider,
      Provider<ValidateNewPhone> validateNewPhoneProvider, Provider<GetProfile> getProfileProvider,
      Provider<TextOps> textOpsProvider) {
    return new AccountInformationPresenter_Factory(androidOpsProvider, validateNewPhoneProvider, getProfileProvider, textOpsProvider);
  }

  public static AccountInformationPresenter newAccountInformationPresenter(AndroidOps androidOps,
      ValidateNewPhone validateNewPhone, GetProfile getProfile, TextOps textOps) {
    return new AccountInformationPresenter(androidOps, validateNewPhone, getProfile, textOps);
  }
}
