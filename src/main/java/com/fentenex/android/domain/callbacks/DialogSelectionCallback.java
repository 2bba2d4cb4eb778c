/*
 * Passes one int value chosen in a dialog back to its listener.
 */
package com.fentenex.android.domain.callbacks;

public interface DialogSelectionCallback
{
	void onPublishSelection(int value);
}
