package com.fentenex.android.domain.callbacks;

public interface SignInDialogCallback
{
	/**
	 * The chosen sign-in type is passed as a string.
	 */
	void signIn(String authType);
}
