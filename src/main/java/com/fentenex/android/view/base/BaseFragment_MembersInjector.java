/*
 * Fills BaseFragment's three @Inject fields from one Provider each. injectMembers pulls a value
 * from each provider at call time and assigns it to the matching public field in declaration
 * order. The static helpers set one field each without an instance, and create simply wraps the
 * constructor.
 */
package com.fentenex.android.view.base;

import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DialogOps> dialogOpsProvider;

  private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

  private final Provider<Repository> repositoryProvider;

  public BaseFragment_MembersInjector(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<Repository> repositoryProvider) {
    this.dialogOpsProvider = dialogOpsProvider;
    this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<Repository> repositoryProvider) {
    return new BaseFragment_MembersInjector(dialogOpsProvider, busOpsImageResultArrayProvider, repositoryProvider);
  }

  /**
   * Values are read from the providers on every call, so injecting the same fragment twice asks
   * each provider again.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectDialogOps(instance, dialogOpsProvider.get());
    injectBusOpsImageResultArray(instance, busOpsImageResultArrayProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectDialogOps(BaseFragment instance, DialogOps dialogOps) {
    instance.dialogOps = dialogOps;
  }

  public static void injectBusOpsImageResultArray(BaseFragment instance,
      BusOps<SparseArray<Object>> busOpsImageResultArray) {
    instance.busOpsImageResultArray = busOpsImageResultArray;
  }

  /**
   * Depends on the field being public and non-final in BaseFragment.
   */
  public static void injectRepository(BaseFragment instance, Repository repository) {
    instance.repository = repository;
  }
}
