/*
 * Builds an IncomingInterestsRvAdapter for Dagger. Each get call pulls a Context from the held
 * provider and constructs a new adapter, so callers never share one adapter through this factory.
 */
package com.fentenex.android.view.chat;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomingInterestsRvAdapter_Factory implements Factory<IncomingInterestsRvAdapter> {
  private final Provider<Context> contextProvider;

  public IncomingInterestsRvAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IncomingInterestsRvAdapter get() {
    return new IncomingInterestsRvAdapter(contextProvider.get());
  }

  public static IncomingInterestsRvAdapter_Factory create(Provider<Context> contextProvider) {
    return new IncomingInterestsRvAdapter_Factory(contextProvider);
  }
}
