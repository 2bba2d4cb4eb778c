// Stand-in for Google Play services' LocationSettingsResponse: the result of a satisfied
// settings check, which the app reads nothing from.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
