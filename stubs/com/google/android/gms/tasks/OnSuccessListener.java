// Stand-in for Google Play services' OnSuccessListener, called by the stand-in Task.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
