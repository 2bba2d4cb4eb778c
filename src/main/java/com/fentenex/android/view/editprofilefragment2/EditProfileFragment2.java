/*
 * Shows the job, education and bio fields of the second edit-profile screen and leaves loading and
 * saving to the injected presenter. onAttach requires the host to be both a PagerFragmentCallback
 * and a BaseActivity, and injects this fragment from the activity's component. init then attaches
 * the fragment to the presenter and asks the presenter to fill the fields. When a save succeeds,
 * the fragment sets an OK result through the callback and asks the host to leave the screen.
 */
package com.fentenex.android.view.editprofilefragment2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.fentenex.android.R;
import com.fentenex.android.domain.callbacks.PagerFragmentCallback;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BaseFragment;

import javax.inject.Inject;

public class EditProfileFragment2 extends BaseFragment implements EditProfile2Contract.View {

    @BindView(R.id.edt_edit_profile_bio) TextInputEditText edtEditProfileBio;
    @BindView(R.id.edt_edit_profile_education) TextInputEditText edtEditProfileEducation;
    @BindView(R.id.edt_edit_profile_job) TextInputEditText edtEditProfileJob;
    @Inject EditProfile2Contract.Presenter presenter;

    /**
     * The host, set in onAttach and used only after a successful save.
     */
    private PagerFragmentCallback callback;

    public static EditProfileFragment2 newInstance() {
        return new EditProfileFragment2();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts are inside the try. A host that is a PagerFragmentCallback but not a
        // BaseActivity therefore also fails with the PagerFragmentCallback message.
        try {
            callback = (PagerFragmentCallback) context;
            ((BaseActivity) context).getActivityComponent().inject(this);
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement PagerFragmentCallback");
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_profile_2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // attachView must come first because loadUserData writes to the view straight away.
        presenter.attachView(this);
        presenter.loadUserData();
    }

    @OnClick(R.id.btn_save_profile)
    protected void onEditProfileSaveClicked() {
        // Each field's text is read with toString, so an empty field is sent as an empty string.
        presenter.onSaveClicked(edtEditProfileJob.getText().toString(),
                edtEditProfileEducation.getText().toString(),
                edtEditProfileBio.getText().toString());

    }

    // Keeps the parent from stealing touches while the bio field is being scrolled
    @OnTouch(R.id.edt_edit_profile_bio)
    protected boolean onEditBioTouched(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking removes the pointer index, so a multi-touch action compares correctly. Only
        // ACTION_UP releases the block. Returning false leaves the event to the EditText, so its
        // own scrolling and cursor handling still run.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return false;
    }

    public void setUserData(UserData userData) {
        Toast.makeText(getContext(), userData.getFirstName(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void setDetailsViews(String job, String education, String bio) {
        edtEditProfileJob.setText(job);
        edtEditProfileEducation.setText(education);
        edtEditProfileBio.setText(bio);

    }

    @Override
    public void onEditProfileSuccess() {
        // The result is set before onExitScreen, so it is in place when the host leaves the
        // screen.
        callback.setActivityResult(Activity.RESULT_OK);
        callback.onExitScreen();
    }
}
