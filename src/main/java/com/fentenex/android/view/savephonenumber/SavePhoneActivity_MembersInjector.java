/*
 * Fills the injected fields of SavePhoneActivity: six fields declared on BaseActivity plus the
 * presenter. Each Provider is kept from construction, and injectMembers asks every provider for
 * one value per call, so whether instances are shared depends on how the providers are scoped.
 * Base fields are assigned first through BaseActivity_MembersInjector's static setters, then the
 * presenter.
 */
package com.fentenex.android.view.savephonenumber;

import android.net.Uri;
import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavePhoneActivity_MembersInjector implements MembersInjector<SavePhoneActivity> {
  private final Provider<DialogOps> dialogOpsProvider;

  private final Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider;

  private final Provider<BusOps<Integer>> busOpsProvider;

  private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

  private final Provider<BusOps<Uri>> busOpsUriProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<SavePhoneContract.Presenter> presenterProvider;

  public SavePhoneActivity_MembersInjector(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<BusOps<Uri>> busOpsUriProvider,
      Provider<Repository> repositoryProvider,
      Provider<SavePhoneContract.Presenter> presenterProvider) {
    this.dialogOpsProvider = dialogOpsProvider;
    this.dataPayloadBusOpsProvider = dataPayloadBusOpsProvider;
    this.busOpsProvider = busOpsProvider;
    this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
    this.busOpsUriProvider = busOpsUriProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same seven providers in the same
   * order.
   */
  public static MembersInjector<SavePhoneActivity> create(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<BusOps<Uri>> busOpsUriProvider,
      Provider<Repository> repositoryProvider,
      Provider<SavePhoneContract.Presenter> presenterProvider) {
    return new SavePhoneActivity_MembersInjector(
        dialogOpsProvider,
        dataPayloadBusOpsProvider,
        busOpsProvider,
        busOpsImageResultArrayProvider,
        busOpsUriProvider,
        repositoryProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(SavePhoneActivity instance) {
    BaseActivity_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, dataPayloadBusOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsImageResultArrayProvider.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsUriProvider.get());
    BaseActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    // The presenter is assigned last, after all base fields.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because presenter is package-private and this
   * class shares its package; making that field private would break this line.
   */
  public static void injectPresenter(SavePhoneActivity instance, SavePhoneContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
