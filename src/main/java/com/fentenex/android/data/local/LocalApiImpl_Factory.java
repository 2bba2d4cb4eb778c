/*
 * Dagger factory that constructs LocalApiImpl with the PreferencesProvider resolved from its
 * provider.
 */
package com.fentenex.android.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalApiImpl_Factory implements Factory<LocalApiImpl> {
  private final Provider<PreferencesProvider> preferencesProvider;

  public LocalApiImpl_Factory(Provider<PreferencesProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocalApiImpl get() {
    // Returns a new LocalApiImpl on every call; this factory keeps no instance.
    return new LocalApiImpl(preferencesProvider.get());
  }

  public static LocalApiImpl_Factory create(Provider<PreferencesProvider> preferencesProvider) {
    return new LocalApiImpl_Factory(preferencesProvider);
  }
}
