/*
 * Fills the fields of an AddInterestsActivity from a set of providers: the dialog, bus and
 * repository dependencies declared in BaseActivity, plus this screen's presenter. The constructor
 * or create captures the seven providers once. Every injectMembers call then asks each provider
 * for a value and writes it into the given instance. Whether the activity gets a shared or a fresh
 * object is decided by each provider, not by this class.
 */
package com.fentenex.android.view.addinterests;

import android.net.Uri;
import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddInterestsActivity_MembersInjector implements MembersInjector<AddInterestsActivity> {
  /**
   * Providers are held rather than values, so nothing is obtained until injectMembers runs.
   */
  private final Provider<DialogOps> dialogOpsProvider;

  private final Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider;

  private final Provider<BusOps<Integer>> busOpsProvider;

  private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

  private final Provider<BusOps<Uri>> busOpsUriProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<AddInterestsContract.Presenter> presenterProvider;

  public AddInterestsActivity_MembersInjector(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<BusOps<Uri>> busOpsUriProvider,
      Provider<Repository> repositoryProvider,
      Provider<AddInterestsContract.Presenter> presenterProvider) {
    this.dialogOpsProvider = dialogOpsProvider;
    this.dataPayloadBusOpsProvider = dataPayloadBusOpsProvider;
    this.busOpsProvider = busOpsProvider;
    this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
    this.busOpsUriProvider = busOpsUriProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that returns the same injector the constructor builds, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AddInterestsActivity> create(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<BusOps<Uri>> busOpsUriProvider,
      Provider<Repository> repositoryProvider,
      Provider<AddInterestsContract.Presenter> presenterProvider) {
    return new AddInterestsActivity_MembersInjector(
        dialogOpsProvider,
        dataPayloadBusOpsProvider,
        busOpsProvider,
        busOpsImageResultArrayProvider,
        busOpsUriProvider,
        repositoryProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(AddInterestsActivity instance) {
    // Base-class fields are written first through BaseActivity_MembersInjector, and the presenter
    // is written last.
    BaseActivity_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, dataPayloadBusOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsImageResultArrayProvider.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsUriProvider.get());
    BaseActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly. This works because presenter in the activity has package access and
   * this class is in the same package, so making that field private would break this line.
   */
  public static void injectPresenter(
      AddInterestsActivity instance, AddInterestsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
