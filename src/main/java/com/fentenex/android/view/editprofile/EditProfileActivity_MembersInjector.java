/*
 * Fills the injected fields of an EditProfileActivity from eight providers. The six fields
 * inherited from BaseActivity are set through the BaseActivity static injectors, and then the
 * activity's own presenter and adapter are set by the two static methods at the bottom. The
 * activity's fields stay non-private because these static methods assign them directly from
 * another class. Each injectMembers call asks every provider for a value, so whether the activity
 * gets a shared or a new object depends on how each provider is scoped.
 */
package com.fentenex.android.view.editprofile;

import android.net.Uri;
import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<DialogOps> dialogOpsProvider;

  private final Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider;

  private final Provider<BusOps<Integer>> busOpsProvider;

  private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

  private final Provider<BusOps<Uri>> busOpsUriProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<EditProfileContract.Presenter> presenterProvider;

  private final Provider<EditProfilePagerAdapter> adapterProvider;

  /**
   * Only stores the providers; no provider is queried until injectMembers runs.
   */
  public EditProfileActivity_MembersInjector(Provider<DialogOps> dialogOpsProvider, Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider, Provider<BusOps<Integer>> busOpsProvider, Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider, Provider<BusOps<Uri>> busOpsUriProvider, Provider<Repository> repositoryProvider, Provider<EditProfileContract.Presenter> presenterProvider, Provider<EditProfilePagerAdapter> adapterProvider) {  
    this.dialogOpsProvider = dialogOpsProvider;
    this.dataPayloadBusOpsProvider = dataPayloadBusOpsProvider;
    this.busOpsProvider = busOpsProvider;
    this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
    this.busOpsUriProvider = busOpsUriProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Returns a new injector on each call, taking the providers in the same order as the
   * constructor.
   */
  public static MembersInjector<EditProfileActivity> create(Provider<DialogOps> dialogOpsProvider, Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider, Provider<BusOps<Integer>> busOpsProvider, Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider, Provider<BusOps<Uri>> busOpsUriProvider, Provider<Repository> repositoryProvider, Provider<EditProfileContract.Presenter> presenterProvider, Provider<EditProfilePagerAdapter> adapterProvider) {  
      return new EditProfileActivity_MembersInjector(dialogOpsProvider, dataPayloadBusOpsProvider, busOpsProvider, busOpsImageResultArrayProvider, busOpsUriProvider, repositoryProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // Base-class fields are set first, then presenter and adapter, so all eight are assigned
    // before injectMembers returns.
    BaseActivity_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
    BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, dataPayloadBusOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider.get());
    BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsImageResultArrayProvider.get());
    BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsUriProvider.get());
    BaseActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null presenter is stored as it is.
   */
  public static void injectPresenter(EditProfileActivity instance, EditProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Uses the same direct assignment for the pager adapter that the activity later hands to its
   * ViewPager.
   */
  public static void injectAdapter(EditProfileActivity instance, EditProfilePagerAdapter adapter) {
    instance.adapter = adapter;
  }
}
