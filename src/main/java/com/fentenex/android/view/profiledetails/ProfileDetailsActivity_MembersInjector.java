/*
 * Fills a ProfileDetailsActivity's injected fields from eight providers. The first six feed fields
 * declared in BaseActivity through BaseActivity_MembersInjector, and the last two set this
 * activity's presenter and image pager adapter. The constructor and create only store the
 * providers, and nothing is resolved until injectMembers runs.
 */
package com.fentenex.android.view.profiledetails;

import android.net.Uri;
import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileDetailsActivity_MembersInjector
    implements MembersInjector<ProfileDetailsActivity> {
  /**
   * Each provider is kept instead of its value, so every injected activity gets a fresh get() from
   * it.
   */
  private final Provider<DialogOps> dialogOpsProvider;

  private final Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider;

  private final Provider<BusOps<Integer>> busOpsProvider;

  private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

  private final Provider<BusOps<Uri>> busOpsUriProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ProfileDetailsContract.Presenter> presenterProvider;

  private final Provider<ProfileDetailsImagePagerAdapter> adapterProvider;

  /**
   * Parameters must keep this exact order, because create passes them by position and the three
   * BusOps providers differ only by type argument.
   */
  public ProfileDetailsActivity_MembersInjector(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<BusOps<Uri>> busOpsUriProvider,
      Provider<Repository> repositoryProvider,
      Provider<ProfileDetailsContract.Presenter> presenterProvider,
      Provider<ProfileDetailsImagePagerAdapter> adapterProvider) {
    this.dialogOpsProvider = dialogOpsProvider;
    this.dataPayloadBusOpsProvider = dataPayloadBusOpsProvider;
    this.busOpsProvider = busOpsProvider;
    this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
    this.busOpsUriProvider = busOpsUriProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ProfileDetailsActivity> create(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<BusOps<Uri>> busOpsUriProvider,
      Provider<Repository> repositoryProvider,
      Provider<ProfileDetailsContract.Presenter> presenterProvider,
      Provider<ProfileDetailsImagePagerAdapter> adapterProvider) {
    return new ProfileDetailsActivity_MembersInjector(
        dialogOpsProvider,
        dataPayloadBusOpsProvider,
        busOpsProvider,
        busOpsImageResultArrayProvider,
        busOpsUriProvider,
        repositoryProvider,
        presenterProvider,
        adapterProvider);
  }

  /**
   * Base-class fields are written before the activity's own fields. The presenter and adapter come
   * last and are the only fields ProfileDetailsActivity declares itself.
   */
  @Override
  public void injectMembers(ProfileDetailsActivity instance) {
    BaseActivity_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, dataPayloadBusOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(
        instance, busOpsImageResultArrayProvider.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsUriProvider.get());
    BaseActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so the field can be set from an existing value without building an injector. It writes
   * the package-visible field directly, which is possible only because this class shares the
   * activity's package.
   */
  public static void injectPresenter(
      ProfileDetailsActivity instance, ProfileDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same pattern as injectPresenter, here for the adapter that the view pager and the circle
   * indicator later share.
   */
  public static void injectAdapter(
      ProfileDetailsActivity instance,
      ProfileDetailsImagePagerAdapter adapter) {
    instance.adapter = adapter;
  }
}
