/*
 * Dagger members injector that fills the injected fields of SubscriptionsFragment. Providers are
 * only stored at construction, and values are fetched in injectMembers. Three of them feed fields
 * declared in BaseFragment through that class's static helpers. The other two feed the presenter
 * and adapter fields of SubscriptionsFragment directly.
 */
package com.fentenex.android.view.subscriptions;

import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionsFragment_MembersInjector implements MembersInjector<SubscriptionsFragment> {
  private final Provider<DialogOps> dialogOpsProvider;

  private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<SubscriptionsContract.Presenter> presenterProvider;

  private final Provider<SubscriptionsAdapter> adapterProvider;

  public SubscriptionsFragment_MembersInjector(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<Repository> repositoryProvider,
      Provider<SubscriptionsContract.Presenter> presenterProvider,
      Provider<SubscriptionsAdapter> adapterProvider) {
    this.dialogOpsProvider = dialogOpsProvider;
    this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SubscriptionsFragment> create(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<Repository> repositoryProvider,
      Provider<SubscriptionsContract.Presenter> presenterProvider,
      Provider<SubscriptionsAdapter> adapterProvider) {
    return new SubscriptionsFragment_MembersInjector(
        dialogOpsProvider,
        busOpsImageResultArrayProvider,
        repositoryProvider,
        presenterProvider,
        adapterProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same fragment twice gives whatever the
   * bindings' scopes return on a second request.
   */
  @Override
  public void injectMembers(SubscriptionsFragment instance) {
    BaseFragment_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
    BaseFragment_MembersInjector.injectBusOpsImageResultArray(
        instance, busOpsImageResultArrayProvider.get());
    BaseFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Public and static, so the presenter can be set without an injector instance; it writes the
   * package-visible field directly.
   */
  public static void injectPresenter(
      SubscriptionsFragment instance, SubscriptionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same as injectPresenter, but for the adapter field.
   */
  public static void injectAdapter(SubscriptionsFragment instance, SubscriptionsAdapter adapter) {
    instance.adapter = adapter;
  }
}
