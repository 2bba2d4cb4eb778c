/*
 * Dagger factory that produces a fresh ChatWheelRvAdapter on each get call. It builds it from a
 * context provider and an AndroidOps provider, asking both again on every call.
 */
package com.fentenex.android.view.chat;

import android.content.Context;

import com.fentenex.android.domain.helper.AndroidOps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatWheelRvAdapter_Factory implements Factory<ChatWheelRvAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  public ChatWheelRvAdapter_Factory(Provider<Context> contextProvider,
      Provider<AndroidOps> androidOpsProvider) {
    this.contextProvider = contextProvider;
    this.androidOpsProvider = androidOpsProvider;
  }

  @Override
  public ChatWheelRvAdapter get() {
    return new ChatWheelRvAdapter(contextProvider.get(), androidOpsProvider.get());
  }

  /**
   * Static entry point that wraps the two providers without calling them.
   */
  public static ChatWheelRvAdapter_Factory create(Provider<Context> contextProvider,
      Provider<AndroidOps> androidOpsProvider) {
    return new ChatWheelRvAdapter_Factory(contextProvider, androidOpsProvider);
  }
}
