/*
 * Builds TokensPresenter instances for dependency injection. On each get it passes the repository
 * and AndroidOps from its two providers into the constructor. create wraps this class's
 * constructor, and newTokensPresenter builds a presenter directly from given values.
 */
package com.fentenex.android.view.tokens;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokensPresenter_Factory implements Factory<TokensPresenter> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  public TokensPresenter_Factory(
      Provider<Repository> repositoryProvider,
      Provider<AndroidOps> androidOpsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.androidOpsProvider = androidOpsProvider;
  }

  @Override
  public TokensPresenter get() {
    return new TokensPresenter(repositoryProvider.get(), androidOpsProvider.get());
  }

  public static TokensPresenter_Factory create(
      Provider<Repository> repositoryProvider,
      Provider<AndroidOps> androidOpsProvider) {
    return new TokensPresenter_Factory(repositoryProvider, androidOpsProvider);
  }

  /**
   * This class shares the presenter's package, so it can call the constructor, which is not
   * public.
   */
  public static TokensPresenter newTokensPresenter(Repository repository, AndroidOps androidOps) {
    return new TokensPresenter(repository, androidOps);
  }
}
