/*
 * Builds AddInterestsPresenter instances for dependency injection from providers of its three
 * dependencies. get makes a new presenter on every call, pulling a value from each provider at
 * that moment. create and newAddInterestsPresenter are static shortcuts, and the latter skips
 * providers and takes ready instances.
 */
package com.fentenex.android.view.addinterests;

import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.usecase.usecasesimpl.CreateProfile;
import com.fentenex.android.domain.usecase.usecasesimpl.ManageProfileCreation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddInterestsPresenter_Factory implements Factory<AddInterestsPresenter> {
  /**
   * Each provider is consulted only inside get, never in the constructor.
   */
  private final Provider<ManageProfileCreation> manageProfileCreationProvider;

  private final Provider<CreateProfile> createProfileProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  public AddInterestsPresenter_Factory(
      Provider<ManageProfileCreation> manageProfileCreationProvider,
      Provider<CreateProfile> createProfileProvider,
      Provider<AndroidOps> androidOpsProvider) {
    this.manageProfileCreationProvider = manageProfileCreationProvider;
    this.createProfileProvider = createProfileProvider;
    this.androidOpsProvider = androidOpsProvider;
  }

  @Override
  public AddInterestsPresenter get() {
    // There is no caching here: two calls give two separate presenters, each holding its own view
    // reference.
    return new AddInterestsPresenter(manageProfileCreationProvider.get(), createProfileProvider.get(), androidOpsProvider.get());
  }

  public static AddInterestsPresenter_Factory create(
      Provider<ManageProfileCreation> manageProfileCreationProvider,
      Provider<CreateProfile> createProfileProvider,
      Provider<AndroidOps> androidOpsProvider) {
    return new AddInterestsPresenter_Factory(manageProfileCreationProvider, createProfileProvider, androidOpsProvider);
  }

  /** Proxies {@link AddInterestsPresenter#AddInterestsPresenter(ManageProfileCreation, CreateProfile, AndroidOps)}. */
  public static AddInterestsPresenter newAddInterestsPresenter(
      ManageProfileCreation manageProfileCreation, CreateProfile createProfile, AndroidOps androidOps) {
    return new AddInterestsPresenter(manageProfileCreation, createProfile, androidOps);
  }
}
