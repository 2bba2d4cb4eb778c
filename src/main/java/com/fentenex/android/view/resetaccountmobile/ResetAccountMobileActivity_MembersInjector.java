/*
 * Fills every injected field of the reset-account activity when Dagger calls injectMembers. Six of
 * those fields belong to BaseActivity and are set through BaseActivity_MembersInjector's static
 * helpers. The presenter is set here last. Each provider is read with get() once per injection, so
 * whether two activities share an object depends on how that provider is bound.
 */
package com.fentenex.android.view.resetaccountmobile;

import android.net.Uri;
import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetAccountMobileActivity_MembersInjector implements MembersInjector<ResetAccountMobileActivity> {
  /**
   * Each provider field is kept for the injector's whole life and read again on every
   * injectMembers call, not resolved once in the constructor.
   */
  private final Provider<DialogOps> dialogOpsProvider;

  private final Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider;

  private final Provider<BusOps<Integer>> busOpsProvider;

  private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

  private final Provider<BusOps<Uri>> busOpsUriProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ResetAccountMobileContract.Presenter> presenterProvider;

  public ResetAccountMobileActivity_MembersInjector(Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<BusOps<Uri>> busOpsUriProvider, Provider<Repository> repositoryProvider,
      Provider<ResetAccountMobileContract.Presenter> presenterProvider) {
    this.dialogOpsProvider = dialogOpsProvider;
    this.dataPayloadBusOpsProvider = dataPayloadBusOpsProvider;
    this.busOpsProvider = busOpsProvider;
    this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
    this.busOpsUriProvider = busOpsUriProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that does exactly what the constructor does, taking the providers in the
   * same order.
   */
  public static MembersInjector<ResetAccountMobileActivity> create(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<BusOps<Uri>> busOpsUriProvider, Provider<Repository> repositoryProvider,
      Provider<ResetAccountMobileContract.Presenter> presenterProvider) {
    return new ResetAccountMobileActivity_MembersInjector(dialogOpsProvider, dataPayloadBusOpsProvider, busOpsProvider, busOpsImageResultArrayProvider, busOpsUriProvider, repositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ResetAccountMobileActivity instance) {
    // The base-class fields are assigned before the presenter. Each value comes from a fresh get()
    // on its provider.
    BaseActivity_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, dataPayloadBusOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsImageResultArrayProvider.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsUriProvider.get());
    BaseActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This can assign the field directly because the presenter field in the activity has package
   * access and this class is in the same package.
   */
  public static void injectPresenter(ResetAccountMobileActivity instance,
      ResetAccountMobileContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
