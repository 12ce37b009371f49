// Plain stand-in for Firebase Authentication (a sign-in service, not served here): any credential holding a token
// signs in one local user, "Usuario local", with no photo; no network, the token is not verified.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Null again after each process start, unlike Firebase, which keeps the user signed in across
     * launches.
     */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.token == null || credential.token.isEmpty()) {
            return new Task<>(null, new IllegalArgumentException("Credential without a token"));
        }
        currentUser = new FirebaseUser("Usuario local");
        return new Task<>(new AuthResult() {}, null);
    }
}
