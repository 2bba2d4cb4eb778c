/*
 * Dagger factory that builds EditAccountPresenter from four providers. get() resolves each
 * provider and calls the package-private constructor, so the factory must live in the same
 * package.
 */
package com.fentenex.android.view.editaccount;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.TextOps;
import com.fentenex.android.domain.usecase.usecasesimpl.EditAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAccountPresenter_Factory implements Factory<EditAccountPresenter> {
  /**
   * The providers are held for the factory's lifetime so that every get() can draw values again.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  private final Provider<TextOps> textOpsProvider;

  private final Provider<EditAccount> editAccountProvider;

  public EditAccountPresenter_Factory(
      Provider<Repository> repositoryProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<TextOps> textOpsProvider,
      Provider<EditAccount> editAccountProvider) {
    this.repositoryProvider = repositoryProvider;
    this.androidOpsProvider = androidOpsProvider;
    this.textOpsProvider = textOpsProvider;
    this.editAccountProvider = editAccountProvider;
  }

  @Override
  public EditAccountPresenter get() {
    // Each call builds a new presenter, pulling one value from every provider in constructor
    // order.
    return new EditAccountPresenter(
        repositoryProvider.get(),
        androidOpsProvider.get(),
        textOpsProvider.get(),
        editAccountProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static EditAccountPresenter_Factory create(
      Provider<Repository> repositoryProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<TextOps> textOpsProvider,
      Provider<EditAccount> editAccountProvider) {
    return new EditAccountPresenter_Factory(
        repositoryProvider, androidOpsProvider, textOpsProvider, editAccountProvider);
  }

  /**
   * Builds a presenter from instances the caller already holds, bypassing the providers.
   */
  public static EditAccountPresenter newEditAccountPresenter(
      Repository repository,
      AndroidOps androidOps,
      TextOps textOps,
      EditAccount editAccount) {
    return new EditAccountPresenter(repository, androidOps, textOps, editAccount);
  }
}
