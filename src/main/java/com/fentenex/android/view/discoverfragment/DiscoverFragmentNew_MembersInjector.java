/*
 * Fills the injectable fields of a DiscoverFragmentNew from six Dagger providers. The constructor
 * or the static create method captures the providers. injectMembers then pulls one value from each
 * provider and writes it into the fragment. It first hands the three base-fragment fields to
 * BaseFragment_MembersInjector, then sets the presenter and the two adapters through this class's
 * own static inject methods.
 */
package com.fentenex.android.view.discoverfragment;

import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverFragmentNew_MembersInjector implements
    MembersInjector<DiscoverFragmentNew> {
      /**
       * Each field holds a provider rather than a value, so get() runs again on every
       * injectMembers call. Whether that yields a new or a shared object is up to the provider.
       */
      private final Provider<DialogOps> dialogOpsProvider;

      private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

      private final Provider<Repository> repositoryProvider;

      private final Provider<DiscoverContract.Presenter> presenterProvider;

      private final Provider<DiscoverProfileListAdapter> adapterProvider;

      private final Provider<HotspotsAdapter> hotspotsAdapterProvider;

  public DiscoverFragmentNew_MembersInjector(Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<Repository> repositoryProvider, Provider<DiscoverContract.Presenter> presenterProvider,
      Provider<DiscoverProfileListAdapter> adapterProvider,
      Provider<HotspotsAdapter> hotspotsAdapterProvider) {
    this.dialogOpsProvider = dialogOpsProvider;
    this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.hotspotsAdapterProvider = hotspotsAdapterProvider;
  }

  public static MembersInjector<DiscoverFragmentNew> create(Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<Repository> repositoryProvider, Provider<DiscoverContract.Presenter> presenterProvider,
      Provider<DiscoverProfileListAdapter> adapterProvider,
      Provider<HotspotsAdapter> hotspotsAdapterProvider) {
    return new DiscoverFragmentNew_MembersInjector(dialogOpsProvider, busOpsImageResultArrayProvider, repositoryProvider, presenterProvider, adapterProvider, hotspotsAdapterProvider);
  }

  /**
   * Base-fragment fields are set before the fragment's own fields. Each provider's get() runs once
   * per call, so if one throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(DiscoverFragmentNew instance) {
      BaseFragment_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
      BaseFragment_MembersInjector.injectBusOpsImageResultArray(instance, busOpsImageResultArrayProvider.get());
      BaseFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());

    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectHotspotsAdapter(instance, hotspotsAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay non-private in DiscoverFragmentNew. The
   * static form lets a caller set this one field without building an injector; the same holds for
   * the two adapter methods below.
   */
  public static void injectPresenter(DiscoverFragmentNew instance,
      DiscoverContract.Presenter presenter) {
      instance.presenter = presenter;
  }

  public static void injectAdapter(DiscoverFragmentNew instance,
      DiscoverProfileListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectHotspotsAdapter(DiscoverFragmentNew instance,
      HotspotsAdapter hotspotsAdapter) {
    instance.hotspotsAdapter = hotspotsAdapter;
  }
}
