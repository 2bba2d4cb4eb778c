/*
 * Fills the injectable fields of a VerifyCodeActivity from seven providers that it receives once
 * and keeps. injectMembers sets the six base-activity fields through
 * BaseActivity_MembersInjector's static helpers, then sets the presenter through injectPresenter.
 * Each call of injectMembers calls get on every provider, so whether objects are shared between
 * activities depends only on the providers. Only fields are set here; attaching the view to the
 * presenter is left to the activity's own inject method.
 */
package com.fentenex.android.view.verifycode;

import android.net.Uri;
import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyCodeActivity_MembersInjector implements MembersInjector<VerifyCodeActivity> {
  /**
   * Providers are listed in the same order as the constructor and create parameters, and that
   * order must be kept in all three places.
   */
  private final Provider<DialogOps> dialogOpsProvider;

  private final Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider;

  private final Provider<BusOps<Integer>> busOpsProvider;

  private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

  private final Provider<BusOps<Uri>> busOpsUriProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<VerifyCodeContract.Presenter> presenterProvider;

  public VerifyCodeActivity_MembersInjector(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<BusOps<Uri>> busOpsUriProvider,
      Provider<Repository> repositoryProvider,
      Provider<VerifyCodeContract.Presenter> presenterProvider) {
    this.dialogOpsProvider = dialogOpsProvider;
    this.dataPayloadBusOpsProvider = dataPayloadBusOpsProvider;
    this.busOpsProvider = busOpsProvider;
    this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
    this.busOpsUriProvider = busOpsUriProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * This static entry point only forwards its arguments, in order, to the constructor.
   */
  public static MembersInjector<VerifyCodeActivity> create(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<BusOps<Uri>> busOpsUriProvider,
      Provider<Repository> repositoryProvider,
      Provider<VerifyCodeContract.Presenter> presenterProvider) {
    return new VerifyCodeActivity_MembersInjector(
        dialogOpsProvider,
        dataPayloadBusOpsProvider,
        busOpsProvider,
        busOpsImageResultArrayProvider,
        busOpsUriProvider,
        repositoryProvider,
        presenterProvider);
  }

  /**
   * Providers are queried one after another. If one throws, the fields set before it stay set and
   * the later fields are left untouched.
   */
  @Override
  public void injectMembers(VerifyCodeActivity instance) {
    BaseActivity_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, dataPayloadBusOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsImageResultArrayProvider.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsUriProvider.get());
    BaseActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    // The presenter is assigned last, after all base-activity dependencies are in place.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is written directly, so VerifyCodeActivity.presenter must stay visible to this
   * package.
   */
  public static void injectPresenter(VerifyCodeActivity instance,
      VerifyCodeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
