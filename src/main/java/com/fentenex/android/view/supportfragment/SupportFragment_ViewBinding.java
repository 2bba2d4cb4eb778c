/*
 * Wires SupportFragment's five support buttons. The constructor finds each button by id in the
 * given root view and gives it a debouncing click listener that calls the matching fragment
 * handler with the clicked view. Each button is also kept in its own field, so that unbind can
 * remove every listener. unbind clears the target first and throws if it was already cleared, so
 * it works once per binding.
 */
package com.fentenex.android.view.supportfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;

public class SupportFragment_ViewBinding implements Unbinder {
    private SupportFragment target;

    private View view2131296364;
    private View view2131296365;
    private View view2131296366;
    /**
     * view2131296368 holds the terms button and view2131296367 holds the privacy button; unbind
     * clears each by name, so the order of these fields does not matter.
     */
    private View view2131296368;
    private View view2131296367;

    @UiThread
    public SupportFragment_ViewBinding(final SupportFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_support_contact, "method 'onContactClicked'");
        view2131296364 = view;
        // Repeat clicks that arrive before the listener re-enables itself on the main thread are
        // ignored, so a double tap starts ContactActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContactClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_support_faq, "method 'onFaqClicked'");
        view2131296365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFaqClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_support_guidelines, "method 'onGuidelinesClicked'");
        view2131296366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGuidelinesClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_support_terms, "method 'onTermsClicked'");
        view2131296368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTermsClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_support_privacy, "method 'onPrivacyClicked'");
        view2131296367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPrivacyClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SupportFragment target = this.target;
        // A null target means this binding was already unbound; failing here stops a second pass
        // from calling setOnClickListener on the nulled button fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view2131296364.setOnClickListener(null);
        view2131296364 = null;
        view2131296365.setOnClickListener(null);
        view2131296365 = null;
        view2131296366.setOnClickListener(null);
        view2131296366 = null;
        view2131296368.setOnClickListener(null);
        view2131296368 = null;
        view2131296367.setOnClickListener(null);
        view2131296367 = null;
    }
}
