/*
 * Gives every fragment a shared base. onCreateView inflates the subclass layout and binds views,
 * onViewCreated then calls the init hook, and onDestroy releases the binding. The BaseView
 * callbacks dismiss any progress dialog and report errors, with 401 or 402 clearing the stored
 * session and restarting at sign-in. Image-pick results for requests 101 and 102 are republished
 * on key 5 in the same SparseArray form BaseActivity uses, so one subscriber handles both sources.
 */
package com.fentenex.android.view.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fentenex.android.R;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.view.signin.SignInActivity;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import javax.inject.Inject;

public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * Nothing in this class fills these fields; they must be injected before any callback that
     * uses them runs.
     */
    @Inject public DialogOps dialogOps;
    @Inject public BusOps<SparseArray<Object>> busOpsImageResultArray;
    @Inject public Repository repository;

    private Unbinder unbinder;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (((requestCode == Constants.INTENT_REQUEST_CODE_CAMERA) || requestCode == Constants.INTENT_REQUEST_CODE_GALLERY) &&
                resultCode == Activity.RESULT_OK) {
            SparseArray<Object> arr = new SparseArray<>();
            arr.put(Constants.KEY_REQUEST_CODE, requestCode);
            arr.put(Constants.KEY_DATA, data);
            busOpsImageResultArray.publish(Constants.SUBJECT_IMAGE_OBTAINED, arr);
        }
    }

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after ButterKnife has bound the views in onCreateView, so init can use them;
        // savedInstanceState is null on a first creation.
        init(savedInstanceState);
    }

    protected void init(Bundle savedInstanceState){
        // Empty
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onError(String msg) {
        dialogOps.dismissProgressDialog();
        // getContext is null once the fragment is detached, and then the message is dropped.
        // Unlike BaseActivity, this overload shows a dialog titled with the app name instead of a
        // toast.
        if(getContext() != null)
            DialogOps.showAlertDialog(getContext(), getString(R.string.app_name), msg);
    }

    @Override
    public void onTimeout() {
        dialogOps.dismissProgressDialog();
        if(getContext() != null)
            DialogOps.showToast(getContext(), getString(R.string.error_connection_timeout), Toast.LENGTH_SHORT);
    }

    @Override
    public void onNetworkError() {
        dialogOps.dismissProgressDialog();
        if(getContext() != null)
            DialogOps.showToast(getContext(), getString(R.string.error_unknown_try_again), Toast.LENGTH_SHORT);
    }

    @Override
    public void onLoadingDialogShow() {
        dialogOps.showProgressDialog(getString(R.string.app_name), getString(R.string.lbl_loading), false);
    }

    @Override
    public void onLoadingDialogHide() {
        dialogOps.dismissProgressDialog();
    }

    @Override
    public void onError(String msg, int errorCode) {
        dialogOps.dismissProgressDialog();
        // Unlike BaseActivity, status 402 also ends the session here; the clearing steps run in
        // the same order as the activity's.
        if(errorCode == Constants.UNAUTHORIZED_ERROR_CODE || errorCode == Constants.UNRESOLVABLE_ERROR_CODE){
            repository.clearUser();
            repository.clearApiToken();
            try {
                FirebaseInstanceId.getInstance().deleteInstanceId();
            } catch (IOException e) {
                e.printStackTrace();
            }

            repository.clearPref();

            // A fragment already detached from its activity clears the session but opens nothing.
            if(getActivity() != null) {
                Intent intent = new Intent(getActivity(), SignInActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
            }
        }
        // The error toast is shown for every status while attached, after the sign-in redirect
        // when a logout happened.
        if(getActivity() != null)
            DialogOps.showToast(getActivity(), msg, Toast.LENGTH_LONG);
    }
}
