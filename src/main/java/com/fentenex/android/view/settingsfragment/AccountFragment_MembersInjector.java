/*
 * Fills an AccountFragment's injected fields from four Dagger providers. Three of the values
 * belong to BaseFragment and are set through its injector's static helpers; the fourth is the
 * presenter. The providers are stored at construction, and every injectMembers call asks each one
 * for a value, so whether instances are shared depends on how those providers are scoped.
 */
package com.fentenex.android.view.settingsfragment;

import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector
    implements MembersInjector<AccountFragment> {
  private final Provider<DialogOps> dialogOpsProvider;

  private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<AccountContract.Presenter> presenterProvider;

  public AccountFragment_MembersInjector(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<Repository> repositoryProvider,
      Provider<AccountContract.Presenter> presenterProvider) {
    this.dialogOpsProvider = dialogOpsProvider;
    this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<Repository> repositoryProvider,
      Provider<AccountContract.Presenter> presenterProvider) {
    return new AccountFragment_MembersInjector(
        dialogOpsProvider, busOpsImageResultArrayProvider, repositoryProvider, presenterProvider);
  }

  /**
   * Base-class fields are set before the presenter; all provider lookups happen at injection time,
   * not when the injector is built.
   */
  @Override
  public void injectMembers(AccountFragment instance) {
    BaseFragment_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
    BaseFragment_MembersInjector.injectBusOpsImageResultArray(
        instance, busOpsImageResultArrayProvider.get());
    BaseFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A direct field write, which needs the presenter field to be non-private and in this package;
   * it can also be called alone to set only the presenter.
   */
  public static void injectPresenter(
      AccountFragment instance, AccountContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
