/*
 * Shows another user's profile and runs the ping flow for it. init hands the intent extras to the
 * presenter, which then calls back into the onShow and onPing methods to fill the image pager, the
 * info rows and the buttons. Button clicks, menu items, up navigation and dialog choices are all
 * forwarded to the presenter, which decides the next view state.
 */
package com.fentenex.android.view.profiledetails;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentenex.android.R;
import com.fentenex.android.domain.custom.CustomTypeFaceSpan;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.ImageData;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.chat.ChatActivity;

import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class ProfileDetailsActivity extends BaseActivity implements ProfileDetailsContract.View {

    /**
     * Set during inject() and handed to BaseActivity through getPresenter.
     */
    @Inject
    ProfileDetailsContract.Presenter presenter;
    /**
     * Shared by the pager and the circle indicator; the indicator follows it through the observer
     * registered in init.
     */
    @Inject
    ProfileDetailsImagePagerAdapter adapter;
    @BindView(R.id.activity_profile_details_circular_indicator)
    CircleIndicator circularIndicator;
    @BindView(R.id.activity_profile_details_tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.activity_profile_details_tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.activity_profile_ll_ping_request)
    LinearLayout llPingRequest;
    @BindView(R.id.activity_profile_details_view_pager)
    ViewPager viewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_profile_details_tv_education)
    TextView tvEducation;
    @BindView(R.id.activity_profile_details_tv_bio)
    TextView tvBio;
    @BindView(R.id.tr_education)
    TableRow trEducation;
    @BindView(R.id.tr_bio)
    TableRow trBio;
    @BindView(R.id.activity_profile_details_tv_current_hotspot)
    TextView tvCurrentHotspot;
    @BindView(R.id.tr_current_hotspot)
    TableRow trHotspot;
    @BindView(R.id.activity_profile_details_ll_ping_sent)
    LinearLayout llPingSent;
    @BindView(R.id.activity_profile_details_btn_ping)
    Button btnPing;
    @BindView(R.id.activity_profile_details_btn_ignore)
    Button btnIgnore;
    @BindView(R.id.activity_profile_details_btn_say_hi)
    Button btnSayHi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_details;
    }

    @Override
    protected void inject() {
        // Injection must come first, because the presenter field is null until this call.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void init() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_left_white);
        toolbar.setTitle(R.string.lbl_profile);
        // The adapter is set before the indicator binds to the pager. Registering the observer
        // lets the indicator redraw its dots whenever the image list changes later.
        viewPager.setAdapter(adapter);
        viewPager.setPageMargin((int) getResources().getDimension(R.dimen.margin_8dp));
        circularIndicator.setViewPager(viewPager);
        adapter.registerDataSetObserver(circularIndicator.getDataSetObserver());
        // Extras are handed over last, after every view the presenter's callbacks touch has been
        // set up.
        presenter.intentExtras(getIntent().getExtras());
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The presenter is told before the default up navigation runs.
        presenter.processOnBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onOverflowChatDialogShow() {
        DialogOps.showChatOptionsDialog(ProfileDetailsActivity.this, presenter.getSelectedUser(), false, item -> presenter.processChatOptionsItemSelected(item));
    }

    @Override
    public void onShowBlockDialog() {
        // The dialog's position argument is ignored: confirming always reports with a null reason
        // and with block set to true.
        DialogOps.showBlockUserDialog(ProfileDetailsActivity.this, presenter.getSelectedUser(), pos -> presenter.reportAndBlockUser(null, true));
    }

    @Override
    public void onShowReportDialog() {
        // The lambda receives the block flag first, but reportAndBlockUser takes the reason first,
        // so the two are passed in reverse order.
        DialogOps.showReportUserDialog(ProfileDetailsActivity.this, presenter.getSelectedUser(), (block, reason) -> presenter.reportAndBlockUser(reason, block));
    }

    @Override
    public void onReportAndBlockSuccess(final String response) {
        DialogOps.showToast(ProfileDetailsActivity.this, response);
    }

    @Override
    public void onShowUserProfileImage(final List<ImageData> imageDatum) {
        // The new list replaces the adapter's images, and notifyDataSetChanged also updates the
        // circle indicator through its registered observer.
        adapter.setImageList(imageDatum);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onShowUserInfo(final String info) {
        tvUserInfo.setText(info);
    }

    @Override
    public void onShowUserProfessionInfo(final String profession) {
        // Each optional field is made visible only when the presenter supplies it; nothing here
        // hides it again.
        tvOccupation.setVisibility(View.VISIBLE);
        tvOccupation.setText(profession);
    }

    @Override
    public void onShowUserEducationInfo(final String education) {
        trEducation.setVisibility(View.VISIBLE);
        tvEducation.setText(education);
    }

    @Override
    public void onShowUserBioInfo(final String bio) {
        trBio.setVisibility(View.VISIBLE);
        tvBio.setText(bio);
    }

    @Override
    public void onShowUserCurrentHotspot(final String hotspot) {
        trHotspot.setVisibility(View.VISIBLE);
        // The typeface is loaded from assets on every call.
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/SanFranciscoText-RegularItalic.otf");
        final Spannable spannable = new SpannableString(hotspot);
        // The first 13 characters get the light grayish blue color. Everything from index 13 to
        // the end gets the primary dark color and the custom typeface. hotspot must hold at least
        // 13 characters, because setSpan rejects an end beyond the text length.
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorLightGrayishBlue)), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark)), 13, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The inclusive end means text inserted at the end of this span also takes the typeface.
        spannable.setSpan (new CustomTypeFaceSpan("", typeface), 13, spannable.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // append adds to whatever the text view already shows; it does not replace it.
        tvCurrentHotspot.append(spannable);
    }

    /**
     * These methods draw the ping states: the ping button alone, a pending request with accept and
     * ignore, an accepted request with only say hi, or ping already sent.
     */
    @Override
    public void onShowPingButton() {
        btnPing.setVisibility(View.VISIBLE);
        llPingRequest.setVisibility(View.GONE);
        llPingSent.setVisibility(View.GONE);
    }

    @Override
    public void onPingAccepted() {
        btnPing.setVisibility(View.GONE);
        llPingRequest.setVisibility(View.VISIBLE);
        btnSayHi.setVisibility(View.VISIBLE);
        // The accepted and pending states reuse btnSayHi and differ only in its label, say hi or
        // accept.
        btnSayHi.setText(getString(R.string.lbl_say_hi));
        btnIgnore.setVisibility(View.GONE);
        llPingSent.setVisibility(View.GONE);
    }

    @Override
    public void onPingIgnored() {
        DialogOps.showToast(ProfileDetailsActivity.this, getString(R.string.lbl_ping_ignored));
    }

    @Override
    public void onPingAlreadySent() {
        btnPing.setVisibility(View.GONE);
        llPingRequest.setVisibility(View.GONE);
        llPingSent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPingYetToBeAccepted() {
        btnPing.setVisibility(View.GONE);
        llPingRequest.setVisibility(View.VISIBLE);
        btnSayHi.setVisibility(View.VISIBLE);
        btnSayHi.setText(R.string.lbl_accept);
        btnIgnore.setVisibility(View.VISIBLE);
        llPingSent.setVisibility(View.GONE);
    }

    @Override
    public void onPingSentSuccess() {
        // After a successful send only these two views change; the request row is left as it was.
        btnPing.setVisibility(View.GONE);
        llPingSent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPingSentFailure() {
        // A failed send shows the ping button again so another ping can be sent.
        btnPing.setVisibility(View.VISIBLE);
        llPingSent.setVisibility(View.GONE);
    }

    @Override
    public void onSetFinishResult(final int value) {
        // The result code is set before finish so that the calling activity receives it.
        setResult(value);
        finish();
    }

    @Override
    public void onShowChatScreen(final UserData userDatum) {
        final Intent intent = new Intent(ProfileDetailsActivity.this, ChatActivity.class);
        // The user is passed under the plain string key user_data, which whatever reads this
        // intent must match.
        intent.putExtra("user_data", userDatum);
        startActivity(intent);
    }

    @Override
    public void hideCircleIndicator() {
        circularIndicator.setVisibility(View.GONE);
    }

    @Override
    public void hidePingButton() {
        btnPing.setVisibility(View.GONE);
    }

    @Override
    public void onJustFinish() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.overflow_account, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Every selected item id goes to the presenter before the default handling runs.
        presenter.processOptionsClicked(item.getItemId());
        return super.onOptionsItemSelected(item);
    }

    /**
     * The clicks only ask the presenter to confirm; the visible state changes later through the
     * onPing callbacks.
     */
    @OnClick(R.id.activity_profile_details_btn_ping)
    public void onPingButtonClicked() {
        presenter.confirmSendPing();
    }

    @OnClick(R.id.activity_profile_details_btn_say_hi)
    public void onSayHiButtonClicked() {
        presenter.confirmAcceptPing();
    }

    @OnClick(R.id.activity_profile_details_btn_ignore)
    public void onIgnorePingButtonClicked() {
        presenter.confirmIgnorePing();
    }
}
