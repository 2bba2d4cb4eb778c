/*
 * Receives contact and address taps for a hot spot place.
 */
package com.fentenex.android.domain.callbacks;

import com.fentenex.android.domain.model.HotSpotPlace;

public interface HotspotDetailsCallback
{
	void onClickContact(HotSpotPlace data);

	void onClickAddress(HotSpotPlace data);
}
