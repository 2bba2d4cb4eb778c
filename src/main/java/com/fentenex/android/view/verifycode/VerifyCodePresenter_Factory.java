/*
 * Builds VerifyCodePresenter objects from six providers, one for each constructor argument. get
 * calls every provider and passes the results to the constructor in its declared order, so each
 * call returns a new presenter. create wraps a set of providers in a factory, and
 * newVerifyCodePresenter builds a presenter straight from ready objects. All three routes reach
 * the package-private constructor, so this class must stay in the presenter's package.
 */
package com.fentenex.android.view.verifycode;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.usecase.usecasesimpl.SignInUser;
import com.fentenex.android.domain.usecase.usecasesimpl.ValidateNewPhone;
import com.fentenex.android.domain.usecase.usecasesimpl.VerifyMobile;
import com.fentenex.android.domain.usecase.usecasesimpl.VerifyResetAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyCodePresenter_Factory implements Factory<VerifyCodePresenter> {
  /**
   * The fields follow the presenter constructor's parameter order.
   */
  private final Provider<VerifyMobile> verifyMobileProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<SignInUser> signInUserProvider;

  private final Provider<VerifyResetAccount> verifyResetAccountProvider;

  private final Provider<ValidateNewPhone> validateNewPhoneProvider;

  public VerifyCodePresenter_Factory(
      Provider<VerifyMobile> verifyMobileProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<Repository> repositoryProvider,
      Provider<SignInUser> signInUserProvider,
      Provider<VerifyResetAccount> verifyResetAccountProvider,
      Provider<ValidateNewPhone> validateNewPhoneProvider) {
    this.verifyMobileProvider = verifyMobileProvider;
    this.androidOpsProvider = androidOpsProvider;
    this.repositoryProvider = repositoryProvider;
    this.signInUserProvider = signInUserProvider;
    this.verifyResetAccountProvider = verifyResetAccountProvider;
    this.validateNewPhoneProvider = validateNewPhoneProvider;
  }

  /**
   * All six argument types differ, so passing them in the wrong order would fail to compile
   * instead of wiring the wrong dependency.
   */
  @Override
  public VerifyCodePresenter get() {
    return new VerifyCodePresenter(
        verifyMobileProvider.get(),
        androidOpsProvider.get(),
        repositoryProvider.get(),
        signInUserProvider.get(),
        verifyResetAccountProvider.get(),
        validateNewPhoneProvider.get());
  }

  /**
   * This static entry point only forwards the providers to the constructor.
   */
  public static VerifyCodePresenter_Factory create(
      Provider<VerifyMobile> verifyMobileProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<Repository> repositoryProvider,
      Provider<SignInUser> signInUserProvider,
      Provider<VerifyResetAccount> verifyResetAccountProvider,
      Provider<ValidateNewPhone> validateNewPhoneProvider) {
    return new VerifyCodePresenter_Factory(
        verifyMobileProvider,
        androidOpsProvider,
        repositoryProvider,
        signInUserProvider,
        verifyResetAccountProvider,
        validateNewPhoneProvider);
  }

  /**
   * Builds a presenter without providers, for callers that already hold all six dependencies.
   */
  public static VerifyCodePresenter newVerifyCodePresenter(VerifyMobile verifyMobile,
      AndroidOps androidOps, Repository repository, SignInUser signInUser,
      VerifyResetAccount verifyResetAccount, ValidateNewPhone validateNewPhone) {
    return new VerifyCodePresenter(verifyMobile, androidOps, repository, signInUser, verifyResetAccount, validateNewPhone);
  }
}
