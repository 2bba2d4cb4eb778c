/*
 * Supplies CreateProfileContract.Presenter by taking a CreateProfilePresenter from its provider
 * and passing it through ActivityModule.provideCreateProfilePresenter.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.createprofile.CreateProfileContract;
import com.fentenex.android.view.createprofile.CreateProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCreateProfilePresenterFactory
    implements Factory<CreateProfileContract.Presenter> {
  private final ActivityModule module;
  private final Provider<CreateProfilePresenter> presenterProvider;

  public ActivityModule_ProvideCreateProfilePresenterFactory(
      ActivityModule module, Provider<CreateProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreateProfileContract.Presenter get() {
    // The narrowing from concrete class to interface happens in the module method. This line adds
    // only the null check, which throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCreateProfilePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; returns a new factory on each call.
   */
  public static ActivityModule_ProvideCreateProfilePresenterFactory create(
      ActivityModule module, Provider<CreateProfilePresenter> presenterProvider) {
    return new ActivityModule_ProvideCreateProfilePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideCreateProfilePresenter(CreateProfilePresenter)}. */
  public static CreateProfileContract.Presenter proxyProvideCreateProfilePresenter(
      ActivityModule instance, CreateProfilePresenter presenter) {
    // Takes the presenter directly, so no provider lookup happens; the null check still applies.
    return Preconditions.checkNotNull(
        instance.provideCreateProfilePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
