package com.fentenex.android.view.editprofile;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.fentenex.android.view.editprofilefragment1.EditProfileFragment1;
import com.fentenex.android.view.editprofilefragment2.EditProfileFragment2;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Supplies the two edit-profile pages and keeps each created fragment in a list for reuse.
 */
public class EditProfilePagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Inject
    public EditProfilePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // While fewer than two fragments are stored, every call builds a new one (position 0 gives
        // EditProfileFragment1, any other position gives EditProfileFragment2) and appends it. For
        // example, getItem(0) then getItem(1) stores them at indexes 0 and 1, and after that each
        // call returns fragments.get(position).
        Fragment fragment = (fragments.size() >= 2) ? fragments.get(position) : null;

        if (fragment == null) {

            fragment = position == 0 ? EditProfileFragment1.newInstance() : EditProfileFragment2.newInstance();
            fragments.add(fragment);
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
