/*
 * Provides SubscriptionsContract.Presenter by passing a SubscriptionsPresenter from the injected
 * Provider into ActivityModule.provideSubscriptionPresenter. The constructor stores both inputs,
 * get() combines them on each call, and the static proxy does the same for explicit arguments.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.subscriptions.SubscriptionsContract;
import com.fentenex.android.view.subscriptions.SubscriptionsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSubscriptionPresenterFactory implements Factory<SubscriptionsContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionsPresenter> presenterProvider;

  public ActivityModule_ProvideSubscriptionPresenterFactory(ActivityModule module,
      Provider<SubscriptionsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SubscriptionsContract.Presenter get() {
    // The presenter lookup happens before the module call, and a null module result raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSubscriptionPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSubscriptionPresenterFactory create(ActivityModule module,
      Provider<SubscriptionsPresenter> presenterProvider) {
    return new ActivityModule_ProvideSubscriptionPresenterFactory(module, presenterProvider);
  }

  /**
   * Static counterpart of get() with identical null handling.
   */
  public static SubscriptionsContract.Presenter proxyProvideSubscriptionPresenter(ActivityModule instance,
      SubscriptionsPresenter presenter) {
    return Preconditions.checkNotNull(instance.provideSubscriptionPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
