/*
 * Dagger factory that builds a new ChatRvAdapter on each get call. It pulls the context,
 * AndroidOps and Repository from their providers at that moment rather than when the factory is
 * created.
 */
package com.fentenex.android.view.chat;

import android.content.Context;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRvAdapter_Factory implements Factory<ChatRvAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  private final Provider<Repository> repositoryProvider;

  public ChatRvAdapter_Factory(Provider<Context> contextProvider,
      Provider<AndroidOps> androidOpsProvider, Provider<Repository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.androidOpsProvider = androidOpsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatRvAdapter get() {
    // The arguments follow the adapter constructor's order of context, androidOps and repository,
    // and every provider is asked again on each call.
    return new ChatRvAdapter(contextProvider.get(), androidOpsProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers and does not call them yet.
   */
  public static ChatRvAdapter_Factory create(Provider<Context> contextProvider,
      Provider<AndroidOps> androidOpsProvider, Provider<Repository> repositoryProvider) {
    return new ChatRvAdapter_Factory(contextProvider, androidOpsProvider, repositoryProvider);
  }
}
