// Stand-in for RxPermissions' headless fragment (not served here): requests permissions from its
// activity and emits the combined answer to the waiting subscriber.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.SparseArray;

import io.reactivex.ObservableEmitter;

public class RxPermissionsFragment extends Fragment {
    private final SparseArray<ObservableEmitter<Permission>> pending = new SparseArray<>();
    private int nextRequestCode;

    void request(String[] permissions, ObservableEmitter<Permission> emitter) {
        // The support library keeps only the low 16 bits of a fragment's request code.
        int requestCode = nextRequestCode++ & 0xffff;
        pending.put(requestCode, emitter);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ObservableEmitter<Permission> emitter = pending.get(requestCode);
        if (emitter == null) return;
        pending.remove(requestCode);
        // No answers means the request was interrupted, which counts as denied.
        boolean granted = grantResults.length > 0;
        boolean showRationale = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                showRationale |= shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        emitter.onNext(new Permission(TextUtils.join(", ", permissions), granted, showRationale));
        emitter.onComplete();
    }
}
