/*
 * Supplies RemoteApi instances to Dagger by passing a Retrofit to
 * ApplicationModule.provideRemoteApi. The get path takes the Retrofit from retrofitProvider on
 * each call, while the static proxy accepts one already built, and both refuse a null result.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.data.remote.RemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRemoteApiFactory implements Factory<RemoteApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRemoteApiFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteApi get() {
    // checkNotNull throws NullPointerException with this message if the module returns null, so no
    // caller ever receives a null RemoteApi.
    return Preconditions.checkNotNull(
        module.provideRemoteApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRemoteApiFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRemoteApiFactory(module, retrofitProvider);
  }

  public static RemoteApi proxyProvideRemoteApi(ApplicationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideRemoteApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
