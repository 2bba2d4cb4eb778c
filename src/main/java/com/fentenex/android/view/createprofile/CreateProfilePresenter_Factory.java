/*
 * Builds CreateProfilePresenter instances for Dagger from eight providers, one per constructor
 * argument. create wraps the providers in a factory. get pulls one value from each provider and
 * passes them through newCreateProfilePresenter, which calls the presenter constructor in its
 * parameter order. Each get() makes a new presenter, and every new presenter subscribes itself to
 * the Uri bus during construction.
 */
package com.fentenex.android.view.createprofile;

import android.net.Uri;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.ImageOps;
import com.fentenex.android.domain.usecase.usecasesimpl.GetPermissionStatus;
import com.fentenex.android.domain.usecase.usecasesimpl.HandleImageFileWithGetUri;
import com.fentenex.android.domain.usecase.usecasesimpl.ManageProfileCreation;
import com.fentenex.android.domain.usecase.usecasesimpl.RequestPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateProfilePresenter_Factory implements Factory<CreateProfilePresenter> {
  /**
   * Providers are held rather than values, so each get() asks every provider again and uses
   * whatever it supplies at that moment.
   */
  private final Provider<GetPermissionStatus> getPermissionStatusProvider;

  private final Provider<RequestPermissions> requestPermissionsProvider;

  private final Provider<HandleImageFileWithGetUri> handleImageFileWithGetUriProvider;

  private final Provider<ManageProfileCreation> manageProfileCreationProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  private final Provider<ImageOps> imageOpsProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<BusOps<Uri>> busOpsProvider;

  /**
   * Stores the providers only; no value is requested until get().
   */
  public CreateProfilePresenter_Factory(
      Provider<GetPermissionStatus> getPermissionStatusProvider,
      Provider<RequestPermissions> requestPermissionsProvider,
      Provider<HandleImageFileWithGetUri> handleImageFileWithGetUriProvider,
      Provider<ManageProfileCreation> manageProfileCreationProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<ImageOps> imageOpsProvider,
      Provider<Repository> repositoryProvider,
      Provider<BusOps<Uri>> busOpsProvider) {
    this.getPermissionStatusProvider = getPermissionStatusProvider;
    this.requestPermissionsProvider = requestPermissionsProvider;
    this.handleImageFileWithGetUriProvider = handleImageFileWithGetUriProvider;
    this.manageProfileCreationProvider = manageProfileCreationProvider;
    this.androidOpsProvider = androidOpsProvider;
    this.imageOpsProvider = imageOpsProvider;
    this.repositoryProvider = repositoryProvider;
    this.busOpsProvider = busOpsProvider;
  }

  /**
   * Creates a new presenter on every call; nothing is cached here.
   */
  @Override
  public CreateProfilePresenter get() {
    return newCreateProfilePresenter(getPermissionStatusProvider.get(), requestPermissionsProvider.get(), handleImageFileWithGetUriProvider.get(), manageProfileCreationProvider.get(), androidOpsProvider.get(), imageOpsProvider.get(), repositoryProvider.get(), busOpsProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same providers.
   */
  public static CreateProfilePresenter_Factory create(
      Provider<GetPermissionStatus> getPermissionStatusProvider,
      Provider<RequestPermissions> requestPermissionsProvider,
      Provider<HandleImageFileWithGetUri> handleImageFileWithGetUriProvider,
      Provider<ManageProfileCreation> manageProfileCreationProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<ImageOps> imageOpsProvider,
      Provider<Repository> repositoryProvider,
      Provider<BusOps<Uri>> busOpsProvider) {
    return new CreateProfilePresenter_Factory(getPermissionStatusProvider, requestPermissionsProvider, handleImageFileWithGetUriProvider, manageProfileCreationProvider, androidOpsProvider, imageOpsProvider, repositoryProvider, busOpsProvider);
  }

  /**
   * Lets callers build a presenter from values they already hold, bypassing the providers;
   * arguments go to the constructor in the same order, with GetPermissionStatus before
   * RequestPermissions.
   */
  public static CreateProfilePresenter newCreateProfilePresenter(
      GetPermissionStatus getPermissionStatus,
      RequestPermissions requestPermissions,
      HandleImageFileWithGetUri handleImageFileWithGetUri,
      ManageProfileCreation manageProfileCreation,
      AndroidOps androidOps,
      ImageOps imageOps,
      Repository repository,
      BusOps<Uri> mUriBusOps) {
    return new CreateProfilePresenter(getPermissionStatus, requestPermissions, handleImageFileWithGetUri, manageProfileCreation, androidOps, imageOps, repository, mUriBusOps);
  }
}
