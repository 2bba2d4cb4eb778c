/*
 * Provides the shared plumbing for every activity that extends it. onCreate inflates the layout,
 * binds views, builds the activity's Dagger component, then calls the subclass's inject() and
 * init() hooks in that order. Lifecycle callbacks are relayed to whatever getPresenter() returns.
 * The BaseView callbacks turn presenter errors into toasts and progress-dialog changes, and a 401
 * wipes the stored session and restarts at sign-in. Activity results are fanned out over the
 * injected BusOps instances, and a tap outside a focused text field drops focus and hides the soft
 * keyboard.
 */
package com.fentenex.android.view.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.fentenex.android.BondApplication;
import com.fentenex.android.R;
import com.fentenex.android.data.di.component.ActivityComponent;
import com.fentenex.android.data.di.component.DaggerActivityComponent;
import com.fentenex.android.data.di.module.ActivityModule;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.view.signin.SignInActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * These fields stay null until the subclass's inject() runs in onCreate, so nothing may use
     * them earlier, including the error callbacks.
     */
    @Inject public DialogOps dialogOps;
    @Inject public BusOps<FcmDataPayload> dataPayloadBusOps;
    @Inject public BusOps<Integer> busOps;
    /**
     * Carries image-pick results as a SparseArray holding the request code under
     * Constants.KEY_REQUEST_CODE and the result Intent under Constants.KEY_DATA.
     */
    @Inject public BusOps<SparseArray<Object>> busOpsImageResultArray;
    @Inject public BusOps<Uri> busOpsUri;
    @Inject public Repository repository;

    /**
     * Built once per activity instance; getActivityComponent and onCreate both go through
     * initDagger, so whichever runs first creates it and the other reuses it.
     */
    private ActivityComponent activityComponent;

    public ActivityComponent getActivityComponent() {
        if (activityComponent == null)
            initDagger();
        return activityComponent;
    }

    protected void initDagger() {
        if(activityComponent == null) {
            // Combines an ActivityModule bound to this activity with the application-wide
            // component; the cast requires the running application object to be a BondApplication.
            activityComponent = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(this))
                    .applicationComponent(((BondApplication) getApplication()).getApplicationComponent())
                    .build();
        }
    }

    /**
     * Subclasses perform their component injection here; it runs after initDagger and before
     * init().
     */
    protected abstract void inject();

    protected abstract int getLayoutId();

    /**
     * May return null for screens without a presenter, which is why every lifecycle relay checks
     * for null.
     */
    protected abstract BasePresenter getPresenter();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its font handling to every view this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the initial finger-down is checked, so moving or lifting the finger does not repeat
        // the clear-focus step.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof TextInputEditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // Compares the raw touch coordinates with the field's visible rectangle; for
                // example, a field spanning y 200 to 340 loses focus on a tap at y 600.
                if (!outRect.contains((int)event.getRawX(), (int)event.getRawY())) {
                    v.clearFocus();
                    hideKeyboard();
                }
            }
        }
        // The event is always passed on, so the tapped view still receives it after the keyboard
        // closes.
        return super.dispatchTouchEvent( event );
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initDagger();
        // Injection precedes init() so that subclass setup can rely on the injected fields and
        // presenter.
        inject();
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    protected void init() {
        // Empty
    }

    @Override
    protected void onStop() {
        BasePresenter presenter = getPresenter();
        if(presenter != null) {
            presenter.stop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        BasePresenter presenter = getPresenter();
        if(presenter != null) {
            // Detaching in onDestroy keeps the presenter from calling back into a destroyed
            // activity.
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onError(String msg) {
        dialogOps.dismissProgressDialog();
        DialogOps.showToast(this, msg, Toast.LENGTH_LONG);
    }

    @Override
    public void onTimeout() {
        dialogOps.dismissProgressDialog();
        DialogOps.showToast(this, getString(R.string.error_connection_timeout), Toast.LENGTH_SHORT);
    }

    @Override
    public void onNetworkError() {
        dialogOps.dismissProgressDialog();
        DialogOps.showToast(this, getString(R.string.error_unknown_try_again), Toast.LENGTH_SHORT);
    }

    @Override
    public void onLoadingDialogShow() {
       // Every error callback dismisses this dialog, so a failed request does not leave it on
       // screen.
       dialogOps.showProgressDialog(getString(R.string.app_name), getString(R.string.lbl_loading), false);
    }

    @Override
    public void onLoadingDialogHide() {
        dialogOps.dismissProgressDialog();
    }

    @Override
    public void onError(final String msg, int statusCode) {
        dialogOps.dismissProgressDialog();
        DialogOps.showToast(this, msg, Toast.LENGTH_LONG);
        // For status 401, the cached user, API token, Firebase instance ID and preferences are all
        // cleared before the app returns to sign-in.
        if(statusCode == Constants.UNAUTHORIZED_ERROR_CODE){
            repository.clearUser();
            repository.clearApiToken();

            try {
                // A failed deletion is only printed, so the logout still completes.
                FirebaseInstanceId.getInstance().deleteInstanceId();
            } catch (IOException e) {
                e.printStackTrace();
            }

            repository.clearPref();

            DialogOps.showToast(BaseActivity.this, getString(R.string.error_unauthorized_access), Toast.LENGTH_LONG);
            Intent intent = new Intent(BaseActivity.this, SignInActivity.class);
            // NEW_TASK combined with CLEAR_TASK removes every activity in the task, so Back cannot
            // return to a signed-in screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to subscribers as bus events keyed by request code
        if(requestCode == Constants.REQUEST_CHECK_LOCATION_SETTINGS) {
            // Request 100 forwards its result code on key 0 whatever the outcome, so subscribers
            // must check for RESULT_OK themselves.
            busOps.publish(Constants.SUBJECT_LOCATION_AVAILABILITY, resultCode);
        } else if ((requestCode == Constants.INTENT_REQUEST_CODE_CAMERA || requestCode == Constants.INTENT_REQUEST_CODE_GALLERY) && resultCode == RESULT_OK) {
            // Requests 101 and 102 share key 5; subscribers tell them apart by the request code
            // stored in the array.
            SparseArray<Object> arr = new SparseArray<>();
            arr.put(Constants.KEY_REQUEST_CODE, requestCode);
            arr.put(Constants.KEY_DATA, data);
            busOpsImageResultArray.publish(Constants.SUBJECT_IMAGE_OBTAINED, arr);
        } else if (requestCode == Constants.INTENT_REQUEST_CODE_PROFILE_DETAILS && resultCode == RESULT_OK) {
            busOps.publish(Constants.SUBJECT_SHOW_DISCOVER_DATA_REFRESH, resultCode);
        } else if (requestCode == Constants.INTENT_REQUEST_CODE_EDIT_PROFILE && resultCode == RESULT_OK) {
            busOps.publish(Constants.SUBJECT_UPDATE_NAV_HEADER, resultCode);
        } else if (requestCode == Constants.INTENT_REQUEST_CODE_VIEW_CHATS) {
            // Request 108 publishes 0 on key 9 regardless of the result code or data.
            busOps.publish(Constants.SUBJECT_HIDE_CHAT_BADGE, 0);
        } else if (requestCode == Constants.INTENT_REQUEST_CODE_EDIT_PROFILE && resultCode == 1) {
            // RESULT_OK is -1, so a 107 result of 1 skips the earlier RESULT_OK branch for 107 and
            // lands here on key 10.
            busOps.publish(Constants.SUBJECT_FINISH_ACTIVITY, resultCode);
        }

        // Checked apart from the chain above. The mask keeps the low 8 bits, so a request code
        // carrying extra high bits still matches a crop code that fits in 8 bits. The support
        // library adds such bits to requests started from a fragment, for example (1 << 16) +
        // code.
        if( (requestCode & 0xff) == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                busOpsUri.publish(Constants.SUBJECT_CROPPED_IMAGE_URI, result.getUri());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Timber.e(error, BaseActivity.class.getSimpleName());
            }
        }
    }

    @Override
    protected void onPause() {
        BasePresenter presenter = getPresenter();
        if(presenter != null) {
            // Pausing happens before super.onPause, while resuming happens after super.onResume,
            // so the presenter runs only while the activity is fully in the foreground.
            presenter.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BasePresenter presenter = getPresenter();
        if(presenter != null) {
            presenter.resume();
        }
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            // The keyboard is hidden through the focused view's window token; with nothing
            // focused, the method does nothing.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    // Lets the parent view intercept touches again once the gesture ends
    public void onMotionEvent(ViewParent view, MotionEvent event) {
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.requestDisallowInterceptTouchEvent(false);
        }
    }

    /**
     * Calls the framework dispatcher directly, bypassing this class's override, so a subclass can
     * dispatch touches without the clear-focus-and-hide-keyboard step.
     */
    protected boolean dispatchChatTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    /**
     * Looks fragments up by their class's simple name as tag, so it finds only fragments added
     * with exactly that tag.
     */
    protected boolean isFragmentAdded(Class<? extends BaseFragment> fragment) {
        Fragment f = getSupportFragmentManager().findFragmentByTag(fragment.getSimpleName());
        return f != null && f.isAdded();
    }

    /**
     * Returns true only when Play services report SUCCESS. Any other status returns false, and a
     * dialog is shown only when the user can resolve the problem.
     */
    public boolean isGooglePlayServicesAvailable(final Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        final int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if(status != ConnectionResult.SUCCESS) {
            if(googleApiAvailability.isUserResolvableError(status)) {
                // The third argument is the request code used if the dialog launches a resolution
                // activity.
                Dialog dialog = googleApiAvailability.getErrorDialog(activity, status, Constants.REQUEST_CODE_PLAY_SERVICES_UNAVAILABLE_DIALOG);
                dialog.show();
                dialog.setOnDismissListener(dialog1 -> {
                    // Only SERVICE_INVALID closes the activity when the dialog goes away; for
                    // other statuses the user stays on the screen.
                    if (ConnectionResult.SERVICE_INVALID == status)
                        activity.finish();
                });
            }
            return false;
        }
        return true;
    }

}
