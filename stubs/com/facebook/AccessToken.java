// Plain stand-in for Facebook Login (sign-in service, not served here): the token of the local login.
package com.facebook;

public class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
