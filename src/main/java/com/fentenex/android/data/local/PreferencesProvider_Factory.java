/*
 * Dagger factory for PreferencesProvider. The get method resolves the context, SharedPreferences
 * and ObjectMapper providers in that order and passes them to the injected constructor. The create
 * method is the static way to build the factory from those three providers.
 */
package com.fentenex.android.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesProvider_Factory implements Factory<PreferencesProvider> {
  /**
   * Supplies the Context that the constructor receives under the application_context name.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public PreferencesProvider_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public PreferencesProvider get() {
    // Builds a fresh PreferencesProvider on every call; no instance is held in this factory.
    return new PreferencesProvider(
        contextProvider.get(), prefsProvider.get(), objectMapperProvider.get());
  }

  public static PreferencesProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new PreferencesProvider_Factory(contextProvider, prefsProvider, objectMapperProvider);
  }
}
