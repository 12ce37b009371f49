// Stand-in for Firebase Firestore (not served here): reads and buffered writes of a transaction on the
// in-process store, committed together; updating a missing document fails the transaction.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    private final FirebaseFirestore db;
    private final Map<DocumentReference, Map<String, Object>> writes = new LinkedHashMap<>();
    private FirebaseFirestoreException failure;

    Transaction(FirebaseFirestore db) {
        this.db = db;
    }

    /**
     * Reads the committed store, not writes buffered earlier in this transaction; Firestore
     * refuses any read after a write.
     */
    public DocumentSnapshot get(DocumentReference documentRef) {
        return new DocumentSnapshot(documentRef.id, db.read(documentRef));
    }

    public Transaction set(DocumentReference documentRef, Object data) {
        writes.put(documentRef, FirebaseFirestore.toData(data));
        return this;
    }

    public Transaction update(DocumentReference documentRef, String field, Object value) {
        Map<String, Object> current = writes.containsKey(documentRef) ? writes.get(documentRef) : db.read(documentRef);
        if (current == null) {
            failure = new FirebaseFirestoreException("No document to update: " + documentRef.collection + "/" + documentRef.id);
        } else {
            Map<String, Object> updated = new LinkedHashMap<>(current);
            updated.put(field, value);
            writes.put(documentRef, FirebaseFirestore.toData(updated));
        }
        return this;
    }

    void commit() throws FirebaseFirestoreException {
        if (failure != null) throw failure;
        if (!writes.isEmpty()) db.write(writes);
    }
}
