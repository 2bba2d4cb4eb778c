/*
 * Connects ContactPresenter to ContactContract.Presenter through
 * ActivityModule.provideContactPresenter and exposes the result as a Factory.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.contact.ContactContract;
import com.fentenex.android.view.contact.ContactPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideContactPresenterFactory
    implements Factory<ContactContract.Presenter> {
  private final ActivityModule module;
  private final Provider<ContactPresenter> presenterProvider;

  public ActivityModule_ProvideContactPresenterFactory(
      ActivityModule module, Provider<ContactPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ContactContract.Presenter get() {
    // Each call gets a presenter from presenterProvider, hands it to the module, and returns the
    // module's result only when it is non-null. Otherwise it throws a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideContactPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wires the factory with a module instance and a provider; the same as calling the constructor.
   */
  public static ActivityModule_ProvideContactPresenterFactory create(
      ActivityModule module, Provider<ContactPresenter> presenterProvider) {
    return new ActivityModule_ProvideContactPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideContactPresenter(ContactPresenter)}. */
  public static ContactContract.Presenter proxyProvideContactPresenter(
      ActivityModule instance, ContactPresenter presenter) {
    // Static variant for a ContactPresenter that is already built.
    return Preconditions.checkNotNull(
        instance.provideContactPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
