/*
 * Supplies the tokens screen with its data. After a view is attached, checkTokenData reads the
 * premium data from the repository and, if both it and its token list exist, passes that list to
 * the view. The pause, resume and stop calls do nothing.
 */
package com.fentenex.android.view.tokens;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;

import javax.inject.Inject;

public class TokensPresenter implements TokensContract.Presenter {

    private TokensContract.View view;

    private final Repository repository;
    private final AndroidOps androidOps;

    @Inject
    TokensPresenter(Repository repository, AndroidOps androidOps) {
        this.repository = repository;
        this.androidOps = androidOps;
    }

    protected boolean isViewNull() {
        return view == null;
    }

    @Override
    public void attachView(TokensContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    protected TokensContract.View getView() {
        return view;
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

    //region INITIALIZATION

    @Override
    public void checkTokenData() {
        // If the premium data or its token list is null, the view receives nothing and keeps
        // whatever list it already had.
        if(repository.getPremiumData() != null) {
            if(repository.getPremiumData().getTokens() != null) {
                getView().setTokensList(repository.getPremiumData().getTokens());
            }
        }
    }

    //endregion
}
