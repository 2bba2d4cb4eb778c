/*
 * Supplies ProfilePresenter instances for dependency injection. get reads both providers and
 * builds a new presenter on each call. create wraps the given providers in a factory, and
 * newProfilePresenter builds a presenter straight from ready values.
 */
package com.fentenex.android.view.profilefragment;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  public ProfilePresenter_Factory(
      Provider<Repository> repositoryProvider, Provider<AndroidOps> androidOpsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.androidOpsProvider = androidOpsProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Each call makes a separate presenter with its own cached user data and attached view.
    return new ProfilePresenter(repositoryProvider.get(), androidOpsProvider.get());
  }

  public static ProfilePresenter_Factory create(
      Provider<Repository> repositoryProvider, Provider<AndroidOps> androidOpsProvider) {
    return new ProfilePresenter_Factory(repositoryProvider, androidOpsProvider);
  }

  public static ProfilePresenter newProfilePresenter(
      Repository repository, AndroidOps androidOps) {
    return new ProfilePresenter(repository, androidOps);
  }
}
