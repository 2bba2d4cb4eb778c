/*
 * Supplies the LocalApi interface by taking a LocalApiImpl from localApiProvider and returning it
 * through ApplicationModule.provideLocalApi, which hands back the same object. The static proxy
 * does this for an implementation the caller provides. Both paths reject a null result.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.data.local.LocalApi;
import com.fentenex.android.data.local.LocalApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocalApiFactory implements Factory<LocalApi> {
  private final ApplicationModule module;

  private final Provider<LocalApiImpl> localApiProvider;

  public ApplicationModule_ProvideLocalApiFactory(ApplicationModule module,
      Provider<LocalApiImpl> localApiProvider) {
    this.module = module;
    this.localApiProvider = localApiProvider;
  }

  @Override
  public LocalApi get() {
    // Any construction cost or scoping of LocalApiImpl happens inside localApiProvider, which is
    // queried on every get().
    return Preconditions.checkNotNull(
        module.provideLocalApi(localApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideLocalApiFactory create(ApplicationModule module,
      Provider<LocalApiImpl> localApiProvider) {
    return new ApplicationModule_ProvideLocalApiFactory(module, localApiProvider);
  }

  public static LocalApi proxyProvideLocalApi(ApplicationModule instance, LocalApiImpl localApi) {
    return Preconditions.checkNotNull(
        instance.provideLocalApi(localApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
