/*
 * Builds HomePresenter instances for Dagger from five providers, one per constructor argument.
 * get() asks every provider for a value on each call, so each call yields a new presenter that
 * subscribes to the bus again. create wraps a set of providers into a factory, and
 * newHomePresenter builds a presenter directly from values the caller already holds.
 */
package com.fentenex.android.view.home;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.usecase.usecasesimpl.DeleteAccount;
import com.fentenex.android.domain.usecase.usecasesimpl.SignOutUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<SignOutUser> signOutUserProvider;

  private final Provider<Repository> repositoryProvider;

  /**
   * Supplies the integer bus that the presenter subscribes to in its constructor.
   */
  private final Provider<BusOps<Integer>> busOpsProvider;

  private final Provider<DeleteAccount> deleteAccountProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  public HomePresenter_Factory(
      Provider<SignOutUser> signOutUserProvider,
      Provider<Repository> repositoryProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<DeleteAccount> deleteAccountProvider,
      Provider<AndroidOps> androidOpsProvider) {
    this.signOutUserProvider = signOutUserProvider;
    this.repositoryProvider = repositoryProvider;
    this.busOpsProvider = busOpsProvider;
    this.deleteAccountProvider = deleteAccountProvider;
    this.androidOpsProvider = androidOpsProvider;
  }

  @Override
  public HomePresenter get() {
    // Argument order must match the HomePresenter constructor: sign-out, repository, bus,
    // delete-account, then the platform helper.
    return new HomePresenter(
        signOutUserProvider.get(),
        repositoryProvider.get(),
        busOpsProvider.get(),
        deleteAccountProvider.get(),
        androidOpsProvider.get());
  }

  public static HomePresenter_Factory create(
      Provider<SignOutUser> signOutUserProvider,
      Provider<Repository> repositoryProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<DeleteAccount> deleteAccountProvider,
      Provider<AndroidOps> androidOpsProvider) {
    return new HomePresenter_Factory(signOutUserProvider, repositoryProvider, busOpsProvider, deleteAccountProvider, androidOpsProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies every dependency.
   */
  public static HomePresenter newHomePresenter(SignOutUser signOutUser, Repository repository, BusOps<Integer> integerBusOps, DeleteAccount deleteAccount, AndroidOps androidOps) {
    return new HomePresenter(signOutUser, repository, integerBusOps, deleteAccount, androidOps);
  }
}
