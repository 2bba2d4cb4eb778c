/*
 * Lets paged screens move forward, move back, exit, and set a result code.
 */
package com.fentenex.android.domain.callbacks;

public interface PagerFragmentCallback
{
	void onNextScreen();

	void onPreviousScreen();

	void onExitScreen();

	void setActivityResult(int resultCode);
}
