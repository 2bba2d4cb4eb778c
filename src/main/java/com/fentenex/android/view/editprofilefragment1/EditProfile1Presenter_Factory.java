/*
 * Builds EditProfile1Presenter for Dagger. It holds one Provider per constructor dependency, and
 * on each get() it pulls a value from every provider and passes them to the presenter's
 * constructor in parameter order. Every get() returns a new presenter, so the constructor's side
 * effects (clearing manageProfileCreation's map and subscribing to the bus) run again each time.
 * create() wraps providers into a factory, while newEditProfile1Presenter builds a presenter
 * directly from dependencies that are already resolved.
 */
package com.fentenex.android.view.editprofilefragment1;

import android.net.Uri;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.ImageOps;
import com.fentenex.android.domain.usecase.usecasesimpl.GetPermissionStatus;
import com.fentenex.android.domain.usecase.usecasesimpl.HandleImageFileWithGetUri;
import com.fentenex.android.domain.usecase.usecasesimpl.ManageProfileCreation;
import com.fentenex.android.domain.usecase.usecasesimpl.RemoveOrSetDefaultProfileImage;
import com.fentenex.android.domain.usecase.usecasesimpl.RequestPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing here is cached, so the presenter's lifetime is decided by whatever scope holds this
 * factory or its result.
 */
public final class EditProfile1Presenter_Factory implements Factory<EditProfile1Presenter> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<HandleImageFileWithGetUri> handleImageFileWithGetUriProvider;

  private final Provider<GetPermissionStatus> getPermissionStatusProvider;

  private final Provider<RequestPermissions> requestPermissionsProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  private final Provider<ImageOps> imageOpsProvider;

  private final Provider<ManageProfileCreation> manageProfileCreationProvider;

  private final Provider<RemoveOrSetDefaultProfileImage> removeOrSetDefaultProfileImageProvider;

  /**
   * Supplies the Uri bus that the presenter subscribes to for cropped images.
   */
  private final Provider<BusOps<Uri>> busOpsProvider;

  public EditProfile1Presenter_Factory(Provider<Repository> repositoryProvider,
      Provider<HandleImageFileWithGetUri> handleImageFileWithGetUriProvider,
      Provider<GetPermissionStatus> getPermissionStatusProvider,
      Provider<RequestPermissions> requestPermissionsProvider, Provider<AndroidOps> androidOpsProvider,
      Provider<ImageOps> imageOpsProvider,
      Provider<ManageProfileCreation> manageProfileCreationProvider,
      Provider<RemoveOrSetDefaultProfileImage> removeOrSetDefaultProfileImageProvider,
      Provider<BusOps<Uri>> busOpsProvider) {
    // Only stores the providers; none of them is called until get().
    this.repositoryProvider = repositoryProvider;
    this.handleImageFileWithGetUriProvider = handleImageFileWithGetUriProvider;
    this.getPermissionStatusProvider = getPermissionStatusProvider;
    this.requestPermissionsProvider = requestPermissionsProvider;
    this.androidOpsProvider = androidOpsProvider;
    this.imageOpsProvider = imageOpsProvider;
    this.manageProfileCreationProvider = manageProfileCreationProvider;
    this.removeOrSetDefaultProfileImageProvider = removeOrSetDefaultProfileImageProvider;
    this.busOpsProvider = busOpsProvider;
  }

  @Override
  public EditProfile1Presenter get() {
    // Calls each provider once per get(), in constructor order, so the presenter gets whatever the
    // providers return at that moment rather than a value captured when the factory was built.
    return new EditProfile1Presenter(
        repositoryProvider.get(),
        handleImageFileWithGetUriProvider.get(),
        getPermissionStatusProvider.get(),
        requestPermissionsProvider.get(),
        androidOpsProvider.get(),
        imageOpsProvider.get(),
        manageProfileCreationProvider.get(),
        removeOrSetDefaultProfileImageProvider.get(),
        busOpsProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same nine providers, in the same
   * order.
   */
  public static EditProfile1Presenter_Factory create(
      Provider<Repository> repositoryProvider,
      Provider<HandleImageFileWithGetUri> handleImageFileWithGetUriProvider,
      Provider<GetPermissionStatus> getPermissionStatusProvider,
      Provider<RequestPermissions> requestPermissionsProvider, Provider<AndroidOps> androidOpsProvider,
      Provider<ImageOps> imageOpsProvider,
      Provider<ManageProfileCreation> manageProfileCreationProvider,
      Provider<RemoveOrSetDefaultProfileImage> removeOrSetDefaultProfileImageProvider,
      Provider<BusOps<Uri>> busOpsProvider) {
    return new EditProfile1Presenter_Factory(
        repositoryProvider,
        handleImageFileWithGetUriProvider,
        getPermissionStatusProvider,
        requestPermissionsProvider,
        androidOpsProvider,
        imageOpsProvider,
        manageProfileCreationProvider,
        removeOrSetDefaultProfileImageProvider,
        busOpsProvider);
  }

  /**
   * Takes resolved dependencies instead of providers and reaches the package-private constructor
   * from this same package, with the same constructor side effects as get().
   */
  public static EditProfile1Presenter newEditProfile1Presenter(Repository repository,
      HandleImageFileWithGetUri handleImageFileWithGetUri,
      GetPermissionStatus getPermissionStatus, RequestPermissions requestPermissions,
      AndroidOps androidOps, ImageOps imageOps,
      ManageProfileCreation manageProfileCreation,
      RemoveOrSetDefaultProfileImage removeOrSetDefaultProfileImage,
      BusOps<Uri> busOps) {
    return new EditProfile1Presenter(
        repository,
        handleImageFileWithGetUri,
        getPermissionStatus,
        requestPermissions,
        androidOps,
        imageOps,
        manageProfileCreation,
        removeOrSetDefaultProfileImage,
        busOps);
  }
}
