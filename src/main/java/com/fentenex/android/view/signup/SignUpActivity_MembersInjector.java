/*
 * Fills the injected fields of a SignUpActivity for Dagger. The six base-activity dependencies go
 * through BaseActivity_MembersInjector, and the presenter is written straight into the activity's
 * own field. Each provider is asked for a value once per injectMembers call, so whether the same
 * object is returned again depends on how the providers were built. create passes the seven
 * providers to the constructor unchanged and in the same order.
 */
package com.fentenex.android.view.signup;

import android.net.Uri;
import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<DialogOps> dialogOpsProvider;

  private final Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider;

  private final Provider<BusOps<Integer>> busOpsProvider;

  private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

  private final Provider<BusOps<Uri>> busOpsUriProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<SignUpContract.Presenter> presenterProvider;

  public SignUpActivity_MembersInjector(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<BusOps<Uri>> busOpsUriProvider,
      Provider<Repository> repositoryProvider,
      Provider<SignUpContract.Presenter> presenterProvider) {
    this.dialogOpsProvider = dialogOpsProvider;
    this.dataPayloadBusOpsProvider = dataPayloadBusOpsProvider;
    this.busOpsProvider = busOpsProvider;
    this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
    this.busOpsUriProvider = busOpsUriProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The arguments must stay in the constructor's order, since each one is stored without any
   * type-based matching beyond its generic type.
   */
  public static MembersInjector<SignUpActivity> create(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<BusOps<Uri>> busOpsUriProvider,
      Provider<Repository> repositoryProvider,
      Provider<SignUpContract.Presenter> presenterProvider) {
    return new SignUpActivity_MembersInjector(
        dialogOpsProvider,
        dataPayloadBusOpsProvider,
        busOpsProvider,
        busOpsImageResultArrayProvider,
        busOpsUriProvider,
        repositoryProvider,
        presenterProvider);
  }

  /**
   * Base-class fields are filled first and the presenter last, so a provider that throws leaves
   * every later field unset.
   */
  @Override
  public void injectMembers(SignUpActivity instance) {
    BaseActivity_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, dataPayloadBusOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(
        instance, busOpsImageResultArrayProvider.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsUriProvider.get());
    BaseActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which is why SignUpActivity.presenter must not be private.
   */
  public static void injectPresenter(SignUpActivity instance, SignUpContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
