/*
 * Dagger factory for ContactPresenter that holds providers for its four constructor dependencies.
 * get pulls one value from each provider and builds a new presenter on every call. create only
 * wraps the providers, while newContactPresenter builds a presenter from values that are already
 * resolved. Being in the same package gives it access to the package-private constructor.
 */
package com.fentenex.android.view.contact;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.TextOps;
import com.fentenex.android.domain.usecase.usecasesimpl.Contact;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPresenter_Factory implements Factory<ContactPresenter> {
  private final Provider<AndroidOps> androidOpsProvider;

  private final Provider<TextOps> textOpsProvider;

  private final Provider<Contact> contactProvider;

  private final Provider<Repository> repositoryProvider;

  public ContactPresenter_Factory(
      Provider<AndroidOps> androidOpsProvider,
      Provider<TextOps> textOpsProvider,
      Provider<Contact> contactProvider,
      Provider<Repository> repositoryProvider) {
    this.androidOpsProvider = androidOpsProvider;
    this.textOpsProvider = textOpsProvider;
    this.contactProvider = contactProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactPresenter get() {
    // Arguments follow the constructor order androidOps, textOps, contact, repository.
    return new ContactPresenter(androidOpsProvider.get(), textOpsProvider.get(), contactProvider.get(), repositoryProvider.get());
  }

  public static ContactPresenter_Factory create(
      Provider<AndroidOps> androidOpsProvider,
      Provider<TextOps> textOpsProvider,
      Provider<Contact> contactProvider,
      Provider<Repository> repositoryProvider) {
    return new ContactPresenter_Factory(androidOpsProvider, textOpsProvider, contactProvider, repositoryProvider);
  }

  public static ContactPresenter newContactPresenter(AndroidOps androidOps, TextOps textOps,
      Contact contact, Repository repository) {
    // Skips the providers entirely, so the caller supplies every dependency already resolved.
    return new ContactPresenter(androidOps, textOps, contact, repository);
  }
}
