/*
 * Returns DiscoverContract.Presenter backed by DiscoverPresenterNew: get() takes a
 * DiscoverPresenterNew from presenterProvider and returns it through
 * ActivityModule.provideDiscoverPresenter.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.discoverfragment.DiscoverContract;
import com.fentenex.android.view.discoverfragment.DiscoverPresenterNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDiscoverPresenterFactory
    implements Factory<DiscoverContract.Presenter> {
  private final ActivityModule module;
  /**
   * Typed to DiscoverPresenterNew to match the module method's parameter; a different
   * implementation would need this provider type and the module changed together.
   */
  private final Provider<DiscoverPresenterNew> presenterProvider;

  public ActivityModule_ProvideDiscoverPresenterFactory(
      ActivityModule module, Provider<DiscoverPresenterNew> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DiscoverContract.Presenter get() {
    // Nothing is cached here. Each call goes back to presenterProvider, and a null module result
    // throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDiscoverPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideDiscoverPresenterFactory create(
      ActivityModule module, Provider<DiscoverPresenterNew> presenterProvider) {
    return new ActivityModule_ProvideDiscoverPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideDiscoverPresenter(DiscoverPresenterNew)}. */
  public static DiscoverContract.Presenter proxyProvideDiscoverPresenter(
      ActivityModule instance, DiscoverPresenterNew presenter) {
    // Static form taking an existing DiscoverPresenterNew; the null check is the same.
    return Preconditions.checkNotNull(
        instance.provideDiscoverPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
