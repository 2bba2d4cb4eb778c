/*
 * Builds EditInterestsPresenter instances from providers of its three constructor dependencies.
 * get() creates a new presenter on every call and takes each dependency from its provider at that
 * moment. create() is a static shortcut to the constructor.
 */
package com.fentenex.android.view.editinterests;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.usecase.usecasesimpl.EditAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditInterestsPresenter_Factory implements Factory<EditInterestsPresenter> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  private final Provider<EditAccount> editAccountProvider;

  public EditInterestsPresenter_Factory(
      Provider<Repository> repositoryProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<EditAccount> editAccountProvider) {
    this.repositoryProvider = repositoryProvider;
    this.androidOpsProvider = androidOpsProvider;
    this.editAccountProvider = editAccountProvider;
  }

  @Override
  public EditInterestsPresenter get() {
    // This class caches nothing, so any single-instance behaviour has to come from whatever holds
    // this factory.
    return new EditInterestsPresenter(
        repositoryProvider.get(), androidOpsProvider.get(), editAccountProvider.get());
  }

  public static EditInterestsPresenter_Factory create(
      Provider<Repository> repositoryProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<EditAccount> editAccountProvider) {
    return new EditInterestsPresenter_Factory(
        repositoryProvider, androidOpsProvider, editAccountProvider);
  }

  /** Proxies {@link EditInterestsPresenter#EditInterestsPresenter} */
  public static EditInterestsPresenter newEditInterestsPresenter(
      Repository repository, AndroidOps androidOps, EditAccount editAccount) {
    // Bypasses the providers and takes dependencies that are already built, for callers that hold
    // them directly.
    return new EditInterestsPresenter(repository, androidOps, editAccount);
  }
}
