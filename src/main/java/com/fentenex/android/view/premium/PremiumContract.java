/*
 * Pairs the premium screen's view and presenter: the presenter loads premium data, and the view
 * hears back only when that load succeeds.
 */
package com.fentenex.android.view.premium;

import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

/**
 * @see PremiumFragment
 * @see PremiumPresenter
 */

public interface PremiumContract {

    interface View extends BaseView {

        void onFetchPremiumDataSuccess();
    }

    interface Presenter extends BasePresenter<View> {

        void fetchPremiumData();
    }
}
