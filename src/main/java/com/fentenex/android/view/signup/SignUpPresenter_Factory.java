/*
 * Lets Dagger build SignUpPresenter. get() asks each of the four providers for a value and passes
 * them to the constructor in order, so every call makes a new presenter. create wraps the
 * providers, and newSignUpPresenter builds a presenter directly from values that already exist,
 * with no provider involved.
 */
package com.fentenex.android.view.signup;

import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.TextOps;
import com.fentenex.android.domain.usecase.usecasesimpl.ApplyPartTypeface;
import com.fentenex.android.domain.usecase.usecasesimpl.SignUpUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
  private final Provider<TextOps> textOpsProvider;

  private final Provider<ApplyPartTypeface> applyPartTypefaceProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  private final Provider<SignUpUser> signUpUserProvider;

  public SignUpPresenter_Factory(
      Provider<TextOps> textOpsProvider,
      Provider<ApplyPartTypeface> applyPartTypefaceProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<SignUpUser> signUpUserProvider) {
    this.textOpsProvider = textOpsProvider;
    this.applyPartTypefaceProvider = applyPartTypefaceProvider;
    this.androidOpsProvider = androidOpsProvider;
    this.signUpUserProvider = signUpUserProvider;
  }

  /**
   * Nothing is cached here, so any reuse of one presenter depends on whoever calls get().
   */
  @Override
  public SignUpPresenter get() {
    return new SignUpPresenter(
        textOpsProvider.get(),
        applyPartTypefaceProvider.get(),
        androidOpsProvider.get(),
        signUpUserProvider.get());
  }

  public static SignUpPresenter_Factory create(
      Provider<TextOps> textOpsProvider,
      Provider<ApplyPartTypeface> applyPartTypefaceProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<SignUpUser> signUpUserProvider) {
    return new SignUpPresenter_Factory(
        textOpsProvider, applyPartTypefaceProvider, androidOpsProvider, signUpUserProvider);
  }
  public static SignUpPresenter newSignUpPresenter(TextOps textOps, ApplyPartTypeface applyPartTypeface, AndroidOps androidOps, SignUpUser signUpUser) {
    return new SignUpPresenter(textOps, applyPartTypeface, androidOps, signUpUser);
  }
}
