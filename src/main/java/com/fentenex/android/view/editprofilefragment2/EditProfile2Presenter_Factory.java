/*
 * Implements Dagger's Factory for EditProfile2Presenter. It keeps the four dependency Providers
 * and, on each get, takes a value from each one and calls the presenter's package-private
 * constructor. It can reach that constructor only because it lives in the same package.
 */
package com.fentenex.android.view.editprofilefragment2;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.usecase.usecasesimpl.EditProfile;
import com.fentenex.android.domain.usecase.usecasesimpl.ManageProfileCreation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfile2Presenter_Factory implements Factory<EditProfile2Presenter> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  private final Provider<ManageProfileCreation> manageProfileCreationProvider;

  private final Provider<EditProfile> editProfileProvider;

  public EditProfile2Presenter_Factory(
      Provider<Repository> repositoryProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<ManageProfileCreation> manageProfileCreationProvider,
      Provider<EditProfile> editProfileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.androidOpsProvider = androidOpsProvider;
    this.manageProfileCreationProvider = manageProfileCreationProvider;
    this.editProfileProvider = editProfileProvider;
  }

  /**
   * Creates a new presenter on every call. Nothing is cached here, so any sharing must come from
   * how this factory is scoped or wrapped.
   */
  @Override
  public EditProfile2Presenter get() {
    return new EditProfile2Presenter(
        repositoryProvider.get(),
        androidOpsProvider.get(),
        manageProfileCreationProvider.get(),
        editProfileProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. The Providers are not resolved until
   * get runs.
   */
  public static EditProfile2Presenter_Factory create(
        Provider<Repository> repositoryProvider,
        Provider<AndroidOps> androidOpsProvider,
        Provider<ManageProfileCreation> manageProfileCreationProvider,
        Provider<EditProfile> editProfileProvider) {
    return new EditProfile2Presenter_Factory(
        repositoryProvider, androidOpsProvider, manageProfileCreationProvider, editProfileProvider);
  }

  /** Proxies to the EditProfile2Presenter constructor. */
  public static EditProfile2Presenter newEditProfile2Presenter(
      Repository repository,
      AndroidOps androidOps,
      ManageProfileCreation manageProfileCreation,
      EditProfile editProfile) {
    // Builds a presenter from dependencies that are already resolved, without going through any
    // Provider.
    return new EditProfile2Presenter(
        repository, androidOps, manageProfileCreation, editProfile);
  }
}
