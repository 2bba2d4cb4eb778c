/*
 * Receives contact and address taps for a local place entry.
 */
package com.fentenex.android.domain.callbacks;

import com.fentenex.android.domain.model.LocalPlacesData;

public interface LocalPlaceDetailsCallback
{
	void onClickContact(LocalPlacesData data);

	void onClickAddress(LocalPlacesData data);
}
