// Stand-in for Google Play services' ConnectionResult (the Play services app is absent here):
// only the result codes the app compares against.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_INVALID = 9;

    private ConnectionResult() {
    }
}
