/*
 * Fills the injected fields of a SupportFragment. injectMembers takes one value from each of four
 * providers and hands the dialog, bus and repository values to BaseFragment_MembersInjector for
 * the base-class fields. It then sets the fragment's own presenter field. create builds an
 * injector from a set of providers, and injectPresenter sets only the presenter on a given
 * fragment.
 */
package com.fentenex.android.view.supportfragment;

import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<DialogOps> dialogOpsProvider;

  private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<SupportContract.Presenter> presenterProvider;

  public SupportFragment_MembersInjector(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<Repository> repositoryProvider,
      Provider<SupportContract.Presenter> presenterProvider) {
    this.dialogOpsProvider = dialogOpsProvider;
    this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<Repository> repositoryProvider,
      Provider<SupportContract.Presenter> presenterProvider) {
    return new SupportFragment_MembersInjector(
        dialogOpsProvider,
        busOpsImageResultArrayProvider,
        repositoryProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    BaseFragment_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
    BaseFragment_MembersInjector.injectBusOpsImageResultArray(
        instance, busOpsImageResultArrayProvider.get());
    BaseFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    // The presenter is set last, after the base-class fields. SupportFragment.init calls
    // attachView on it, so injection must finish before init runs.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SupportFragment instance,
      SupportContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
