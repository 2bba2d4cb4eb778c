/*
 * Fills a TokensFragment's injected fields from providers. injectMembers first sets the three
 * fields the fragment inherits, using BaseFragment's injector helpers, and then sets presenter and
 * adapter directly. Each call takes a value from every provider, subject to that provider's own
 * scoping. The static injectPresenter and injectAdapter helpers let other code set a single field
 * without running a whole injector.
 */
package com.fentenex.android.view.tokens;

import android.util.SparseArray;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TokensFragment_MembersInjector implements MembersInjector<TokensFragment> {
  private final Provider<DialogOps> dialogOpsProvider;

  private final Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<TokensContract.Presenter> presenterProvider;

  private final Provider<TokensAdapter> adapterProvider;

  /**
   * Only keeps the providers; no value is requested until injectMembers runs.
   */
  public TokensFragment_MembersInjector(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<Repository> repositoryProvider,
      Provider<TokensContract.Presenter> presenterProvider,
      Provider<TokensAdapter> adapterProvider) {
    this.dialogOpsProvider = dialogOpsProvider;
    this.busOpsImageResultArrayProvider = busOpsImageResultArrayProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TokensFragment> create(
      Provider<DialogOps> dialogOpsProvider,
      Provider<BusOps<SparseArray<Object>>> busOpsImageResultArrayProvider,
      Provider<Repository> repositoryProvider,
      Provider<TokensContract.Presenter> presenterProvider,
      Provider<TokensAdapter> adapterProvider) {
    return new TokensFragment_MembersInjector(dialogOpsProvider, busOpsImageResultArrayProvider, repositoryProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(TokensFragment instance) {
    // The inherited fields are set first, so they are already in place when the fragment's own
    // fields are assigned.
    BaseFragment_MembersInjector.injectDialogOps(instance, dialogOpsProvider.get());
    BaseFragment_MembersInjector.injectBusOpsImageResultArray(instance, busOpsImageResultArrayProvider.get());
    BaseFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(TokensFragment instance, TokensContract.Presenter presenter) {
    // Assigns the field directly: presenter and adapter are package-visible fields of the
    // fragment, which this class can reach because it is in the same package.
    instance.presenter = presenter;
  }

  public static void injectAdapter(TokensFragment instance, TokensAdapter adapter) {
    instance.adapter = adapter;
  }
}
