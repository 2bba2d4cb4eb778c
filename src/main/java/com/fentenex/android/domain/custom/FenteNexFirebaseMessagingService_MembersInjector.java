/*
 * Dagger members injector for the messaging service. Each injectMembers call asks the repository
 * provider for an instance and assigns it through injectRepository.
 */
package com.fentenex.android.domain.custom;

import com.fentenex.android.data.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FenteNexFirebaseMessagingService_MembersInjector
        implements MembersInjector<FenteNexFirebaseMessagingService> {
  private final Provider<Repository> repositoryProvider;

  public FenteNexFirebaseMessagingService_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FenteNexFirebaseMessagingService> create(
      Provider<Repository> repositoryProvider) {
    return new FenteNexFirebaseMessagingService_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(FenteNexFirebaseMessagingService instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(
      FenteNexFirebaseMessagingService instance, Repository repository) {
    // Assigns the package-private field directly, which only works because this class is in the
    // service's package.
    instance.repository = repository;
  }
}
