/*
 * Builds SharedPreferences from two inputs, the module and a Context provider. get() first
 * resolves the Context, then passes it to the module and rejects a null result. Unlike the other
 * module factories here, it depends on another binding, so its Context provider must be set before
 * get() runs.
 */
package com.fentenex.android.data.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "fentenex_pref_file" SharedPreferences opened on the "application_context" Context.
 */
public final class ApplicationModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  /**
   * The Context is resolved on every get(), not at construction, so it is fetched only when
   * preferences are requested.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSharedPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same two inputs as the constructor and does nothing more.
   */
  public static ApplicationModule_ProvideSharedPreferencesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * Static path for callers that already hold the Context; it applies the same null check as
   * get().
   */
  public static SharedPreferences proxyProvideSharedPreferences(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
