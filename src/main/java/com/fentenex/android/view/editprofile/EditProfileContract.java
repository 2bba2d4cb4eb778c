package com.fentenex.android.view.editprofile;

import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

/**
 * Pairs a view that can switch pager page or run the default back action with a presenter that
 * picks one of them on back press.
 */
public interface EditProfileContract {

    interface View extends BaseView {

        void onSetCurrentPagerItem(int item, boolean smoothScroll);

        void onSuperBackPressed();
    }

    interface Presenter extends BasePresenter<EditProfileContract.View> {

        void processBackPressed(int position);
    }
}
