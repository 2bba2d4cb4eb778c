/*
 * Maps the concrete EditProfilePresenter onto the EditProfileContract.Presenter interface through
 * ActivityModule.provideEditProfilePresenter. The constructor only stores its two arguments, so no
 * presenter is requested until get() is called.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.editprofile.EditProfileContract;
import com.fentenex.android.view.editprofile.EditProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideEditProfilePresenterFactory implements Factory<EditProfileContract.Presenter> {
  private final ActivityModule module;

  private final Provider<EditProfilePresenter> presenterProvider;

  public ActivityModule_ProvideEditProfilePresenterFactory(ActivityModule module,
      Provider<EditProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditProfileContract.Presenter get() {
    // Each call asks the Provider again and never returns null, because a null from the module
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideEditProfilePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideEditProfilePresenterFactory create(ActivityModule module,
      Provider<EditProfilePresenter> presenterProvider) {
    return new ActivityModule_ProvideEditProfilePresenterFactory(module, presenterProvider);
  }

  /**
   * For callers that already hold an EditProfilePresenter; applies the same non-null rule.
   */
  public static EditProfileContract.Presenter proxyProvideEditProfilePresenter(ActivityModule instance,
      EditProfilePresenter presenter) {
    return Preconditions.checkNotNull(instance.provideEditProfilePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
