/*
 * Builds SubscriptionsPresenter instances for Dagger. It keeps one Provider per constructor
 * dependency, and each get call takes a fresh value from every provider and passes them to a new
 * presenter. create wraps a given set of providers in a new factory. newSubscriptionsPresenter
 * builds a presenter straight from ready values, with no providers involved.
 */
package com.fentenex.android.view.subscriptions;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.usecase.usecasesimpl.FetchPremiumData;
import com.fentenex.android.domain.usecase.usecasesimpl.SubscribeToPremium;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionsPresenter_Factory implements Factory<SubscriptionsPresenter> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  private final Provider<FetchPremiumData> fetchPremiumDataProvider;

  private final Provider<SubscribeToPremium> subscribeToPremiumProvider;

  public SubscriptionsPresenter_Factory(Provider<Repository> repositoryProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<FetchPremiumData> fetchPremiumDataProvider,
      Provider<SubscribeToPremium> subscribeToPremiumProvider) {
    this.repositoryProvider = repositoryProvider;
    this.androidOpsProvider = androidOpsProvider;
    this.fetchPremiumDataProvider = fetchPremiumDataProvider;
    this.subscribeToPremiumProvider = subscribeToPremiumProvider;
  }

  @Override
  public SubscriptionsPresenter get() {
    // The arguments follow the presenter constructor's parameter order: repository, androidOps,
    // fetchPremiumData, then subscribeToPremium. Each call creates a separate presenter, so
    // presenters do not share their view or selected-product state.
    return new SubscriptionsPresenter(
        repositoryProvider.get(),
        androidOpsProvider.get(),
        fetchPremiumDataProvider.get(),
        subscribeToPremiumProvider.get());
  }

  public static SubscriptionsPresenter_Factory create(Provider<Repository> repositoryProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<FetchPremiumData> fetchPremiumDataProvider,
      Provider<SubscribeToPremium> subscribeToPremiumProvider) {
    return new SubscriptionsPresenter_Factory(
        repositoryProvider,
        androidOpsProvider,
        fetchPremiumDataProvider,
        subscribeToPremiumProvider);
  }

  public static SubscriptionsPresenter newSubscriptionsPresenter(Repository repository,
      AndroidOps androidOps,
      FetchPremiumData fetchPremiumData,
      SubscribeToPremium subscribeToPremium) {
    return new SubscriptionsPresenter(repository, androidOps, fetchPremiumData, subscribeToPremium);
  }
}
