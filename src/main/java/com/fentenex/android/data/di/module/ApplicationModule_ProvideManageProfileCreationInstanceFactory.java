/*
 * Builds ManageProfileCreation through the module by taking one ImageOps and one FileOps from
 * their providers and passing both to provideManageProfileCreationInstance. The static proxy takes
 * the two helpers directly. Both paths reject a null result with a NullPointerException.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.domain.helper.FileOps;
import com.fentenex.android.domain.helper.ImageOps;
import com.fentenex.android.domain.usecase.usecasesimpl.ManageProfileCreation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideManageProfileCreationInstanceFactory implements Factory<ManageProfileCreation> {
  private final ApplicationModule module;

  private final Provider<ImageOps> imageOpsProvider;

  /**
   * The two providers are stored separately and read in argument order: image operations first,
   * then file operations.
   */
  private final Provider<FileOps> fileOpsProvider;

  public ApplicationModule_ProvideManageProfileCreationInstanceFactory(ApplicationModule module,
      Provider<ImageOps> imageOpsProvider, Provider<FileOps> fileOpsProvider) {
    this.module = module;
    this.imageOpsProvider = imageOpsProvider;
    this.fileOpsProvider = fileOpsProvider;
  }

  @Override
  public ManageProfileCreation get() {
    // Both helpers are requested on every call, and the module builds a new ManageProfileCreation
    // from whatever the providers return each time.
    return Preconditions.checkNotNull(
        module.provideManageProfileCreationInstance(imageOpsProvider.get(), fileOpsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideManageProfileCreationInstanceFactory create(
      ApplicationModule module, Provider<ImageOps> imageOpsProvider,
      Provider<FileOps> fileOpsProvider) {
    // The argument order matches the constructor: module, then the image provider, then the file
    // provider.
    return new ApplicationModule_ProvideManageProfileCreationInstanceFactory(module, imageOpsProvider, fileOpsProvider);
  }

  public static ManageProfileCreation proxyProvideManageProfileCreationInstance(
      ApplicationModule instance, ImageOps imageOps, FileOps fileOps) {
    return Preconditions.checkNotNull(
        instance.provideManageProfileCreationInstance(imageOps, fileOps),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
