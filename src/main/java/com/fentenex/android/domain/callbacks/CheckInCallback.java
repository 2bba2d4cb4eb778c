/*
 * Lets a listener be handed the nearby place a user checks into.
 */
package com.fentenex.android.domain.callbacks;

import com.fentenex.android.domain.model.NearbyPlacesData;

public interface CheckInCallback
{
	void checkIn(NearbyPlacesData nearbyPlace);
}
