/*
 * Fills the injectable fields of an EditProfileFragment2 from four Providers held since
 * construction. The dialog, bus and repository fields go through BaseFragment_MembersInjector's
 * static setters, and the presenter is assigned directly. Each injectMembers call takes a fresh
 * value from every Provider, so the scoping of the bindings decides whether fragments share those
 * objects.
 */
package com.fentenex.android.view.editprofilefragment2;

import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment2_MembersInjector implements MembersInjector<EditProfileFragment2> {
  private final Provider<DialogOps> dialogOpsProvider;

  private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<EditProfile2Contract.Presenter> presenterProvider;

  public EditProfileFragment2_MembersInjector(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<Repository> repositoryProvider,
      Provider<EditProfile2Contract.Presenter> presenterProvider) {
    this.dialogOpsProvider = dialogOpsProvider;
    this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Base-fragment fields are set first, then the presenter. Running this twice on one fragment
   * asks every Provider again and overwrites all four fields.
   */
  @Override
  public void injectMembers(EditProfileFragment2 instance) {
    BaseFragment_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
    BaseFragment_MembersInjector.injectBusOpsImageResultArray(
        instance, busOpsImageResultArrayProvider.get());
    BaseFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static entry point that does the same as the constructor. The Providers are not resolved until
   * injectMembers runs.
   */
  public static MembersInjector<EditProfileFragment2> create(
        Provider<DialogOps> dialogOpsProvider,
        Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
        Provider<Repository> repositoryProvider,
        Provider<EditProfile2Contract.Presenter> presenterProvider) {
    return new EditProfileFragment2_MembersInjector(
        dialogOpsProvider, busOpsImageResultArrayProvider, repositoryProvider, presenterProvider);
  }

  /**
   * Sets just the presenter on a fragment without building an injector. This relies on the
   * presenter field not being private, since it is assigned from this package.
   */
  public static void injectPresenter(
      EditProfileFragment2 instance, EditProfile2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
