/*
 * Builds ProfileDetailsPresenter for Dagger's object graph. Its instance path stores five
 * providers, and get asks each of them in the constructor's parameter order. Whether a dependency
 * is shared or new each time is therefore up to its provider. The two static methods build either
 * the factory itself or a presenter from instances the caller already has.
 */
package com.fentenex.android.view.profiledetails;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.usecase.usecasesimpl.AcceptOrIgnorePing;
import com.fentenex.android.domain.usecase.usecasesimpl.ReportUser;
import com.fentenex.android.domain.usecase.usecasesimpl.SendPingRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new presenter on every get(), taking each dependency fresh from its provider.
 */
public final class ProfileDetailsPresenter_Factory implements Factory<ProfileDetailsPresenter> {
  /**
   * Providers are only stored here; none of them is called until get runs.
   */
  private final Provider<SendPingRequest> sendPingRequestProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<AcceptOrIgnorePing> acceptOrIgnorePingProvider;

  private final Provider<ReportUser> reportUserProvider;

  public ProfileDetailsPresenter_Factory(
      Provider<SendPingRequest> sendPingRequestProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<Repository> repositoryProvider,
      Provider<AcceptOrIgnorePing> acceptOrIgnorePingProvider,
      Provider<ReportUser> reportUserProvider) {
    this.sendPingRequestProvider = sendPingRequestProvider;
    this.androidOpsProvider = androidOpsProvider;
    this.repositoryProvider = repositoryProvider;
    this.acceptOrIgnorePingProvider = acceptOrIgnorePingProvider;
    this.reportUserProvider = reportUserProvider;
  }

  @Override
  public ProfileDetailsPresenter get() {
    // The arguments follow the presenter constructor's order: send ping, Android helpers,
    // repository, accept or ignore, report.
    return new ProfileDetailsPresenter(
        sendPingRequestProvider.get(),
        androidOpsProvider.get(),
        repositoryProvider.get(),
        acceptOrIgnorePingProvider.get(),
        reportUserProvider.get());
  }

  /**
   * Gives the same result as the constructor; callers use it so they don't have to call new.
   */
  public static ProfileDetailsPresenter_Factory create(
      Provider<SendPingRequest> sendPingRequestProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<Repository> repositoryProvider,
      Provider<AcceptOrIgnorePing> acceptOrIgnorePingProvider,
      Provider<ReportUser> reportUserProvider) {
    return new ProfileDetailsPresenter_Factory(
        sendPingRequestProvider,
        androidOpsProvider,
        repositoryProvider,
        acceptOrIgnorePingProvider,
        reportUserProvider);
  }

  /**
   * Skips the providers and builds the presenter directly from the given instances, in the same
   * order as get.
   */
  public static ProfileDetailsPresenter newProfileDetailsPresenter(
      SendPingRequest sendPingRequest,
      AndroidOps androidOps,
      Repository repository,
      AcceptOrIgnorePing acceptOrIgnorePing,
      ReportUser reportUser) {
    return new ProfileDetailsPresenter(
        sendPingRequest, androidOps, repository, acceptOrIgnorePing, reportUser);
  }
}
