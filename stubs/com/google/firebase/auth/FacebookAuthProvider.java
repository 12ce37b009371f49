// Plain stand-in for Firebase Authentication (sign-in service, not served here): turns a Facebook access token
// into a credential.
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential(accessToken);
    }
}
