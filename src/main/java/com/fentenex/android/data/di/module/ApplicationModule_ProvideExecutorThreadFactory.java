/*
 * Makes the module's "executor_thread" scheduler available as Factory<Scheduler>. get() and the
 * static proxy both call provideExecutorThread and reject null. The factory type carries no name,
 * so only the @Named qualifier on the module method tells this scheduler apart from the
 * "ui_thread" one.
 */
package com.fentenex.android.data.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ApplicationModule_ProvideExecutorThreadFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideExecutorThreadFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return Preconditions.checkNotNull(
        module.provideExecutorThread(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideExecutorThreadFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideExecutorThreadFactory(module);
  }

  public static Scheduler proxyProvideExecutorThread(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideExecutorThread(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
