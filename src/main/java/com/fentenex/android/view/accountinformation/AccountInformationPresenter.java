package com.fentenex.android.view.accountinformation;

import android.net.Uri;
import android.text.TextUtils;

import com.fentenex.android.R;
import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.TextOps;
import com.fentenex.android.domain.model.BaseResponse;
import com.fentenex.android.domain.model.ImageData;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.domain.model.UserProfileApiResponse;
import com.fentenex.android.domain.usecase.usecasesimpl.GetProfile;
import com.fentenex.android.domain.usecase.usecasesimpl.ValidateNewPhone;

import javax.inject.Inject;

/**
 * Keeps the resetKey read from the intent so the save request can send it back.
 */
public class AccountInformationPresenter implements AccountInformationContract.Presenter {
    private final AndroidOps androidOps;
    private final ValidateNewPhone validateNewPhone;
    private final GetProfile getProfile;
    private final TextOps textOps;
    private AccountInformationContract.View view;
    private String resetKey;

    @Inject
    AccountInformationPresenter(AndroidOps androidOps, ValidateNewPhone validateNewPhone,
                                GetProfile getProfile, TextOps textOps) {
        this.androidOps = androidOps;
        this.validateNewPhone = validateNewPhone;
        this.getProfile = getProfile;
        this.textOps = textOps;
    }

    /**
     * called to perform operations on the account information screen
     *
     * @param view instance of the account information screen
     */
    @Override
    public void attachView(AccountInformationContract.View view) {
        this.view = view;
    }

    /**
     * releases the attached view
     */
    @Override
    public void detachView() {
        view = null;
    }

    /**
     * @return true if view is null,false if not
     */
    protected boolean isViewNull() {
        return view == null;
    }

    /**
     * @return instance of AccountInformationContract.View
     */
    protected AccountInformationContract.View getView() {
        return view;
    }

    /**
     * used to fetch reset key from uri
     * @param uri data from intent
     */
    @Override
    public void checkIntentData(Uri uri) {
        // With a null URI both values are null; the email field is still set, to null.
        resetKey = (uri != null) ? uri.getQueryParameter("code") : null;
        String email = (uri != null) ? uri.getQueryParameter("email") : null;
        getView().setEmailView(email);
        // The profile is loaded only when a non-empty code is present; without one the screen
        // shows only the email from the URI.
        if (resetKey != null && !resetKey.isEmpty()) {
            getView().onLoadingDialogShow();
            // The callback uses getView(), which is null after detachView, so a reply that arrives
            // after detach is ignored.
            getProfile.execute(new CallbackWrapper<UserProfileApiResponse>(view) {
                @Override
                protected void onSuccess(UserProfileApiResponse userProfileApiResponse) {
                    if (isViewNull()) {
                        return;
                    }
                    getView().onLoadingDialogHide();
                    setUserDetails(userProfileApiResponse.getUser());
                }
            }, new String[]{resetKey, email});
        }
    }

    /**
     * method used to send userCredentials so that mobileNumber and email validation could be verified
     * @param phone new phone number of the user
     * @param email new email of the user
     */
    @Override
    public void processVerifyNewMobileInputs(String phone, String email) {
        // Checks run in a fixed order: empty phone, then invalid phone, then empty email, then
        // invalid email; only the first failure is reported.
        if (TextUtils.isEmpty(phone)) {
            getView().onError(androidOps.getString(R.string.error_null_mobile));
            return;
        }
        if (!androidOps.isPhoneNoValid(phone)) {
            getView().onError(androidOps.getString(R.string.error_invalid_mobile));
            return;
        }
        if (TextUtils.isEmpty(email)) {
            getView().onError(androidOps.getString(R.string.error_null_email));
            return;
        }
        if (!textOps.isValidEmail(email)) {
            getView().onError(androidOps.getString(R.string.error_invalid_email));
            return;
        }
        getView().onLoadingDialogShow();
        validateNewPhone.execute(new CallbackWrapper<BaseResponse>(view) {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                if (isViewNull()) {
                    return;
                }
                getView().onLoadingDialogHide();
                getView().onShowVerifyCodeScreen(phone, email, resetKey, baseResponse.getMessage());
            }
        }, new String[]{resetKey, androidOps.getDeserializedPhoneNo("+1", phone), email});
    }

    /**
     * Method is called to resume a presenter state
     */
    @Override
    public void resume() {
    }

    /**
     * Method is called to pause a presenter state
     */
    @Override
    public void pause() {
    }

    /**
     * Method is called to stop a presenter state
     */
    @Override
    public void stop() {
    }

    /**
     * method to set userDetails on view
     *
     * @param userData userData
     */
    private void setUserDetails(UserData userData) {
        // Each field is shown only when present, so a null name or email keeps the value already
        // on screen.
        if (userData != null) {
            if (userData.getFirstName() != null) {
                getView().setUserNameView(userData.getFirstName());
            }
            if (userData.getEmailAddress() != null) {
                getView().setEmailView(userData.getEmailAddress());
            }
            ImageData imageData = userData.getSelectedProfileImage();
            if (imageData != null) {
                getView().setUserImageView(imageData.getThumb());
            }
        }
    }
}
