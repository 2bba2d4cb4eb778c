/*
 * A Dagger factory for HotspotsAdapter. Each get call takes a context and an AndroidOps from the
 * providers and builds a new adapter. create only wraps the providers and does not call them.
 */
package com.fentenex.android.view.discoverfragment;

import android.content.Context;

import com.fentenex.android.domain.helper.AndroidOps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotspotsAdapter_Factory implements Factory<HotspotsAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  public HotspotsAdapter_Factory(
      Provider<Context> contextProvider, Provider<AndroidOps> androidOpsProvider) {
    this.contextProvider = contextProvider;
    this.androidOpsProvider = androidOpsProvider;
  }

  @Override
  public HotspotsAdapter get() {
    return new HotspotsAdapter(contextProvider.get(), androidOpsProvider.get());
  }

  public static HotspotsAdapter_Factory create(
      Provider<Context> contextProvider, Provider<AndroidOps> androidOpsProvider) {
    return new HotspotsAdapter_Factory(contextProvider, androidOpsProvider);
  }
}
