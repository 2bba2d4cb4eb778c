/*
 * Turns a concrete EditProfile2Presenter into the EditProfile2Contract.Presenter that callers ask
 * for by routing it through ActivityModule.provideEditProfileFragment2Presenter. The instance path
 * (get) and the static path (proxy) differ only in where the presenter comes from.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.editprofilefragment2.EditProfile2Contract;
import com.fentenex.android.view.editprofilefragment2.EditProfile2Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideEditProfileFragment2PresenterFactory implements Factory<EditProfile2Contract.Presenter> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter, read inside get() rather than in the constructor.
   */
  private final Provider<EditProfile2Presenter> presenterProvider;

  public ActivityModule_ProvideEditProfileFragment2PresenterFactory(ActivityModule module,
      Provider<EditProfile2Presenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditProfile2Contract.Presenter get() {
    // Order matters: presenterProvider.get() runs first and its result is the module's only
    // argument, and a null from the module raises NullPointerException.
    return Preconditions.checkNotNull(module.provideEditProfileFragment2Presenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideEditProfileFragment2PresenterFactory create(ActivityModule module,
      Provider<EditProfile2Presenter> presenterProvider) {
    return new ActivityModule_ProvideEditProfileFragment2PresenterFactory(module, presenterProvider);
  }

  public static EditProfile2Contract.Presenter proxyProvideEditProfileFragment2Presenter(ActivityModule instance,
      EditProfile2Presenter presenter) {
    return Preconditions.checkNotNull(instance.provideEditProfileFragment2Presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
