/*
 * Contract between the premium subscriptions screen and its presenter. The view side fills or
 * empties the plan list and switches between the product list and a details panel for a named
 * subscription. The presenter side receives the screen's startup checks, the selected plan, the
 * subscribe click and the FCM data bundles that the view forwards.
 */
package com.fentenex.android.view.subscriptions;

import android.os.Bundle;

import com.fentenex.android.domain.model.SubscribeToPremiumApiResponse;
import com.fentenex.android.domain.model.SubscriptionData;
import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

import java.util.List;

public interface SubscriptionsContract {

    interface View extends BaseView {

        void setSubscriptionsList(List<SubscriptionData> list);

        void setSubscriptionsListEmpty();

        void onSubscribeToPremiumSuccess(SubscribeToPremiumApiResponse response, String subscriptionName);

        void showProductList();

        void showSubscriptionDetails(String subscriptionName);
    }

    interface Presenter extends BasePresenter<View> {

        void nullCheckExtras();

        void checkSubscriptionsData();

        void setCurrentSelectedSubscription(SubscriptionData subscriptionData);

        void onSubscribeClicked();

        void useBroadcastFcmDataPayload(Bundle data);
    }
}
