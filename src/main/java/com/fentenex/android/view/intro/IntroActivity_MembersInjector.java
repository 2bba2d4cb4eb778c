/*
 * Injects the fields of IntroActivity for Dagger. injectMembers first fills the six fields
 * declared on the base activity through BaseActivity_MembersInjector's static helpers, then sets
 * the intro presenter. The providers are held from construction, and create is a static shortcut
 * for the constructor with the same argument order.
 */
package com.fentenex.android.view.intro;

import android.net.Uri;
import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  /**
   * The first six providers feed the base activity's fields: dialogs, four typed buses and the
   * repository.
   */
  private final Provider<DialogOps> dialogOpsProvider;

  private final Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider;

  private final Provider<BusOps<Integer>> busOpsProvider;

  private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

  private final Provider<BusOps<Uri>> busOpsUriProvider;

  private final Provider<Repository> repositoryProvider;

  /**
   * Provider for the only field declared on IntroActivity itself.
   */
  private final Provider<IntroContract.Presenter> presenterProvider;

  public IntroActivity_MembersInjector(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<BusOps<Uri>> busOpsUriProvider,
      Provider<Repository> repositoryProvider,
      Provider<IntroContract.Presenter> presenterProvider) {
    this.dialogOpsProvider = dialogOpsProvider;
    this.dataPayloadBusOpsProvider = dataPayloadBusOpsProvider;
    this.busOpsProvider = busOpsProvider;
    this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
    this.busOpsUriProvider = busOpsUriProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<BusOps<Uri>> busOpsUriProvider,
      Provider<Repository> repositoryProvider,
      Provider<IntroContract.Presenter> presenterProvider) {
    return new IntroActivity_MembersInjector(dialogOpsProvider, dataPayloadBusOpsProvider, busOpsProvider, busOpsImageResultArrayProvider, busOpsUriProvider, repositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // Each provider's get() is called once per injection; whether it returns a shared or a new
    // instance depends on that provider's binding.
    BaseActivity_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, dataPayloadBusOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsImageResultArrayProvider.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsUriProvider.get());
    BaseActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which compiles because IntroActivity declares presenter without
   * private in this same package.
   */
  public static void injectPresenter(IntroActivity instance, IntroContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
