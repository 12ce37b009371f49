// Stand-in for Firebase Firestore (not served here): detaches a snapshot listener; no events arrive after remove().
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
