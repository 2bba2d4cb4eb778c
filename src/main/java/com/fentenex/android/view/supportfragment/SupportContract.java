/*
 * Declares the support screen's view and presenter types; both only inherit the base contracts and
 * add no members.
 */
package com.fentenex.android.view.supportfragment;

import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

public interface SupportContract {

    interface View extends BaseView {}

    interface Presenter extends BasePresenter<SupportContract.View> {}
}
