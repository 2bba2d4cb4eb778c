package com.fentenex.android.domain.callbacks;

public interface CheckOutDialogCallback
{
	/**
	 * Receives the place id of the check-in that the check-out dialog ends.
	 */
	void onCheckOutClicked(String placeId);
}
