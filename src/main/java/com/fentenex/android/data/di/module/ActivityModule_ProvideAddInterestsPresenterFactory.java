/*
 * Wraps ActivityModule.provideAddInterestsPresenter as a Factory for
 * AddInterestsContract.Presenter, pairing the module with a provider of the concrete
 * AddInterestsPresenter.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.addinterests.AddInterestsContract;
import com.fentenex.android.view.addinterests.AddInterestsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAddInterestsPresenterFactory
    implements Factory<AddInterestsContract.Presenter> {
  private final ActivityModule module;
  private final Provider<AddInterestsPresenter> presenterProvider;

  public ActivityModule_ProvideAddInterestsPresenterFactory(
      ActivityModule module, Provider<AddInterestsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddInterestsContract.Presenter get() {
    // Order inside get(): presenterProvider.get() runs first, then the module method, then the
    // null check. A failure while building the presenter is thrown before the module is reached.
    return Preconditions.checkNotNull(
        module.provideAddInterestsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; returns a new factory on each call.
   */
  public static ActivityModule_ProvideAddInterestsPresenterFactory create(
      ActivityModule module, Provider<AddInterestsPresenter> presenterProvider) {
    return new ActivityModule_ProvideAddInterestsPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideAddInterestsPresenter(AddInterestsPresenter)}. */
  public static AddInterestsContract.Presenter proxyProvideAddInterestsPresenter(
      ActivityModule instance, AddInterestsPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.provideAddInterestsPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
