// Stand-in for Firebase Firestore (not served here): one document of the in-process store.
package com.google.firebase.firestore;

import java.util.Map;
import java.util.Objects;

public class DocumentReference {
    final FirebaseFirestore db;
    final String collection;
    final String id;

    DocumentReference(FirebaseFirestore db, String collection, String id) {
        this.db = db;
        this.collection = collection;
        this.id = id;
    }

    /** Tells the listener the document's state now and again whenever its data changes. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return db.watch(new FirebaseFirestore.Watcher() {
            private boolean first = true;
            private Map<String, Object> last;

            @Override
            void refresh() {
                Map<String, Object> now = db.read(DocumentReference.this);
                if (!first && Objects.equals(now, last)) return;
                first = false;
                last = now;
                DocumentSnapshot snapshot = new DocumentSnapshot(id, now);
                post(() -> listener.onEvent(snapshot, null));
            }
        });
    }

    /**
     * Two references are equal when collection and id match; the store instance is not compared,
     * unlike Firestore, whose references also compare their Firestore instance.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).collection.equals(collection)
                && ((DocumentReference) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(collection, id);
    }
}
