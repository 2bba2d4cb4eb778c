/*
 * Creates HandleImageFileWithGetUri objects for the injector from a UriOps provider and a bus
 * provider. Each get() builds a new instance, and each new instance subscribes to the bus in its
 * own constructor.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import android.util.SparseArray;

import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.UriOps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleImageFileWithGetUri_Factory implements Factory<HandleImageFileWithGetUri> {
  private final Provider<UriOps> uriOpsProvider;

  private final Provider<BusOps<SparseArray<Object>>> busOpsProvider;

  public HandleImageFileWithGetUri_Factory(
      Provider<UriOps> uriOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsProvider) {
    this.uriOpsProvider = uriOpsProvider;
    this.busOpsProvider = busOpsProvider;
  }

  @Override
  public HandleImageFileWithGetUri get() {
    // The bus is resolved here and given to the constructor, which uses it at once to subscribe.
    return new HandleImageFileWithGetUri(uriOpsProvider.get(), busOpsProvider.get());
  }

  public static HandleImageFileWithGetUri_Factory create(
      Provider<UriOps> uriOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsProvider) {
    return new HandleImageFileWithGetUri_Factory(uriOpsProvider, busOpsProvider);
  }
}
