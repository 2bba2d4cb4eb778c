/*
 * Builds the EditProfile1Contract.Presenter binding by passing a concrete EditProfile1Presenter
 * from a Provider through ActivityModule.provideEditProfileFragment1Presenter. get() and the
 * static proxy apply the same null check, and create() is a plain shortcut for the constructor.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.editprofilefragment1.EditProfile1Contract;
import com.fentenex.android.view.editprofilefragment1.EditProfile1Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideEditProfileFragment1PresenterFactory implements Factory<EditProfile1Contract.Presenter> {
  private final ActivityModule module;

  /**
   * Asked once per get() call, so whether presenters are shared depends on how this Provider was
   * built.
   */
  private final Provider<EditProfile1Presenter> presenterProvider;

  public ActivityModule_ProvideEditProfileFragment1PresenterFactory(ActivityModule module,
      Provider<EditProfile1Presenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditProfile1Contract.Presenter get() {
    // Fetches the presenter before calling the module; a null result makes checkNotNull throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideEditProfileFragment1Presenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideEditProfileFragment1PresenterFactory create(ActivityModule module,
      Provider<EditProfile1Presenter> presenterProvider) {
    return new ActivityModule_ProvideEditProfileFragment1PresenterFactory(module, presenterProvider);
  }

  public static EditProfile1Contract.Presenter proxyProvideEditProfileFragment1Presenter(ActivityModule instance,
      EditProfile1Presenter presenter) {
    // Skips the Provider, so the caller supplies both the module and the presenter directly.
    return Preconditions.checkNotNull(instance.provideEditProfileFragment1Presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
