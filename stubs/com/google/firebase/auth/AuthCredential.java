// Plain stand-in for Firebase Authentication (sign-in service, not served here): a provider's token to sign in with.
package com.google.firebase.auth;

public class AuthCredential {
    final String token;

    AuthCredential(String token) {
        this.token = token;
    }
}
