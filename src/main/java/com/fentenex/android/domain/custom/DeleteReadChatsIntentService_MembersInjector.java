/*
 * Dagger members injector for DeleteReadChatsIntentService. create wraps a Repository provider.
 * injectMembers calls the static injectRepository with a value from provider.get(), which writes
 * it into the service's package-visible repository field.
 */
package com.fentenex.android.domain.custom;

import com.fentenex.android.data.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteReadChatsIntentService_MembersInjector implements MembersInjector<DeleteReadChatsIntentService> {
  private final Provider<Repository> repositoryProvider;

  public DeleteReadChatsIntentService_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DeleteReadChatsIntentService> create(
      Provider<Repository> repositoryProvider) {
    return new DeleteReadChatsIntentService_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(DeleteReadChatsIntentService instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(
      DeleteReadChatsIntentService instance, Repository repository) {
    instance.repository = repository;
  }
}
