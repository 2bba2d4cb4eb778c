/*
 * Declares the actions a fragment asks its host to perform: changing the toolbar title, opening
 * screens and dialogs, showing a place on a map, and refreshing the options menu.
 */
package com.fentenex.android.domain.callbacks;

import com.fentenex.android.domain.model.HotSpotPlace;
import com.fentenex.android.domain.model.LocalPlacesData;
import com.fentenex.android.domain.model.UserData;

public interface FragmentCallback
{
	void onChangeToolbarTitle(String title);

	void onShowDiscoverScreen();

	void onShowProfileDetailsScreen(UserData user);

	void onShowEditProfileScreen();

	/**
	 * Overloaded for both place models, so callers pass either one without converting it.
	 */
	void onOpenLocationOnMap(LocalPlacesData data);

	void onOpenLocationOnMap(HotSpotPlace data);

	void onShowChatScreen(UserData user);

	void onShowEnableLocationScreen();

	void onShowChatScreen();

	void onShowOverflowAccountDialog();

	void onShowNoInternetScreen();

	void onInvalidateOptionsMenu(int menuItemId);
}
