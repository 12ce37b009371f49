// Stand-in for Firebase Firestore (not served here): one change a query listener is told about.
package com.google.firebase.firestore;

/**
 * Has no getOldIndex() in this stub, unlike Firestore's DocumentChange.
 */
public class DocumentChange {
    public enum Type { ADDED, MODIFIED, REMOVED }

    private final Type type;
    private final DocumentSnapshot document;
    private final int newIndex;

    DocumentChange(Type type, DocumentSnapshot document, int newIndex) {
        this.type = type;
        this.document = document;
        this.newIndex = newIndex;
    }

    public Type getType() {
        return type;
    }

    public DocumentSnapshot getDocument() {
        return document;
    }

    /** The document's index in the query's new result, -1 when it was removed. */
    public int getNewIndex() {
        return newIndex;
    }
}
