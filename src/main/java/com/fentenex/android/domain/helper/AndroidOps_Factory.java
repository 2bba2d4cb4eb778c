/*
 * Dagger factory for AndroidOps: it holds one provider per constructor argument and builds a fresh
 * instance on every get call, leaving any scoping to the component that wraps it. The component
 * wires the providers in through the static create method.
 */
package com.fentenex.android.domain.helper;

import android.content.Context;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.view.base.BaseActivity;

import dagger.internal.Factory;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AndroidOps_Factory implements Factory<AndroidOps> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseActivity> activityInstanceProvider;

  /**
   * Both scheduler providers have the type Provider<Scheduler>, so the Named qualifiers are
   * resolved by whoever supplies them; swapping these two arguments would compile and silently
   * exchange the executor and UI schedulers.
   */
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<Repository> repositoryProvider;

  public AndroidOps_Factory(Provider<Context> contextProvider,
      Provider<BaseActivity> activityInstanceProvider, Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<Repository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.activityInstanceProvider = activityInstanceProvider;
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AndroidOps get() {
    // Arguments must follow the AndroidOps constructor order, and each provider is queried again
    // on every call.
    return new AndroidOps(contextProvider.get(), activityInstanceProvider.get(),
        executorThreadProvider.get(), uiThreadProvider.get(), phoneNumberUtilProvider.get(),
        repositoryProvider.get());
  }

  public static AndroidOps_Factory create(Provider<Context> contextProvider,
      Provider<BaseActivity> activityInstanceProvider, Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<Repository> repositoryProvider) {
    return new AndroidOps_Factory(contextProvider, activityInstanceProvider, executorThreadProvider,
        uiThreadProvider, phoneNumberUtilProvider, repositoryProvider);
  }
}
