/*
 * Shows a fixed no-connection layout inside a host that must implement FragmentCallback. onAttach
 * enforces that by casting the context, and init does nothing because the layout needs no setup.
 */
package com.fentenex.android.view.nointernetfragment;

import android.content.Context;
import android.os.Bundle;

import com.fentenex.android.R;
import com.fentenex.android.domain.callbacks.FragmentCallback;
import com.fentenex.android.view.base.BaseFragment;

public class NoInternetFragment extends BaseFragment {

    private FragmentCallback callback;

    public static NoInternetFragment newInstance() {
        return new NoInternetFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast runs on every attach, so a host that is not a FragmentCallback fails at
            // once with a message naming that host.
            callback = (FragmentCallback) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement FragmentCallback");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_no_internet;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }
}
