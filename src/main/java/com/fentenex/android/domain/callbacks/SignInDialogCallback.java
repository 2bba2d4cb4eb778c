package com.fentenex.android.domain.callbacks;

public interface SignInDialogCallback
{
	/**
	 * The mobile number typed in the dialog is passed as a string.
	 */
	void signIn(String phoneNumber);
}
