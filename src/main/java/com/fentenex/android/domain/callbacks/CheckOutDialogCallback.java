package com.fentenex.android.domain.callbacks;

public interface CheckOutDialogCallback
{
	/**
	 * Receives the check-out type chosen in the check-out dialog.
	 */
	void onCheckOutClicked(String checkOutType);
}
