// Plain stand-in for Firebase Authentication (sign-in service, not served here): the result of a sign-in.
package com.google.firebase.auth;

/**
 * Has no getUser() in this stub, unlike Firebase's AuthResult.
 */
public interface AuthResult {
}
