/*
 * Supplies the premium pager's two fixed tabs: subscriptions at position 0 and tokens at any other
 * position. Tab titles come from string resources through the stored context. getItem keeps the
 * fragments it creates in a two-slot list, one slot per tab, and reuses the one in the tab's slot.
 */
package com.fentenex.android.view.premium;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.fentenex.android.R;
import com.fentenex.android.view.subscriptions.SubscriptionsFragment;
import com.fentenex.android.view.tokens.TokensFragment;

import java.util.ArrayList;

public class PremiumViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;
    private final Context context;

    PremiumViewPagerAdapter(final FragmentManager fragmentManager, final Context context) {
        super(fragmentManager);
        this.context = context;
        fragments = new ArrayList<>();
        fragments.add(null);
        fragments.add(null);
    }

    @Override
    public Fragment getItem(final int position) {

        // Example: the first call, with position 0, finds an empty slot, creates a
        // SubscriptionsFragment and stores it at index 0. A call with position 1 then stores a
        // TokensFragment at index 1, and later calls return the fragment in the tab's slot.
        final int index = (position == 0) ? 0 : 1;
        Fragment fragment = fragments.get(index);

        if (fragment == null) {
            fragment = (position == 0) ? SubscriptionsFragment.newInstance() : TokensFragment.newInstance();
            fragments.set(index, fragment);
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        if (position == 0) {
            return context.getString(R.string.lbl_subscriptions);
        } else {
            return context.getString(R.string.lbl_tokens);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
