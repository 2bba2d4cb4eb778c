/*
 * Fills the six @Inject fields of BaseActivity from one Provider each. injectMembers asks every
 * provider for a value at injection time and writes it straight into the matching public field, in
 * the order the fields are declared. Whether a provider hands back a shared or a fresh object
 * depends on how that provider was built. The static inject methods each set a single field
 * without needing an injector instance, and create is a plain factory equivalent to the
 * constructor.
 */
package com.fentenex.android.view.base;

import android.net.Uri;
import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.FcmDataPayload;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DialogOps> dialogOpsProvider;

  private final Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider;

  private final Provider<BusOps<Integer>> busOpsProvider;

  private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

  private final Provider<BusOps<Uri>> busOpsUriProvider;

  private final Provider<Repository> repositoryProvider;

  public BaseActivity_MembersInjector(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<BusOps<Uri>> busOpsUriProvider,
      Provider<Repository> repositoryProvider) {
    this.dialogOpsProvider = dialogOpsProvider;
    this.dataPayloadBusOpsProvider = dataPayloadBusOpsProvider;
    this.busOpsProvider = busOpsProvider;
    this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
    this.busOpsUriProvider = busOpsUriProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<BusOps<Uri>> busOpsUriProvider,
      Provider<Repository> repositoryProvider) {
    return new BaseActivity_MembersInjector(dialogOpsProvider, dataPayloadBusOpsProvider, busOpsProvider, busOpsImageResultArrayProvider, busOpsUriProvider, repositoryProvider);
  }

  /**
   * A null instance fails with a NullPointerException on the first field write, before any later
   * provider is asked.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectDialogOps(instance, dialogOpsProvider.get());
    injectDataPayloadBusOps(instance, dataPayloadBusOpsProvider.get());
    injectBusOps(instance, busOpsProvider.get());
    injectBusOpsImageResultArray(instance, busOpsImageResultArrayProvider.get());
    injectBusOpsUri(instance, busOpsUriProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Works only because the target field in BaseActivity is public and non-final; narrowing its
   * visibility would break these direct assignments.
   */
  public static void injectDialogOps(BaseActivity instance, DialogOps dialogOps) {
    instance.dialogOps = dialogOps;
  }

  public static void injectDataPayloadBusOps(BaseActivity instance,
      BusOps<FcmDataPayload> dataPayloadBusOps) {
    instance.dataPayloadBusOps = dataPayloadBusOps;
  }

  public static void injectBusOps(BaseActivity instance, BusOps<Integer> busOps) {
    instance.busOps = busOps;
  }

  public static void injectBusOpsImageResultArray(BaseActivity instance,
      BusOps<SparseArray<Object>> busOpsImageResultArray) {
    instance.busOpsImageResultArray = busOpsImageResultArray;
  }

  public static void injectBusOpsUri(BaseActivity instance, BusOps<Uri> busOpsUri) {
    instance.busOpsUri = busOpsUri;
  }

  public static void injectRepository(BaseActivity instance, Repository repository) {
    instance.repository = repository;
  }
}
