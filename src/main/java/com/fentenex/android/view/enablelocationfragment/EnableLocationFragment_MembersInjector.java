/*
 * Fills an EnableLocationFragment's injected fields for Dagger from four providers. Three values
 * go to the fields declared in BaseFragment through that class's static inject helpers. The
 * presenter goes into this fragment's own public field. The providers are stored at construction,
 * and get() is called on each one anew every time injectMembers runs, so whether two fragments
 * share an instance depends on how each provider is scoped.
 */
package com.fentenex.android.view.enablelocationfragment;

import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnableLocationFragment_MembersInjector implements MembersInjector<EnableLocationFragment> {
    private final Provider<DialogOps> dialogOpsProvider;

    private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

    private final Provider<Repository> repositoryProvider;

    private final Provider<EnableLocationContract.Presenter> presenterProvider;

    public EnableLocationFragment_MembersInjector(Provider<DialogOps> dialogOpsProvider,
                                                  Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
                                                  Provider<Repository> repositoryProvider,
                                                  Provider<EnableLocationContract.Presenter> presenterProvider) {
        this.dialogOpsProvider = dialogOpsProvider;
        this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
        this.repositoryProvider = repositoryProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that takes the same arguments as the constructor and returns the new injector
     * typed as Dagger's MembersInjector interface.
     */
    public static MembersInjector<EnableLocationFragment> create(Provider<DialogOps> dialogOpsProvider,
                                                                 Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
                                                                 Provider<Repository> repositoryProvider,
                                                                 Provider<EnableLocationContract.Presenter> presenterProvider) {
        return new EnableLocationFragment_MembersInjector(
                dialogOpsProvider, busOpsImageResultArrayProvider, repositoryProvider, presenterProvider);
    }

    @Override
    public void injectMembers(EnableLocationFragment instance) {
        // The base-class fields are filled before the presenter, and each provider is asked for
        // its value only at this moment, not when the injector was built.
        BaseFragment_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
        BaseFragment_MembersInjector.injectBusOpsImageResultArray(
                instance, busOpsImageResultArrayProvider.get());
        BaseFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, so the presenter field cannot be private. Because the method is
     * static, it can be called without an injector instance.
     */
    public static void injectPresenter(EnableLocationFragment instance, EnableLocationContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
