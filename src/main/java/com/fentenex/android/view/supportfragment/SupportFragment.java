/*
 * Shows the support screen. On attach it takes the host activity as a FragmentCallback and injects
 * its fields through the activity's component; init then attaches the presenter and sets the
 * toolbar title. Five click handlers open other screens: contact starts ContactActivity, and the
 * other four start WebViewActivity with a title and a page address passed as extras.
 */
package com.fentenex.android.view.supportfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.fentenex.android.R;
import com.fentenex.android.domain.callbacks.FragmentCallback;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BaseFragment;
import com.fentenex.android.view.contact.ContactActivity;
import com.fentenex.android.view.webview.WebViewActivity;

import javax.inject.Inject;

public class SupportFragment extends BaseFragment implements SupportContract.View {

    @Inject
    SupportContract.Presenter presenter;

    private FragmentCallback callback;

    public static SupportFragment newInstance() {
        return new SupportFragment();
    }

    @Override
    protected void init(Bundle state) {
        presenter.attachView(this);
        // This depends on onAttach having already set callback and injected presenter; if init ran
        // before onAttach, either call would fail on null.
        callback.onChangeToolbarTitle(getString(R.string.lbl_support));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Any ClassCastException in this block, from either cast, is rethrown with the
            // FragmentCallback message naming the context.
            callback = (FragmentCallback) context;
            ((BaseActivity) context).getActivityComponent().inject(SupportFragment.this);
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement FragmentCallback");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_support;
    }

    @OnClick(R.id.btn_support_contact)
    public void onContactClicked(View view) {
        startActivity(new Intent(getActivity(), ContactActivity.class));
    }

    @OnClick(R.id.btn_support_faq)
    public void onFaqClicked(View view) {
        Intent faqIntent = new Intent(getActivity(), WebViewActivity.class);
        // Every web page handler here uses the same two extra keys, "webview_title_key" and
        // "webview_url_key", so renaming one key means changing all four handlers.
        faqIntent.putExtra("webview_title_key", getString(R.string.lbl_faq));
        faqIntent.putExtra("webview_url_key", "https://www.helpdesk.example/faq");
        startActivity(faqIntent);
    }

    @OnClick(R.id.btn_support_guidelines)
    public void onGuidelinesClicked(View view) {
        Intent guidelinesIntent = new Intent(getActivity(), WebViewActivity.class);
        guidelinesIntent.putExtra("webview_title_key", getString(R.string.lbl_guidelines));
        // This address uses https, like the other links, so the page loads over TLS.
        guidelinesIntent.putExtra("webview_url_key", "https://www.helpdesk.example/guidelines");
        startActivity(guidelinesIntent);
    }

    @OnClick(R.id.btn_support_terms)
    public void onTermsClicked(View view) {
        Intent termsIntent = new Intent(getActivity(), WebViewActivity.class);
        termsIntent.putExtra("webview_title_key", getString(R.string.lbl_terms_of_service));
        termsIntent.putExtra("webview_url_key", "https://www.helpdesk.example/terms");
        startActivity(termsIntent);
    }

    @OnClick(R.id.btn_support_privacy)
    public void onPrivacyClicked(View view) {
        Intent privacyIntent = new Intent(getActivity(), WebViewActivity.class);
        privacyIntent.putExtra("webview_title_key", getString(R.string.lbl_privacy_policy));
        privacyIntent.putExtra("webview_url_key", "https://www.helpdesk.example/privacy");
        startActivity(privacyIntent);
    }
}
