/*
 * Forwards to ApplicationModule for the OkHttpClient. The factory keeps only the module reference,
 * so how many clients exist depends on how often get() is called and on what the module returns.
 */
package com.fentenex.android.data.di.module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the OkHttpClient that ApplicationModule.provideOkhttpClient builds through RetrofitFactory.
 */
public final class ApplicationModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideOkhttpClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkhttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideOkhttpClientFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideOkhttpClientFactory(module);
  }

  /**
   * Static form for callers that already hold the module; it makes the same call and the same
   * non-null check as get().
   */
  public static OkHttpClient proxyProvideOkhttpClient(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOkhttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
