/*
 * Drives the subscriptions screen. It holds a view that attachView sets and detachView clears, and
 * it reads cached premium data from Repository to decide whether the view shows the product list
 * or a text describing the current subscription. It runs SubscribeToPremium for the product last
 * passed to setCurrentSelectedSubscription, and it runs FetchPremiumData when an FCM payload
 * reports that premium has expired. Every detail text is built the same way:
 * format_subscription_details filled with the month tokens purchased and the end time as formatted
 * by DateOps. pause, resume and stop do nothing.
 */
package com.fentenex.android.view.subscriptions;

import android.os.Bundle;

import com.fentenex.android.R;
import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.DateOps;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.domain.model.PremiumUsageData;
import com.fentenex.android.domain.model.SubscribeToPremiumApiResponse;
import com.fentenex.android.domain.model.SubscriptionData;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.domain.model.VerifyMobileApiResponse;
import com.fentenex.android.domain.usecase.usecasesimpl.FetchPremiumData;
import com.fentenex.android.domain.usecase.usecasesimpl.SubscribeToPremium;

import javax.inject.Inject;

public class SubscriptionsPresenter implements SubscriptionsContract.Presenter {

    private final Repository repository;
    private final AndroidOps androidOps;
    private final SubscribeToPremium subscribeToPremium;
    private final FetchPremiumData fetchPremiumData;

    private SubscriptionsContract.View view;
    /**
     * This is the last product the view reported as selected. onSubscribeClicked reads its product
     * id, and it is null until a selection arrives.
     */
    private SubscriptionData currentSubscriptionData;

    @Inject
    SubscriptionsPresenter(Repository repository, AndroidOps androidOps, FetchPremiumData fetchPremiumData, SubscribeToPremium subscribeToPremium) {
        this.repository = repository;
        this.androidOps = androidOps;
        this.subscribeToPremium = subscribeToPremium;
        this.fetchPremiumData = fetchPremiumData;
    }

    protected boolean isViewNull() {
        return view == null;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void attachView(SubscriptionsContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    protected SubscriptionsContract.View getView() {
        return view;
    }

    @Override
    public void checkSubscriptionsData() {
        // The list is pushed to the view only when both the premium data and its subscription list
        // exist; otherwise the view is left as it is.
        if (repository.getPremiumData() != null && repository.getPremiumData().getSubscriptions() != null) {
            getView().setSubscriptionsList(repository.getPremiumData().getSubscriptions());
        }
    }

    @Override
    public void setCurrentSelectedSubscription(SubscriptionData currentSubscriptionData) {
        this.currentSubscriptionData = currentSubscriptionData;
    }

    @Override
    public void onSubscribeClicked() {
        // With no selected product, the click shows no dialog and sends no request.
        if (currentSubscriptionData != null) {
            getView().onLoadingDialogShow();
            subscribeToPremium.execute(currentSubscriptionData.getProductId(), new CallbackWrapper<SubscribeToPremiumApiResponse>(view) {
                @Override
                protected void onSuccess(SubscribeToPremiumApiResponse subscribeToPremiumApiResponse) {
                    // The response can arrive after detachView, and returning here keeps the
                    // callback from calling into a detached view.
                    if (isViewNull()) {
                        return;
                    }
                    // The dialog is hidden before the data null checks, so it closes even when no
                    // details are shown.
                    getView().onLoadingDialogHide();

                    // The usage data is read from the repository's user data, not from the
                    // response. The success call on the view happens only when both that data and
                    // the response are non-null.
                    PremiumUsageData premiumUsageData = repository.getUserData().getPremiumUsageData();
                    if (premiumUsageData != null && subscribeToPremiumApiResponse != null) {
                        getView().onSubscribeToPremiumSuccess(subscribeToPremiumApiResponse,
                                androidOps.getString(R.string.format_subscription_details,
                                        premiumUsageData.getMonthTokenPurchased(),
                                        DateOps.getFormattedDateForPremiumDates(premiumUsageData.getEndTime())));
                    }
                }
            });
        }
    }

    @Override
    public void nullCheckExtras() {
        // The details text is shown only when the user has a premium expiry date and usage data
        // with both month tokens and an end time; any missing piece falls back to the product
        // list. For example, an expiry date set with a null end time shows the product list.
        if (repository != null && repository.getUserData().getPremiumExpireDttm() != null) {
            PremiumUsageData premiumUsageData = repository.getUserData().getPremiumUsageData();

            if (premiumUsageData == null ||
                    premiumUsageData.getMonthTokenPurchased() == null ||
                    premiumUsageData.getEndTime() == null) {

                getView().showProductList();
            } else {
                String subscriptionSubscriptionDetails = androidOps.getString(R.string.format_subscription_details,
                        premiumUsageData.getMonthTokenPurchased(),
                        DateOps.getFormattedDateForPremiumDates(premiumUsageData.getEndTime()));

                getView().showSubscriptionDetails(subscriptionSubscriptionDetails);
            }
        } else
            getView().showProductList();
    }

    @Override
    public void useBroadcastFcmDataPayload(Bundle bundle) {
        // The payload is read under the "fcm_data" key. A missing payload, or one not flagged as
        // expired, leaves the screen untouched.
        FcmDataPayload fcmData = bundle.getParcelable("fcm_data");
        if (fcmData != null && fcmData.isPremiumExpired()) {
            fetchPremiumData.execute(new CallbackWrapper<VerifyMobileApiResponse>(view) {
                @Override
                protected void onSuccess(VerifyMobileApiResponse verifyMobileApiResponse) {
                    // The refreshed user data from the response goes to checkPremiumData, which
                    // decides what the view shows.
                    checkPremiumData(verifyMobileApiResponse.getData().getUserData());
                }
            });
        }
    }

    private void checkPremiumData(UserData userData) {
        if (userData != null) {
            PremiumUsageData premiumUsageData = userData.getPremiumUsageData();

            // Unlike nullCheckExtras, a non-null ping balance also sends the view to the product
            // list. When usage data, an expiry date and no ping balance are present but month
            // tokens or the end time is missing, neither branch runs and the view keeps its
            // content; null user data does the same.
            if (premiumUsageData == null || userData.getPremiumExpireDttm() == null || userData.getPingBalance() != null) {
                getView().showProductList();
            } else if (premiumUsageData.getMonthTokenPurchased() != null && premiumUsageData.getEndTime() != null) {
                String subscriptionDetails = androidOps.getString(R.string.format_subscription_details,
                        premiumUsageData.getMonthTokenPurchased(),
                        DateOps.getFormattedDateForPremiumDates(premiumUsageData.getEndTime()));

                getView().showSubscriptionDetails(subscriptionDetails);
            }
        }
    }
}
