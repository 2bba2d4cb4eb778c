/*
 * Fills a ProfileFragment's injected fields from four providers. Three fields that BaseFragment
 * declares are set through BaseFragment_MembersInjector's static helpers, and the presenter field
 * is set directly. Each injectMembers call asks every provider for a value, so whether a fragment
 * shares instances with other objects depends on how those providers are scoped.
 */
package com.fentenex.android.view.profilefragment;

import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
    private final Provider<DialogOps> dialogOpsProvider;

    private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

    private final Provider<Repository> repositoryProvider;

    private final Provider<ProfileContract.Presenter> presenterProvider;

    /**
     * Keeps the providers and does not call them yet. Values are fetched only when injectMembers
     * runs.
     */
    public ProfileFragment_MembersInjector(
            Provider<DialogOps> dialogOpsProvider,
            Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
            Provider<Repository> repositoryProvider,
            Provider<ProfileContract.Presenter> presenterProvider) {
        this.dialogOpsProvider = dialogOpsProvider;
        this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
        this.repositoryProvider = repositoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProfileFragment> create(
            Provider<DialogOps> dialogOpsProvider,
            Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
            Provider<Repository> repositoryProvider,
            Provider<ProfileContract.Presenter> presenterProvider) {
        return new ProfileFragment_MembersInjector(
                dialogOpsProvider,
                busOpsImageResultArrayProvider,
                repositoryProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(ProfileFragment instance) {
        // The base-class fields are filled first, then this class's own presenter field.
        BaseFragment_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
        BaseFragment_MembersInjector.injectBusOpsImageResultArray(instance, busOpsImageResultArrayProvider.get());
        BaseFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the package-visible presenter field directly. This only works because ProfileFragment
     * declares that field without private.
     */
    public static void injectPresenter(ProfileFragment instance, ProfileContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
