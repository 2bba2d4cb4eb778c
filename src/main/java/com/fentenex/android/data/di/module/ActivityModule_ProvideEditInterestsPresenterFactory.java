/*
 * Turns ActivityModule.provideEditInterestsPresenter into a Factory for
 * EditInterestsContract.Presenter, fed by a provider of the concrete EditInterestsPresenter.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.editinterests.EditInterestsContract;
import com.fentenex.android.view.editinterests.EditInterestsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideEditInterestsPresenterFactory
    implements Factory<EditInterestsContract.Presenter> {
  private final ActivityModule module;
  private final Provider<EditInterestsPresenter> presenterProvider;

  /**
   * Stores the module and provider without checks; a null one fails only when get() runs.
   */
  public ActivityModule_ProvideEditInterestsPresenterFactory(
      ActivityModule module, Provider<EditInterestsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditInterestsContract.Presenter get() {
    // The presenter lookup, module call and null check run in that order on each call, and no
    // instance is kept between calls.
    return Preconditions.checkNotNull(
        module.provideEditInterestsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideEditInterestsPresenterFactory create(
      ActivityModule module, Provider<EditInterestsPresenter> presenterProvider) {
    return new ActivityModule_ProvideEditInterestsPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideEditInterestsPresenter(EditInterestsPresenter)}. */
  public static EditInterestsContract.Presenter proxyProvideEditInterestsPresenter(
      ActivityModule instance, EditInterestsPresenter presenter) {
    // For callers that already hold an EditInterestsPresenter; the null check is the same as in
    // get().
    return Preconditions.checkNotNull(
        instance.provideEditInterestsPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
