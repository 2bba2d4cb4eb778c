// Stand-in for Google Play services' OnCanceledListener, called by the stand-in Task.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
