/*
 * Hosts the main signed-in screen: a toolbar, a navigation drawer and one container whose fragment
 * is swapped between the Discover, Profile, Settings, Support, Premium, no-connection and
 * enable-location screens. User actions such as drawer taps, the header avatar, toolbar items,
 * dialog choices and local broadcasts are handed to the injected presenter. The presenter calls
 * back into the View methods here to change fragments, open other activities or finish. Fragments
 * are found again by tags equal to their simple class names, so each show method relies on every
 * add or replace using that same tag. init() calls the presenter, so inject() must have run first.
 */
package com.fentenex.android.view.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fentenex.android.R;
import com.fentenex.android.domain.callbacks.FragmentCallback;
import com.fentenex.android.domain.custom.GlideApp;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.domain.model.HotSpotPlace;
import com.fentenex.android.domain.model.LocalPlacesData;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.chat.ChatActivity;
import com.fentenex.android.view.discoverfragment.DiscoverFragmentNew;
import com.fentenex.android.view.editprofile.EditProfileActivity;
import com.fentenex.android.view.enablelocationfragment.EnableLocationFragment;
import com.fentenex.android.view.nointernetfragment.NoInternetFragment;
import com.fentenex.android.view.profiledetails.ProfileDetailsActivity;
import com.fentenex.android.view.profilefragment.ProfileFragment;
import com.fentenex.android.view.settingsfragment.AccountFragment;
import com.fentenex.android.view.signin.SignInActivity;
import com.fentenex.android.view.signup.SignUpActivity;
import com.fentenex.android.view.premium.PremiumFragment;
import com.fentenex.android.view.supportfragment.SupportFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity implements HomeContract.View, FragmentCallback {
    @Inject
    HomeContract.Presenter presenter;

    @Inject
    AndroidOps androidOps;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.fl_drawer_screen_container)
    FrameLayout flDrawerScreenContainer;

    @BindView(R.id.nav_view_home)
    NavigationView navViewHome;

    @BindView(R.id.dl_home)
    DrawerLayout dlHome;

    DiscoverFragmentNew discoverFragmentNew;

    ProfileFragment profileFragment;
    AccountFragment accountFragment;
    SupportFragment supportFragment;

    /**
     * Forwards the extras of each local broadcast with action intent_filter_fcm_data to the
     * presenter; it only receives while registered between onStart and onStop.
     */
    private BroadcastReceiver fcmReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.useBroadcastFcmDataPayload(intent.getExtras());
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // LocalBroadcastManager does not queue broadcasts, so any sent while the activity is
        // stopped are simply not delivered here.
        LocalBroadcastManager.getInstance(this).registerReceiver(fcmReceiver, new IntentFilter("intent_filter_fcm_data"));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart; the anonymous receiver holds a reference to this
        // activity, so leaving it registered would keep the activity reachable after stop.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(fcmReceiver);
    }


    @Override
    protected void inject() {
        // The component fills presenter and the other injected fields before the next line uses
        // them; swapping the two calls would call attachView on a null presenter.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void init() {
        // Making the toolbar the action bar is what makes getSupportActionBar() non-null in the
        // next lines and in onChangeToolbarTitle.
        setSupportActionBar(toolbar);

        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_hamburger_white);
        toolbar.setTitle(R.string.title_discover);

        // Returning true keeps the tapped item shown as selected; the drawer is closed and the
        // choice is left entirely to the presenter.
        navViewHome.setNavigationItemSelectedListener(item -> {
            item.setChecked(true);
            dlHome.closeDrawers();
            presenter.processNavigationItemSelected(item.getItemId());
            return true;
        });
        // Puts a Discover fragment into the container before the first navigation call, so the
        // Discover tag lookups in onShowDiscoverScreen can find it.
        addFragments();
        presenter.nullCheckUserData();
        dlHome.closeDrawers();
        // Starts on Discover through the same path a tap on the Discover drawer item takes, with
        // the item also marked as checked.
        navViewHome.setCheckedItem(R.id.nav_discover);
        presenter.processNavigationItemSelected(R.id.nav_discover);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The presenter acts on the item id first, then the default handling still runs and
        // supplies the return value.
        presenter.processOptionsItemSelected(item.getItemId());
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // findFragmentById searches added fragments from the most recently added, so when Profile,
        // Settings or Support has been added over the hidden Discover, that screen is returned
        // instead.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_drawer_screen_container);
        // While Discover is the result, back is handed to its publish sheet and super is not
        // called, so this method neither finishes the activity nor pops the back stack in that
        // case.
        if (fragment instanceof DiscoverFragmentNew) {
             ((DiscoverFragmentNew) fragment).onPublishSheetCloseClicked();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSetNavigationHeader(String name, String photoUrl) {
        // Assumes a header at index 0 whose root is a LinearLayout; if there is none, or the root
        // is another type, this line throws.
        LinearLayout headerView = (LinearLayout) navViewHome.getHeaderView(0);

        TextView tvName = headerView.findViewById(R.id.tv_user_profile_name);
        CircleImageView ivImage = headerView.findViewById(R.id.iv_user_profile_image);
        // Tapping the avatar follows the same steps as choosing the Profile drawer item: check it,
        // close the drawer, let the presenter act.
        ivImage.setOnClickListener(view -> {
            navViewHome.setCheckedItem(R.id.nav_profile);
            dlHome.closeDrawers();
            presenter.processNavigationItemSelected(R.id.nav_profile);
        });

        tvName.setText(name);

        // Shows the default user drawable until the photo loads; the request is tied to this
        // activity's lifecycle through Glide's with(activity).
        GlideApp.with(this)
                .load(photoUrl)
                .placeholder(R.drawable.ic_user_default)
                .into(ivImage);
    }


    @Override
    public void onOpenDrawer() {
        dlHome.openDrawer(GravityCompat.START);
    }

    /**
     * Creates the four screen fragments into fields, then fills the container with a separate new
     * Discover instance tagged by its simple class name; replace drops whatever the container held
     * before.
     */
    private void addFragments() {
        discoverFragmentNew = DiscoverFragmentNew.newInstance();
        profileFragment = ProfileFragment.newInstance();
        accountFragment = AccountFragment.newInstance();
        supportFragment= SupportFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_drawer_screen_container, DiscoverFragmentNew.newInstance(), DiscoverFragmentNew.class.getSimpleName())
                .commit();
    }

    @Override
    public void onShowDiscoverScreen() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // isFragmentAdded comes from the base activity; when it reports Discover present, the
        // existing instance is shown again rather than recreated, so its state survives.
        if (isFragmentAdded(DiscoverFragmentNew.class)) {

            fragmentTransaction.show(getSupportFragmentManager().findFragmentByTag(DiscoverFragmentNew.class.getSimpleName()));
            onChangeToolbarTitle(getString(R.string.lbl_discover));

            // Profile, Settings and Support are removed rather than hidden, so each is built fresh
            // the next time it is chosen.
            if (getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getSimpleName()) != null) {
                fragmentTransaction.remove(getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getSimpleName()));
            }

            if (getSupportFragmentManager().findFragmentByTag(AccountFragment.class.getSimpleName()) != null) {
                fragmentTransaction.remove(getSupportFragmentManager().findFragmentByTag(AccountFragment.class.getSimpleName()));
            }
            if (getSupportFragmentManager().findFragmentByTag((SupportFragment.class.getSimpleName())) != null) {
                fragmentTransaction.remove(getSupportFragmentManager().findFragmentByTag(SupportFragment.class.getSimpleName()));
            }
            fragmentTransaction.commit();
        } else {
            // Discover is gone, for example after a replace to Premium or the no-connection
            // screen, so a new instance replaces everything in the container.
            fragmentTransaction
                    .replace(R.id.fl_drawer_screen_container, DiscoverFragmentNew.newInstance(), DiscoverFragmentNew.class.getSimpleName()).commit();
        }
    }

    @Override
    public void onShowProfileScreen() {
        // The add, the hide and the removals all go into one transaction and one commit, so they
        // take effect together.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Adds Profile only when no fragment carries its tag, so repeated taps do not stack
        // duplicates in the container.
        if (getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getSimpleName()) == null) {
            fragmentTransaction.add(R.id.fl_drawer_screen_container, ProfileFragment.newInstance(), ProfileFragment.class.getSimpleName());
        }

        if (getSupportFragmentManager().findFragmentByTag(DiscoverFragmentNew.class.getSimpleName()) != null) {
            // Discover is hidden, not removed, so its view and state are kept for when the user
            // returns to it.
            fragmentTransaction.hide(getSupportFragmentManager().findFragmentByTag(DiscoverFragmentNew.class.getSimpleName()));
        }

        if (getSupportFragmentManager().findFragmentByTag(AccountFragment.class.getSimpleName()) != null) {
            fragmentTransaction.remove(getSupportFragmentManager().findFragmentByTag(AccountFragment.class.getSimpleName()));
        }

        if (getSupportFragmentManager().findFragmentByTag((SupportFragment.class.getSimpleName())) != null) {
            fragmentTransaction.remove(getSupportFragmentManager().findFragmentByTag(SupportFragment.class.getSimpleName()));
        }
        // Premium can still be in the container after onShowPremiumScreen's replace, so it is
        // removed here as well.
        if (getSupportFragmentManager().findFragmentByTag(PremiumFragment.class.getSimpleName()) != null) {
            fragmentTransaction.remove(getSupportFragmentManager().findFragmentByTag(PremiumFragment.class.getSimpleName()));
        }
        fragmentTransaction.commit();

    }



    @Override
    public void onShowSettingsScreen() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Same add-once, hide Discover, remove the rest pattern as onShowProfileScreen, with
        // AccountFragment as the screen being shown.
        if (getSupportFragmentManager().findFragmentByTag(AccountFragment.class.getSimpleName()) == null) {
            fragmentTransaction.add(R.id.fl_drawer_screen_container, AccountFragment.newInstance(), AccountFragment.class.getSimpleName());
        }

        if (getSupportFragmentManager().findFragmentByTag(DiscoverFragmentNew.class.getSimpleName()) != null) {
            fragmentTransaction.hide(getSupportFragmentManager().findFragmentByTag(DiscoverFragmentNew.class.getSimpleName()));
        }

        if (getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getSimpleName()) != null) {
            fragmentTransaction.remove(getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getSimpleName()));
        }

        if (getSupportFragmentManager().findFragmentByTag((SupportFragment.class.getSimpleName())) != null) {
            fragmentTransaction.remove(getSupportFragmentManager().findFragmentByTag(SupportFragment.class.getSimpleName()));
        }
        if (getSupportFragmentManager().findFragmentByTag(PremiumFragment.class.getSimpleName()) != null) {
            fragmentTransaction.remove(getSupportFragmentManager().findFragmentByTag(PremiumFragment.class.getSimpleName()));
        }
        fragmentTransaction.commit();

    }

    @Override
    public void onShowSupportsScreen() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Same pattern again, with SupportFragment as the screen being shown.
        if (getSupportFragmentManager().findFragmentByTag(SupportFragment.class.getSimpleName()) == null) {
            fragmentTransaction.add(R.id.fl_drawer_screen_container, SupportFragment.newInstance(), SupportFragment.class.getSimpleName());
        }

        if (getSupportFragmentManager().findFragmentByTag(DiscoverFragmentNew.class.getSimpleName()) != null) {
            fragmentTransaction.hide(getSupportFragmentManager().findFragmentByTag(DiscoverFragmentNew.class.getSimpleName()));
        }

        if (getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getSimpleName()) != null) {
            fragmentTransaction.remove(getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getSimpleName()));
        }

        if (getSupportFragmentManager().findFragmentByTag(AccountFragment.class.getSimpleName()) != null) {
            fragmentTransaction.remove(getSupportFragmentManager().findFragmentByTag(AccountFragment.class.getSimpleName()));
        }

        if (getSupportFragmentManager().findFragmentByTag(PremiumFragment.class.getSimpleName()) != null) {
            fragmentTransaction.remove(getSupportFragmentManager().findFragmentByTag(PremiumFragment.class.getSimpleName()));
        }
        fragmentTransaction.commit();

    }

    @Override
    public void onShowPremiumScreen() {
        // Replace removes every fragment in the container, including the hidden Discover, so the
        // next Discover request takes the recreate branch of onShowDiscoverScreen.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_drawer_screen_container, PremiumFragment.newInstance(), PremiumFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void onShowChatScreen(FcmDataPayload fcmDataPayload) {
        Intent intent = new Intent(this, ChatActivity.class);
        // The key fcm_data sets this route apart from the user_data key used by the UserData
        // overload below.
        intent.putExtra("fcm_data", fcmDataPayload);
        startActivity(intent);
    }

    @Override
    public void onDeleteAccount() {
        // finish() after starting the next screen removes this activity, so back from sign-up does
        // not come back here.
        startActivity(new Intent(this, SignUpActivity.class));
        finish();
    }

    @Override
    public void onSignOut() {
        // As with account deletion, finishing keeps back from sign-in from reaching this screen.
        startActivity(new Intent(this, SignInActivity.class));
        finish();
    }

    @Override
    public void displayDeleteAccountDialog() {
        String title = getString(R.string.lbl_delete_account);
        String message = getString(R.string.lbl_delete_account_alert);
        String positiveBtnText = getString(R.string.lbl_delete);

        // The user's choice is passed unchanged to the presenter's processDeleteAccountInput,
        // which handles the result.
        DialogOps.showCustomConfirmationDialog(this, title, message, positiveBtnText, false, input -> presenter.processDeleteAccountInput(input));
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onChangeToolbarTitle(String title) {
        //noinspection ConstantConditions
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void onShowNoInternetScreen() {
        // Same replace as the Premium screen, with no back-stack entry, so back cannot restore
        // what was in the container before.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_drawer_screen_container, NoInternetFragment.newInstance(), NoInternetFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void onShowEnableLocationScreen() {
        // Unlike the other replaces this one is put on the back stack, so back (which reaches
        // super because the top fragment is not Discover) pops it and restores the replaced
        // fragments.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_drawer_screen_container, EnableLocationFragment.newInstance(), EnableLocationFragment.class.getSimpleName())
                .addToBackStack(null)
                .commit();
    }


    @Override
    public void onShowEditProfileScreen() {
        // The request code lets this screen's result be told apart from the profile-details result
        // in onActivityResult.
        startActivityForResult(new Intent(this, EditProfileActivity.class), Constants.INTENT_REQUEST_CODE_EDIT_PROFILE);
    }

    @Override
    public void onShowOverflowAccountDialog() {
        // The option picked in the dialog goes straight to the presenter.
        DialogOps.showAccountOptionsDialog(this, option -> presenter.processAccountOptionsItemSelected(option));
    }

    @Override
    public void onShowChatScreen() {
        // Delegates to the FcmDataPayload overload, using the payload the presenter currently
        // holds.
        onShowChatScreen(presenter.getFcmPayload());
    }

    @Override
    public void onShowChatScreen(UserData userData) {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("user_data", userData);
        startActivity(intent);
    }

    @Override
    public void onShowProfileDetailsScreen(UserData userData) {
        Intent intent = new Intent(this, ProfileDetailsActivity.class);
        intent.putExtra("user_data", userData);
        startActivityForResult(intent, Constants.INTENT_REQUEST_CODE_PROFILE_DETAILS);
    }

    @Override
    public void onInvalidateOptionsMenu(int position) {
        // Makes the framework rebuild the menu, which calls onPrepareOptionsMenu again; position
        // has no effect on what is done.
        invalidateOptionsMenu();
    }

    @Override
    public void onOpenLocationOnMap(HotSpotPlace hotSpotPlace) {
        // Example: lat 40.7, lng -74.0 and name Cafe give "geo:40.7,-74.0?q=40.7,-74.0(Cafe)",
        // which centers the map and drops a labelled pin. The name is URI encoded before it is
        // inserted.
        String uri = String.format("geo:%s,%s?q=%s,%s(%s)",
                hotSpotPlace.getLat(), hotSpotPlace.getLng(), hotSpotPlace.getLat(), hotSpotPlace.getLng(), Uri.encode(hotSpotPlace.getName()));

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Limits the intent to that one maps package; if no activity in it handles the URI,
        // startActivity throws ActivityNotFoundException.
        intent.setPackage("com.google.android.apps.maps");
        startActivity(intent);
    }

    @Override
    public void onOpenLocationOnMap(LocalPlacesData localPlacesData) {
        // Same URI pattern and name encoding as the HotSpotPlace overload, with the values read
        // from LocalPlacesData.
        String uri = String.format("geo:%s,%s?q=%s,%s(%s)",
                localPlacesData.getLat(), localPlacesData.getLng(), localPlacesData.getLat(), localPlacesData.getLng(), Uri.encode(localPlacesData.getName()));

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage("com.google.android.apps.maps");
        startActivity(intent);
    }
}
