/*
 * Dagger members injector for EditAccountActivity that holds one provider per injected field. On
 * injectMembers it pulls a value from each provider and writes it into the activity. The six
 * fields declared on BaseActivity are set through BaseActivity_MembersInjector's static helpers,
 * and the activity's own presenter field is set last. Each provider's binding decides whether
 * get() returns a shared or a fresh object; this class does not.
 */
package com.fentenex.android.view.editaccount;

import android.net.Uri;
import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAccountActivity_MembersInjector implements MembersInjector<EditAccountActivity> {
  /**
   * Supplies the DialogOps passed to BaseActivity; the other providers below feed the remaining
   * base fields in the same way.
   */
  private final Provider<DialogOps> dialogOpsProvider;

  private final Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider;

  private final Provider<BusOps<Integer>> busOpsProvider;

  private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

  private final Provider<BusOps<Uri>> busOpsUriProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<EditAccountContract.Presenter> presenterProvider;

  public EditAccountActivity_MembersInjector(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<BusOps<Uri>> busOpsUriProvider,
      Provider<Repository> repositoryProvider,
      Provider<EditAccountContract.Presenter> presenterProvider) {
    this.dialogOpsProvider = dialogOpsProvider;
    this.dataPayloadBusOpsProvider = dataPayloadBusOpsProvider;
    this.busOpsProvider = busOpsProvider;
    this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
    this.busOpsUriProvider = busOpsUriProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point used in place of the constructor. It only wraps the seven providers and
   * does no lookups, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<EditAccountActivity> create(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<BusOps<Uri>> busOpsUriProvider,
      Provider<Repository> repositoryProvider,
      Provider<EditAccountContract.Presenter> presenterProvider) {
    return new EditAccountActivity_MembersInjector(
        dialogOpsProvider,
        dataPayloadBusOpsProvider,
        busOpsProvider,
        busOpsImageResultArrayProvider,
        busOpsUriProvider,
        repositoryProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(EditAccountActivity instance) {
    // Each call to injectMembers asks every provider again. Injecting two activities therefore
    // makes fourteen get() calls, seven per activity.
    BaseActivity_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(
        instance, dataPayloadBusOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(
        instance, busOpsImageResultArrayProvider.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsUriProvider.get());
    BaseActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so EditAccountActivity.presenter must
   * stay visible within this package. The method is public static so other code in the package can
   * reuse it.
   */
  public static void injectPresenter(
      EditAccountActivity instance, EditAccountContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
