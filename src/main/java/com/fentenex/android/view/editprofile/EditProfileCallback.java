package com.fentenex.android.view.editprofile;

/**
 * Declares no methods; implementing it only marks a type as this callback.
 */
public interface EditProfileCallback {
}
