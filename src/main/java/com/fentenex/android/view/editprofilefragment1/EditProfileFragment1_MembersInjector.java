/*
 * Fills the injectable fields of an EditProfileFragment1 from four javax.inject Providers. The
 * three fields that belong to the base fragment are handed to BaseFragment_MembersInjector's
 * static setters, and the presenter field is assigned directly. The Providers are captured once at
 * construction, and every injectMembers call asks each of them for a value. Whether the fragment
 * receives a shared or a fresh object therefore depends on how each Provider is bound.
 */
package com.fentenex.android.view.editprofilefragment1;

import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment1_MembersInjector implements MembersInjector<EditProfileFragment1> {
  private final Provider<DialogOps> dialogOpsProvider;

  private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<EditProfile1Contract.Presenter> presenterProvider;

  public EditProfileFragment1_MembersInjector(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<Repository> repositoryProvider,
      Provider<EditProfile1Contract.Presenter> presenterProvider) {
    this.dialogOpsProvider = dialogOpsProvider;
    this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Sets the base-fragment fields before the presenter. Every call runs all four Provider.get()
   * calls again, so injecting the same fragment twice replaces all four references.
   */
  @Override
  public void injectMembers(EditProfileFragment1 instance) {
    BaseFragment_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
    BaseFragment_MembersInjector.injectBusOpsImageResultArray(
        instance, busOpsImageResultArrayProvider.get());
    BaseFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static entry point that does the same as the constructor. It keeps the Providers unresolved
   * until injectMembers runs.
   */
  public static MembersInjector<EditProfileFragment1> create(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<Repository> repositoryProvider,
      Provider<EditProfile1Contract.Presenter> presenterProvider) {
    return new EditProfileFragment1_MembersInjector(
        dialogOpsProvider, busOpsImageResultArrayProvider, repositoryProvider, presenterProvider);
  }

  /**
   * Sets only the presenter, without an injector instance, for example to place a different
   * presenter. The direct assignment compiles only while the fragment's presenter field is visible
   * within this package.
   */
  public static void injectPresenter(
      EditProfileFragment1 instance, EditProfile1Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
