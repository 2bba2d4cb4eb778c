/*
 * Builds PremiumPresenter instances from three providers. get() pulls a value from each provider
 * and calls the constructor on every call, so the factory itself keeps no presenter.
 */
package com.fentenex.android.view.premium;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.usecase.usecasesimpl.FetchPremiumData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumPresenter_Factory implements Factory<PremiumPresenter> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  private final Provider<FetchPremiumData> fetchPremiumDataProvider;

  public PremiumPresenter_Factory(
      Provider<Repository> repositoryProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<FetchPremiumData> fetchPremiumDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.androidOpsProvider = androidOpsProvider;
    this.fetchPremiumDataProvider = fetchPremiumDataProvider;
  }

  @Override
  public PremiumPresenter get() {
    // Arguments go in constructor order: repository, then android ops, then the use case.
    return new PremiumPresenter(
        repositoryProvider.get(), androidOpsProvider.get(), fetchPremiumDataProvider.get());
  }

  /**
   * create only wraps the providers; no dependency is resolved until get is called.
   */
  public static PremiumPresenter_Factory create(
      Provider<Repository> repositoryProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<FetchPremiumData> fetchPremiumDataProvider) {
    return new PremiumPresenter_Factory(
        repositoryProvider, androidOpsProvider, fetchPremiumDataProvider);
  }

  /** Proxies {@link PremiumPresenter#PremiumPresenter(Repository, AndroidOps, FetchPremiumData)} */
  public static PremiumPresenter newPremiumPresenter(
      Repository repository, AndroidOps androidOps, FetchPremiumData fetchPremiumData) {
    // Gives callers outside the package a way to reach the package-private constructor with values
    // they already hold, bypassing the providers.
    return new PremiumPresenter(repository, androidOps, fetchPremiumData);
  }
}
