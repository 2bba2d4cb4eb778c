/*
 * Builds AccountPresenter instances for Dagger from four providers held since construction. get()
 * asks every provider for a value and calls the package-private constructor, so each call yields a
 * new presenter unless a scoping wrapper around this factory caches one. The static create wraps
 * providers, while newAccountPresenter takes ready dependencies and skips providers entirely.
 */
package com.fentenex.android.view.settingsfragment;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.usecase.usecasesimpl.EditAccount;
import com.fentenex.android.domain.usecase.usecasesimpl.FetchPremiumData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  private final Provider<EditAccount> editAccountProvider;

  private final Provider<FetchPremiumData> fetchPremiumDataProvider;

  public AccountPresenter_Factory(
      Provider<Repository> repositoryProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<EditAccount> editAccountProvider,
      Provider<FetchPremiumData> fetchPremiumDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.androidOpsProvider = androidOpsProvider;
    this.editAccountProvider = editAccountProvider;
    this.fetchPremiumDataProvider = fetchPremiumDataProvider;
  }

  @Override
  public AccountPresenter get() {
    // Argument order follows the constructor: repository, androidOps, editAccount,
    // fetchPremiumData. The four types all differ, so a swapped pair fails to compile.
    return new AccountPresenter(
        repositoryProvider.get(),
        androidOpsProvider.get(),
        editAccountProvider.get(),
        fetchPremiumDataProvider.get());
  }

  public static AccountPresenter_Factory create(
      Provider<Repository> repositoryProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<EditAccount> editAccountProvider,
      Provider<FetchPremiumData> fetchPremiumDataProvider) {
    return new AccountPresenter_Factory(
        repositoryProvider, androidOpsProvider, editAccountProvider, fetchPremiumDataProvider);
  }

  public static AccountPresenter newAccountPresenter(
      Repository repository,
      AndroidOps androidOps,
      EditAccount editAccount,
      FetchPremiumData fetchPremiumData) {
    return new AccountPresenter(repository, androidOps, editAccount, fetchPremiumData);
  }
}
