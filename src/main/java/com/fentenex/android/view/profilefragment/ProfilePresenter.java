/*
 * Turns the repository's stored user data into display strings and image paths for the profile
 * view. updateViewWithUserData reads the data once and caches it in userData. It calls only the
 * setters whose source field has content, resets the images, places each image thumb by its
 * position string, and finally sets the dating interests. getImageDataForPosition and
 * getProfileImageList read that cache, so they need an update with non-null data to have run
 * first. attachView must come before any update, because getView is used without a null check.
 */
package com.fentenex.android.view.profilefragment;

import android.text.TextUtils;

import com.fentenex.android.R;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.DateOps;
import com.fentenex.android.domain.model.ImageData;
import com.fentenex.android.domain.model.UserData;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ProfilePresenter implements ProfileContract.Presenter {
    private final Repository repository;
    private final AndroidOps androidOps;
    private ProfileContract.View view;
    /**
     * Replaced on each update and read by the two lookup methods. It stays null until the first
     * update, or when the repository has no data.
     */
    private UserData userData;

    @Inject
    ProfilePresenter(final Repository repository, final AndroidOps androidOps) {
        this.repository = repository;
        this.androidOps = androidOps;
    }

    protected boolean isViewNull() {
        return view == null;
    }

    @Override
    public void attachView(ProfileContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    protected ProfileContract.View getView() {
        return view;
    }

    @Override
    public void resume() {}

    @Override
    public void stop() {}

    @Override
    public void pause() {}

    @Override
    public void updateViewWithUserData() {
        // If the repository returns null, nothing is set, and the rows that onResume hid stay
        // hidden.
        userData = repository.getUserData();
        if(userData != null) {
            if (!TextUtils.isEmpty(userData.getFirstName())) {
                getView().setNameView(userData.getFirstName());
            }

            // Only an exact lowercase "male" or "female" shows a gender. Any other value leaves
            // the gender row hidden.
            if (userData.getGender() != null && userData.getGender().equals("male")) {
                getView().setGenderView(androidOps.getString(R.string.lbl_male));
            } else if (!TextUtils.isEmpty(userData.getGender()) && userData.getGender().equals("female")) {
                getView().setGenderView(androidOps.getString(R.string.lbl_female));
            }

            if (!TextUtils.isEmpty(userData.getDateOfBirth())) {
                // The stored date of birth is shown as the age that DateOps.getAge returns, placed
                // into a format resource, not as the raw date.
                getView().setDoBView(androidOps.getString(R.string.format_dob_with_years, DateOps.getAge(userData.getDateOfBirth())));
            }
            if (!TextUtils.isEmpty(userData.getProfession())) {
                getView().setJobView(userData.getProfession());
            }
            if (!TextUtils.isEmpty(userData.getEducation())) {
                getView().setEducationView(userData.getEducation());
            }
            if (!TextUtils.isEmpty(userData.getBio())) {
                getView().setBioView(userData.getBio());
            }

            // Reset before loading, so a slot with no matching image keeps the default picture.
            getView().onClearGlideCaches();

            if (!userData.isProfileImageListEmpty()) {
                for (ImageData imageData : userData.getProfileImageList()) {
                    if (imageData != null && imageData.getPosition() != null) {
                        // Position strings "0" to "3" pick the slot, so the order of the list does
                        // not matter. Two entries with the same position both load into that slot,
                        // and the later call replaces the earlier one.
                        switch (imageData.getPosition()) {
                            case "0":
                                getView().onShowImageAtFirstView(imageData.getThumb());
                                break;
                            case "1":
                                getView().onShowImageAtSecondView(imageData.getThumb());
                                break;
                            case "2":
                                getView().onShowImageAtThirdView(imageData.getThumb());
                                break;
                            case "3":
                                getView().onShowImageAtForthView(imageData.getThumb());
                                break;
                            default:
                                // Any other position, such as "4", is only logged, and its image
                                // is not shown.
                                Timber.e(androidOps.getString(R.string.error_invalid_view_selection));
                        }
                    }
                }
            }

            // "male" and "female" map to their labels. Null, empty or any other value shows as
            // both.
            String interests = userData.getGenderInterests() != null && userData.getGenderInterests().equals("male")
                    ? androidOps.getString(R.string.lbl_male)
                    : userData.getGenderInterests() != null && userData.getGenderInterests().equals("female")
                    ? androidOps.getString(R.string.lbl_female)
                    : androidOps.getString(R.string.lbl_both);
            // Min and max age go to the view as stored strings, with no parsing or range check.
            getView().setDatingInterestsView(interests, userData.getAgeInterestsMin(), userData.getAgeInterestsMax());
        }
    }

    @Override
    public String getImageDataForPosition(String position) {
        String imagePath = null;
        // Entries that are null or have no position are skipped, as in the list loop above.
        if (!userData.isProfileImageListEmpty()) {
            for (ImageData imageData : userData.getProfileImageList()) {
                if (imageData != null && imageData.getPosition() != null && imageData.getPosition().equals(position)) {
                    // Returns the original image, not the thumb shown in the slot. The first match
                    // wins, and the result is null if no entry has that position.
                    imagePath = imageData.getOriginal();
                    break;
                }
            }
        }
        return imagePath;
    }

    @Override
    public List<ImageData> getProfileImageList() {
        // Returns the list held by the cached userData. The fragment passes it to the preview
        // dialog together with a slot index.
        return userData.getProfileImageList();
    }
}
