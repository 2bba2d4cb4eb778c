/*
 * Supplies DataSource instances by pulling a context, a local API and a remote API from its
 * providers and passing them to the constructor.
 */
package com.fentenex.android.data;

import android.content.Context;

import com.fentenex.android.data.local.LocalApi;
import com.fentenex.android.data.remote.RemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSource_Factory implements Factory<DataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalApi> localApiProvider;

  private final Provider<RemoteApi> remoteApiProvider;

  public DataSource_Factory(
      Provider<Context> contextProvider,
      Provider<LocalApi> localApiProvider,
      Provider<RemoteApi> remoteApiProvider) {
    this.contextProvider = contextProvider;
    this.localApiProvider = localApiProvider;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public DataSource get() {
    // Creates a new DataSource on every call and keeps none, so each new instance also reads the
    // device ID again.
    return new DataSource(contextProvider.get(), localApiProvider.get(), remoteApiProvider.get());
  }

  /**
   * Static factory equivalent to calling the constructor with the same providers.
   */
  public static DataSource_Factory create(
      Provider<Context> contextProvider,
      Provider<LocalApi> localApiProvider,
      Provider<RemoteApi> remoteApiProvider) {
    return new DataSource_Factory(contextProvider, localApiProvider, remoteApiProvider);
  }
}
