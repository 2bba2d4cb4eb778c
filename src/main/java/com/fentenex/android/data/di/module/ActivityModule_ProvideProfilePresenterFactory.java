/*
 * Supplies ProfileContract.Presenter: a ProfilePresenter drawn from a Provider is passed through
 * ActivityModule.provideProfilePresenter and checked for null.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.profilefragment.ProfileContract;
import com.fentenex.android.view.profilefragment.ProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideProfilePresenterFactory implements Factory<ProfileContract.Presenter> {
  /**
   * The module instance whose provideProfilePresenter method decides which object is returned.
   */
  private final ActivityModule module;

  private final Provider<ProfilePresenter> presenterProvider;

  public ActivityModule_ProvideProfilePresenterFactory(ActivityModule module,
      Provider<ProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileContract.Presenter get() {
    // One Provider lookup per call; a null from the module becomes a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(module.provideProfilePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideProfilePresenterFactory create(ActivityModule module,
      Provider<ProfilePresenter> presenterProvider) {
    return new ActivityModule_ProvideProfilePresenterFactory(module, presenterProvider);
  }

  /**
   * Bypasses the Provider for callers that already hold a ProfilePresenter, rejecting null results
   * the same way.
   */
  public static ProfileContract.Presenter proxyProvideProfilePresenter(ActivityModule instance,
      ProfilePresenter presenter) {
    return Preconditions.checkNotNull(instance.provideProfilePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
