/*
 * Builds a new SystemOps on every get(). The Context is resolved from the provider at that moment,
 * not when the factory is created.
 */
package com.fentenex.android.domain.helper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemOps_Factory implements Factory<SystemOps> {
  private final Provider<Context> contextProvider;

  public SystemOps_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemOps get() {
    return new SystemOps(contextProvider.get());
  }

  public static SystemOps_Factory create(Provider<Context> contextProvider) {
    return new SystemOps_Factory(contextProvider);
  }
}
