/*
 * Lets Dagger build UriOps, handing each new instance whatever Context the provider returns at
 * get() time.
 */
package com.fentenex.android.domain.helper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UriOps_Factory implements Factory<UriOps> {
  private final Provider<Context> contextProvider;

  public UriOps_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UriOps get() {
    return new UriOps(contextProvider.get());
  }

  public static UriOps_Factory create(Provider<Context> contextProvider) {
    return new UriOps_Factory(contextProvider);
  }
}
