/*
 * Callback through which the check-in list reports the place whose button was tapped.
 */
package com.fentenex.android.view.discoverfragment;

import com.fentenex.android.domain.model.NearbyPlacesData;

public interface CheckInAdapterCallback {

    void onClick(NearbyPlacesData nearbyPlacesData);
}
