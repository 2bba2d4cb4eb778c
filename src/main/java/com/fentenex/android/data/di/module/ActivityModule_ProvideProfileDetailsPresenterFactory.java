/*
 * Provides ProfileDetailsContract.Presenter by asking
 * ActivityModule.provideProfileDetailsPresenter to expose a ProfileDetailsPresenter under that
 * contract. The factory keeps the module and a Provider for the concrete presenter and combines
 * them each time get() is called, while the static proxy performs the same combination for objects
 * supplied by the caller.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.profiledetails.ProfileDetailsContract;
import com.fentenex.android.view.profiledetails.ProfileDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideProfileDetailsPresenterFactory implements Factory<ProfileDetailsContract.Presenter> {
  private final ActivityModule module;

  private final Provider<ProfileDetailsPresenter> presenterProvider;

  public ActivityModule_ProvideProfileDetailsPresenterFactory(ActivityModule module,
      Provider<ProfileDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileDetailsContract.Presenter get() {
    // Throws NullPointerException with the given message if the module returns null, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(module.provideProfileDetailsPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideProfileDetailsPresenterFactory create(ActivityModule module,
      Provider<ProfileDetailsPresenter> presenterProvider) {
    return new ActivityModule_ProvideProfileDetailsPresenterFactory(module, presenterProvider);
  }

  public static ProfileDetailsContract.Presenter proxyProvideProfileDetailsPresenter(ActivityModule instance,
      ProfileDetailsPresenter presenter) {
    return Preconditions.checkNotNull(instance.provideProfileDetailsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
