/*
 * Dagger members injector for SplashActivity that holds one provider per injected field. The
 * constructor and create only store the providers, and no value is fetched until injectMembers
 * runs. Six values go into fields declared by BaseActivity through that class's own static
 * injector helpers. The seventh, the presenter, is written straight into SplashActivity's
 * package-visible field.
 */
package com.fentenex.android.view.splash;

import android.net.Uri;
import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<DialogOps> dialogOpsProvider;

    private final Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider;

    private final Provider<BusOps<Integer>> busOpsProvider;

    private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

    private final Provider<BusOps<Uri>> busOpsUriProvider;

    private final Provider<Repository> repositoryProvider;

    private final Provider<SplashContract.Presenter> presenterProvider;

    public SplashActivity_MembersInjector(
            Provider<DialogOps> dialogOpsProvider,
            Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
            Provider<BusOps<Integer>> busOpsProvider,
            Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
            Provider<BusOps<Uri>> busOpsUriProvider,
            Provider<Repository> repositoryProvider,
            Provider<SplashContract.Presenter> presenterProvider) {
        this.dialogOpsProvider = dialogOpsProvider;
        this.dataPayloadBusOpsProvider = dataPayloadBusOpsProvider;
        this.busOpsProvider = busOpsProvider;
        this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
        this.busOpsUriProvider = busOpsUriProvider;
        this.repositoryProvider = repositoryProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equivalent to the constructor; it returns the MembersInjector interface, so
     * callers never depend on this concrete class.
     */
    public static MembersInjector<SplashActivity> create(
            Provider<DialogOps> dialogOpsProvider,
            Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
            Provider<BusOps<Integer>> busOpsProvider,
            Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
            Provider<BusOps<Uri>> busOpsUriProvider,
            Provider<Repository> repositoryProvider,
            Provider<SplashContract.Presenter> presenterProvider) {
        return new SplashActivity_MembersInjector(
                dialogOpsProvider,
                dataPayloadBusOpsProvider,
                busOpsProvider,
                busOpsImageResultArrayProvider,
                busOpsUriProvider,
                repositoryProvider,
                presenterProvider);
    }

    /**
     * Each call asks every provider for a value once, so the binding's scope decides whether the
     * activity gets a shared or a new instance. The base-class fields are filled before the
     * presenter, following the order the providers were passed in.
     */
    @Override
    public void injectMembers(SplashActivity instance) {
        BaseActivity_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
        BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, dataPayloadBusOpsProvider.get());
        BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider.get());
        BaseActivity_MembersInjector.injectBusOpsImageResultArray(
                instance, busOpsImageResultArrayProvider.get());
        BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsUriProvider.get());
        BaseActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Public and static, so the presenter alone can be set without building an injector; the
     * direct field write works because SplashActivity.presenter is package-visible and this class
     * sits in the same package.
     */
    public static void injectPresenter(SplashActivity instance, SplashContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
