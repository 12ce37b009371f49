// Plain stand-in for Facebook Login (sign-in service, not served here): a login error.
package com.facebook;

public class FacebookException extends RuntimeException {
}
