/*
 * Builds SignInPresenter instances for the dependency graph. get() asks each of the three
 * providers for a value and constructs a new presenter on every call, while create only stores the
 * providers. newSignInPresenter builds a presenter from ready objects without using any provider.
 */
package com.fentenex.android.view.signin;

import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.usecase.usecasesimpl.ApplyPartTypeface;
import com.fentenex.android.domain.usecase.usecasesimpl.SignInUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
    private final Provider<ApplyPartTypeface> applyPartTypefaceProvider;

    private final Provider<SignInUser> signInUserProvider;

    private final Provider<AndroidOps> androidOpsProvider;

    public SignInPresenter_Factory(
            Provider<ApplyPartTypeface> applyPartTypefaceProvider,
            Provider<SignInUser> signInUserProvider,
            Provider<AndroidOps> androidOpsProvider) {
        this.applyPartTypefaceProvider = applyPartTypefaceProvider;
        this.signInUserProvider = signInUserProvider;
        this.androidOpsProvider = androidOpsProvider;
    }

    @Override
    public SignInPresenter get() {
        // Arguments follow the presenter constructor's order: the typeface use case, then the
        // sign-in use case, then AndroidOps.
        return new SignInPresenter(
                applyPartTypefaceProvider.get(), signInUserProvider.get(), androidOpsProvider.get());
    }

    public static SignInPresenter_Factory create(
            Provider<ApplyPartTypeface> applyPartTypefaceProvider,
            Provider<SignInUser> signInUserProvider,
            Provider<AndroidOps> androidOpsProvider) {
        return new SignInPresenter_Factory(
                applyPartTypefaceProvider, signInUserProvider, androidOpsProvider);
    }

    /**
     * Lives in the same package because the SignInPresenter constructor is package-private.
     */
    public static SignInPresenter newSignInPresenter(
            ApplyPartTypeface applyPartTypeface, SignInUser signInUser, AndroidOps androidOps) {
        return new SignInPresenter(applyPartTypeface, signInUser, androidOps);
    }
}
