/*
 * Dagger factory that builds a fresh MainRepository on every get(), pulling the DataSource from
 * its provider each time; any scoping or reuse of the repository is decided by the component, not
 * here.
 */
package com.fentenex.android.data.repository;

import com.fentenex.android.data.DataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<DataSource> dataSourceProvider;

  public MainRepository_Factory(Provider<DataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MainRepository get() {
    return new MainRepository(dataSourceProvider.get());
  }

  public static MainRepository_Factory create(Provider<DataSource> dataSourceProvider) {
    return new MainRepository_Factory(dataSourceProvider);
  }
}
