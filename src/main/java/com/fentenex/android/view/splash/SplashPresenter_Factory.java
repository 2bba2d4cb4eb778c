/*
 * Dagger factory for SplashPresenter that keeps one provider per constructor argument. Every path
 * here passes the arguments in the same order: delay use case, Play Services status use case, then
 * AndroidOps. get builds a presenter from the providers, while newSplashPresenter builds one from
 * values the caller already holds, bypassing the providers.
 */
package com.fentenex.android.view.splash;

import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.usecase.usecasesimpl.DelayAndNext;
import com.fentenex.android.domain.usecase.usecasesimpl.GetPlayServicesStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {

    private final Provider<DelayAndNext> delayAndNextProvider;
    private final Provider<GetPlayServicesStatus> getPlayServicesStatusProvider;
    private final Provider<AndroidOps> androidOpsProvider;

    public SplashPresenter_Factory(
            Provider<DelayAndNext> delayAndNextProvider,
            Provider<GetPlayServicesStatus> getPlayServicesStatusProvider,
            Provider<AndroidOps> androidOpsProvider) {
        this.delayAndNextProvider = delayAndNextProvider;
        this.getPlayServicesStatusProvider = getPlayServicesStatusProvider;
        this.androidOpsProvider = androidOpsProvider;
    }

    /**
     * The factory caches nothing. Each call asks each provider once and constructs a new
     * presenter, so any sharing of presenters has to come from the component's scoping.
     */
    @Override
    public SplashPresenter get() {
        return new SplashPresenter(
                delayAndNextProvider.get(), getPlayServicesStatusProvider.get(), androidOpsProvider.get()
        );
    }

    /**
     * Stores the three providers without calling them, so nothing is resolved until get is called.
     */
    public static SplashPresenter_Factory create(
            Provider<DelayAndNext> delayAndNextProvider,
            Provider<GetPlayServicesStatus> getPlayServicesStatusProvider,
            Provider<AndroidOps> androidOpsProvider) {
        return new SplashPresenter_Factory(
                delayAndNextProvider, getPlayServicesStatusProvider, androidOpsProvider);
    }

    /**
     * Static so a presenter can be built from ready values without a factory instance; same
     * argument order as the constructor.
     */
    public static SplashPresenter newSplashPresenter(DelayAndNext delayAndNext, GetPlayServicesStatus getPlayServicesStatus, AndroidOps androidOps) {
        return new SplashPresenter(delayAndNext, getPlayServicesStatus, androidOps);
    }
}
