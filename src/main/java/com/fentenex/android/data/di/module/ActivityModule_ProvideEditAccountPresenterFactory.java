/*
 * Turns ActivityModule.provideEditAccountPresenter into a Factory for
 * EditAccountContract.Presenter, fed by a provider of the concrete EditAccountPresenter.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.editaccount.EditAccountContract;
import com.fentenex.android.view.editaccount.EditAccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideEditAccountPresenterFactory
    implements Factory<EditAccountContract.Presenter> {
  private final ActivityModule module;
  /**
   * Source of the concrete presenter, asked again on every get().
   */
  private final Provider<EditAccountPresenter> presenterProvider;

  public ActivityModule_ProvideEditAccountPresenterFactory(
      ActivityModule module, Provider<EditAccountPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditAccountContract.Presenter get() {
    // Throws a NullPointerException with the message below when the module method returns null;
    // otherwise returns that value as EditAccountContract.Presenter.
    return Preconditions.checkNotNull(
        module.provideEditAccountPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; returns a new factory on each call.
   */
  public static ActivityModule_ProvideEditAccountPresenterFactory create(
      ActivityModule module, Provider<EditAccountPresenter> presenterProvider) {
    return new ActivityModule_ProvideEditAccountPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideEditAccountPresenter(EditAccountPresenter)}. */
  public static EditAccountContract.Presenter proxyProvideEditAccountPresenter(
      ActivityModule instance, EditAccountPresenter presenter) {
    // For callers that already hold an EditAccountPresenter; no provider is involved.
    return Preconditions.checkNotNull(
        instance.provideEditAccountPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
