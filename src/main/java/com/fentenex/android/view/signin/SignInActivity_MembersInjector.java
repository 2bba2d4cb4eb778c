/*
 * Fills the injected fields of SignInActivity from a set of providers. injectMembers first hands
 * the six dependencies declared on BaseActivity to BaseActivity_MembersInjector. It then writes
 * the sign-in presenter, and each value is pulled from its provider at that moment. The providers
 * are supplied once, through create or the constructor, and are reused for every instance
 * injected.
 */
package com.fentenex.android.view.signin;

import android.net.Uri;
import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
    private final Provider<DialogOps> dialogOpsProvider;
    private final Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider;
    private final Provider<BusOps<Integer>> busOpsProvider;
    private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;
    private final Provider<BusOps<Uri>> busOpsUriProvider;
    private final Provider<Repository> repositoryProvider;
    /**
     * Supplies the one field declared on SignInActivity itself; the other providers feed fields
     * inherited from BaseActivity.
     */
    private final Provider<SignInContract.Presenter> presenterProvider;

    public SignInActivity_MembersInjector(
            Provider<DialogOps> dialogOpsProvider,
            Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
            Provider<BusOps<Integer>> busOpsProvider,
            Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
            Provider<BusOps<Uri>> busOpsUriProvider,
            Provider<Repository> repositoryProvider,
            Provider<SignInContract.Presenter> presenterProvider) {
        this.dialogOpsProvider = dialogOpsProvider;
        this.dataPayloadBusOpsProvider = dataPayloadBusOpsProvider;
        this.busOpsProvider = busOpsProvider;
        this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
        this.busOpsUriProvider = busOpsUriProvider;
        this.repositoryProvider = repositoryProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static entry point that only wraps the providers; no dependency is requested until
     * injectMembers runs.
     */
    public static MembersInjector<SignInActivity> create(
            Provider<DialogOps> dialogOpsProvider,
            Provider<BusOps<FcmDataPayload>> dataPayloadBusOpsProvider,
            Provider<BusOps<Integer>> busOpsProvider,
            Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
            Provider<BusOps<Uri>> busOpsUriProvider,
            Provider<Repository> repositoryProvider,
            Provider<SignInContract.Presenter> presenterProvider) {
        return new SignInActivity_MembersInjector(
                dialogOpsProvider,
                dataPayloadBusOpsProvider,
                busOpsProvider,
                busOpsImageResultArrayProvider,
                busOpsUriProvider,
                repositoryProvider,
                presenterProvider);
    }

    /**
     * Does not attach the presenter to the activity; SignInActivity.inject() does that after
     * injection.
     */
    @Override
    public void injectMembers(SignInActivity instance) {
        // Each get() runs once per injection, and the provider's binding decides whether it yields
        // a shared object or a new one.
        BaseActivity_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
        BaseActivity_MembersInjector.injectDataPayloadBusOps(instance, dataPayloadBusOpsProvider.get());
        BaseActivity_MembersInjector.injectBusOps(instance, busOpsProvider.get());
        BaseActivity_MembersInjector.injectBusOpsImageResultArray(instance, busOpsImageResultArrayProvider.get());
        BaseActivity_MembersInjector.injectBusOpsUri(instance, busOpsUriProvider.get());
        BaseActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, which is why SignInActivity.presenter cannot be private and why
     * this class has to sit in the same package.
     */
    public static void injectPresenter(SignInActivity instance, SignInContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
