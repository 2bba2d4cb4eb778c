/*
 * Fills a PremiumFragment's injected fields from four providers. It first sets the base-fragment
 * fields through BaseFragment_MembersInjector, then sets this fragment's own presenter and
 * repository. The constructor and create only store the providers; nothing is fetched until
 * injectMembers runs.
 */
package com.fentenex.android.view.premium;

import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumFragment_MembersInjector implements MembersInjector<PremiumFragment> {
  private final Provider<DialogOps> dialogOpsProvider;

  private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<PremiumContract.Presenter> presenterProvider;

  public PremiumFragment_MembersInjector(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<Repository> repositoryProvider,
      Provider<PremiumContract.Presenter> presenterProvider) {
    this.dialogOpsProvider = dialogOpsProvider;
    this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PremiumFragment> create(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<Repository> repositoryProvider,
      Provider<PremiumContract.Presenter> presenterProvider) {
    return new PremiumFragment_MembersInjector(
        dialogOpsProvider, busOpsImageResultArrayProvider, repositoryProvider, presenterProvider);
  }

  /**
   * Each provider's get() is called at injection time, so what each field receives depends on that
   * provider's scoping, not on this class.
   */
  @Override
  public void injectMembers(PremiumFragment instance) {
    BaseFragment_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
    BaseFragment_MembersInjector.injectBusOpsImageResultArray(
        instance, busOpsImageResultArrayProvider.get());
    // The repository provider is read twice: once for the field declared in BaseFragment and once
    // for PremiumFragment's own repository field. Whether both get the same object is up to the
    // provider.
    BaseFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * These static setters assign a field from a value already in hand, without an injector
   * instance. They write the package-visible field directly.
   */
  public static void injectPresenter(
      PremiumFragment instance, PremiumContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRepository(
      PremiumFragment instance, Repository repository) {
    instance.repository = repository;
  }
}
