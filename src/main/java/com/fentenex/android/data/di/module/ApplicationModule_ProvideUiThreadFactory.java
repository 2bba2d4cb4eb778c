/*
 * Provides the RxJava Scheduler from ApplicationModule.provideUiThread as a Dagger binding. The
 * get method and the static proxy call that module method with no arguments and throw
 * NullPointerException if it returns null.
 */
package com.fentenex.android.data.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ApplicationModule_ProvideUiThreadFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideUiThreadFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // The module is asked afresh on each get, and this factory stores no Scheduler.
    return Preconditions.checkNotNull(
        module.provideUiThread(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideUiThreadFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideUiThreadFactory(module);
  }

  public static Scheduler proxyProvideUiThread(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUiThread(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
