/*
 * Pairs the tokens screen's view and presenter: the view receives token packs through
 * setTokensList, and checkTokenData asks the presenter to supply them.
 */
package com.fentenex.android.view.tokens;

import com.fentenex.android.domain.model.TokenData;
import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

import java.util.List;

public interface TokensContract {

    interface View extends BaseView {

        void setTokensList(List<TokenData> tokensList);

    }

    interface Presenter extends BasePresenter<TokensContract.View> {

        void checkTokenData();
    }
}
