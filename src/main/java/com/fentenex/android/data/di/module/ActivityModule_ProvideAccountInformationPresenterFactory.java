/*
 * Turns ActivityModule.provideAccountInformationPresenter into a provider of
 * AccountInformationContract.Presenter. get() takes a concrete presenter from presenterProvider,
 * passes it through the module method, and returns the result only if it is non-null. The factory
 * keeps no result, so each get() asks presenterProvider again, and any sharing depends on that
 * provider.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.accountinformation.AccountInformationContract;
import com.fentenex.android.view.accountinformation.AccountInformationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAccountInformationPresenterFactory
        implements Factory<AccountInformationContract.Presenter> {
    private final ActivityModule module;
    private final Provider<AccountInformationPresenter> presenterProvider;

    public ActivityModule_ProvideAccountInformationPresenterFactory(
            ActivityModule module,
            Provider<AccountInformationPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AccountInformationContract.Presenter get() {
        // checkNotNull throws a NullPointerException with the message below if the module method
        // returns null, so a null never reaches an injection site.
        return Preconditions.checkNotNull(
                module.provideAccountInformationPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivityModule_ProvideAccountInformationPresenterFactory
            create(
                    ActivityModule module,
                    Provider<AccountInformationPresenter> presenterProvider) {
        return new ActivityModule_ProvideAccountInformationPresenterFactory(module, presenterProvider);
    }

    /** Proxies {@link ActivityModule#provideAccountInformationPresenter(AccountInformationPresenter)}. */
    public static AccountInformationContract.Presenter proxyProvideAccountInformationPresenter(
            ActivityModule instance,
            AccountInformationPresenter presenter) {
        // Makes the same call as get(), but with a presenter the caller already holds, so
        // presenterProvider is skipped.
        return Preconditions.checkNotNull(
                instance.provideAccountInformationPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
