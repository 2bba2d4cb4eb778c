/*
 * Shows a full-width popup telling the user that someone sent them a ping, with that person's
 * profile image and first name, and passes button taps on to an optional listener. The constructor
 * injects AndroidOps, then binds the views, then fills them in. That order matters because
 * setUserData reads both the injected helper and the bound views. Ignore and Say Hi dismiss the
 * popup before they notify the listener. Tapping the image notifies the listener but leaves the
 * popup open.
 */
package com.fentenex.android.domain.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentenex.android.R;
import com.fentenex.android.data.di.component.ActivityComponent;
import com.fentenex.android.domain.custom.GlideApp;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.model.ImageData;
import com.fentenex.android.domain.model.UserData;

import javax.inject.Inject;

public class InjectablePopupContainer extends PopupWindow {

	@Inject
	AndroidOps androidOps;

	@BindView(R.id.iv_incoming_user_image)
	ImageView ivProfileImage;

	@BindView(R.id.tv_incoming_user_text)
	TextView tvUserDetails;

	private final UserData userData;
	private OnChildClickListener onChildClickListener;

	public InjectablePopupContainer(ActivityComponent component, View contentView, UserData userData) {
		super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// This must run before setUserData, which calls androidOps.getString; otherwise that call
		// would hit a null field.
		component.inject(this);
		this.userData = userData;
		// Binding happens before setUserData so that ivProfileImage and tvUserDetails are no
		// longer null when they are filled in.
		ButterKnife.bind(this, contentView);
		setUserData();
	}

	/**
	 * If userData is null, both views keep their layout defaults. Glide loads an image only when a
	 * main image exists, and shows ic_user_default while it loads.
	 */
	private void setUserData() {
		if (userData != null) {
			ImageData imageData = userData.getSelectedProfileImage();
			if (imageData != null && imageData.getMain() != null) {
				GlideApp.with(getContentView())
						.load(imageData.getMain())
						.placeholder(R.drawable.ic_user_default)
						.into(ivProfileImage);
			}
			// The first name is formatted into the lbl_sent_a_ping string resource through
			// AndroidOps.
			tvUserDetails.setText(androidOps.getString(R.string.lbl_sent_a_ping, userData.getFirstName()));
		}
	}

	@OnClick(R.id.btn_incoming_ignore)
	public void onBtnIgnoreClicked() {
		dismiss();
		if (onChildClickListener != null) {
			onChildClickListener.onPopupBtnIgnoreClicked(userData);
		}
	}

	@OnClick(R.id.btn_incoming_say_hi)
	public void onBtnSayHiClicked() {
		dismiss();
		if (onChildClickListener != null) {
			onChildClickListener.onPopupBtnSayHiClicked(userData);
		}
	}

	@OnClick(R.id.iv_incoming_user_image)
	public void onProfileImageClicked() {
		if (onChildClickListener != null) {
			onChildClickListener.onPopupImageClicked(userData);
		}
	}

	public interface OnChildClickListener {
		void onPopupBtnIgnoreClicked(UserData userData);
		void onPopupBtnSayHiClicked(UserData userData);
		void onPopupImageClicked(UserData userData);
	}

	/**
	 * Setting the listener is optional, and passing null clears it. With no listener, the buttons
	 * still dismiss the popup but nothing else happens.
	 */
	public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
		this.onChildClickListener = onChildClickListener;
	}

}
