/*
 * A Dagger factory that builds a DiscoverProfileListAdapter from providers of its three
 * constructor arguments. Each get call asks every provider again and returns a new adapter, and
 * nothing is cached in this class.
 */
package com.fentenex.android.view.discoverfragment;

import android.content.Context;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverProfileListAdapter_Factory implements Factory<DiscoverProfileListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  private final Provider<Repository> repositoryProvider;

  public DiscoverProfileListAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<Repository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.androidOpsProvider = androidOpsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscoverProfileListAdapter get() {
    // Arguments are passed in the constructor's order: context, AndroidOps, then Repository.
    return new DiscoverProfileListAdapter(
        contextProvider.get(), androidOpsProvider.get(), repositoryProvider.get());
  }

  /**
   * A static entry point that only wraps the providers. No provider is called until get runs.
   */
  public static DiscoverProfileListAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<Repository> repositoryProvider) {
    return new DiscoverProfileListAdapter_Factory(
        contextProvider, androidOpsProvider, repositoryProvider);
  }
}
