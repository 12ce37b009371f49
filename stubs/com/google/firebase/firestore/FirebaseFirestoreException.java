// Stand-in for Firebase Firestore (not served here): a failed store operation.
package com.google.firebase.firestore;

/**
 * Has no getCode() in this stub, unlike Firestore's exception.
 */
public class FirebaseFirestoreException extends Exception {
    FirebaseFirestoreException(String message) {
        super(message);
    }
}
