/*
 * Builds the Retrofit binding from an OkHttpClient and a Jackson ObjectMapper through
 * ApplicationModule.provideRetrofit. The get method resolves both dependencies from their
 * providers each time it runs, the client first and then the mapper, because Java evaluates
 * arguments left to right. The static proxy accepts both ready-made. Either path throws instead of
 * returning null.
 */
package com.fentenex.android.data.di.module;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public ApplicationModule_ProvideRetrofitFactory(
      ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here: every call asks both providers and the module again, and a null
    // Retrofit becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get(), objectMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRetrofitFactory create(
      ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(
        module, okHttpClientProvider, objectMapperProvider);
  }

  public static Retrofit proxyProvideRetrofit(
      ApplicationModule instance, OkHttpClient okHttpClient, ObjectMapper objectMapper) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(okHttpClient, objectMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
