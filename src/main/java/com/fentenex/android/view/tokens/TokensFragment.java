/*
 * Hosts the token pack list screen. onAttach injects the presenter and adapter from the hosting
 * activity's component. init then attaches this fragment to the presenter, puts the adapter into
 * the RecyclerView and asks the presenter for data, which comes back through setTokensList. The
 * purchase button only shows a not-implemented toast.
 */
package com.fentenex.android.view.tokens;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentenex.android.R;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.TokenData;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class TokensFragment extends BaseFragment implements TokensContract.View {

    @Inject
    TokensContract.Presenter presenter;

    @Inject
    TokensAdapter adapter;

    @BindView(R.id.rv_tokens)
    RecyclerView rvTokens;

    private Context context;

    public TokensFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tokens;
    }

    public static TokensFragment newInstance() {
        return new TokensFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored so that init and the button handler can use it for the layout manager and the
        // toast.
        this.context = context;

        // The cast fails if the host is not a BaseActivity; that exception is replaced by one
        // whose message names the host.
        try {
            ((BaseActivity) context).getActivityComponent().inject(this);

        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement PagerFragmentCallback");
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The view must be attached before checkTokenData runs, because the presenter hands the
        // list straight to its current view.
        presenter.attachView(this);

        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(context);
        rvTokens.setLayoutManager(verticalLayoutManager);
        rvTokens.setAdapter(adapter);

        presenter.checkTokenData();
    }

    @Override
    public void setTokensList(List<TokenData> tokensList) {
        adapter.setTokensList(tokensList);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_purchase)
    public void onItemClicked() {
        DialogOps.showToast(context, getString(R.string.warning_not_implemented));
    }
}
