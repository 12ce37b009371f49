// Plain stand-in for Firebase Authentication (sign-in service, not served here): the signed-in local user.
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {
    private final String displayName;

    FirebaseUser(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The local user has no photo. */
    public Uri getPhotoUrl() {
        return null;
    }
}
