// Stand-in for Firebase's FirebaseInstanceId (needs Play services and Google's servers, absent
// here): the instance token is made locally and dropped by deleteInstanceId.
package com.google.firebase.iid;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** Drops the token. Declared with IOException, as the blocking network call it stands for. */
    public synchronized void deleteInstanceId() throws IOException {
        token = null;
    }
}
