/*
 * Supplies the Repository binding by handing a MainRepository to
 * ApplicationModule.provideRepository, so code that asks for Repository receives whatever the
 * module returns. The get method fetches the MainRepository from its provider on every call, and
 * the static proxy takes one directly. Both reject null.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.data.repository.MainRepository;
import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final ApplicationModule module;

  /**
   * Despite its name, this provider yields the MainRepository that is passed to the module.
   */
  private final Provider<MainRepository> teamsRepositoryProvider;

  public ApplicationModule_ProvideRepositoryFactory(
      ApplicationModule module, Provider<MainRepository> teamsRepositoryProvider) {
    this.module = module;
    this.teamsRepositoryProvider = teamsRepositoryProvider;
  }

  @Override
  public Repository get() {
    // A null from provideRepository becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNull(
        module.provideRepository(teamsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRepositoryFactory create(
      ApplicationModule module, Provider<MainRepository> teamsRepositoryProvider) {
    return new ApplicationModule_ProvideRepositoryFactory(module, teamsRepositoryProvider);
  }

  public static Repository proxyProvideRepository(
      ApplicationModule instance, MainRepository teamsRepository) {
    return Preconditions.checkNotNull(
        instance.provideRepository(teamsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
