// Stand-in for Firebase Firestore (not served here): what a query listener receives.
package com.google.firebase.firestore;

import java.util.List;

/**
 * Has only getDocumentChanges() here, unlike Firestore's QuerySnapshot.
 */
public class QuerySnapshot {
    private final List<DocumentChange> documentChanges;

    QuerySnapshot(List<DocumentChange> documentChanges) {
        this.documentChanges = documentChanges;
    }

    public List<DocumentChange> getDocumentChanges() {
        return documentChanges;
    }
}
