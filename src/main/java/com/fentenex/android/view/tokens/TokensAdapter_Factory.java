/*
 * Builds TokensAdapter instances for dependency injection. It holds one provider for each
 * constructor argument, and on each get call it asks every provider for a value and passes them to
 * a new adapter. create is a static shortcut to the constructor.
 */
package com.fentenex.android.view.tokens;

import android.content.Context;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokensAdapter_Factory implements Factory<TokensAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  private final Provider<Repository> repositoryProvider;

  public TokensAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<Repository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.androidOpsProvider = androidOpsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TokensAdapter get() {
    // A new adapter is built on every call; this class keeps no instance.
    return new TokensAdapter(contextProvider.get(), androidOpsProvider.get(), repositoryProvider.get());
  }

  public static TokensAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<Repository> repositoryProvider) {
    return new TokensAdapter_Factory(contextProvider, androidOpsProvider, repositoryProvider);
  }
}
