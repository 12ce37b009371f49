// Stand-in for Firebase Firestore (not served here): a query over one collection of the in-process store,
// ordered by a field (then by document id), optionally cut before a snapshot and limited to its last documents.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Query {
    public enum Direction { ASCENDING }

    final FirebaseFirestore db;
    final String path;
    private final String orderField;
    private final DocumentSnapshot endBefore;
    private final long limitToLast;

    Query(FirebaseFirestore db, String path, String orderField, DocumentSnapshot endBefore, long limitToLast) {
        this.db = db;
        this.path = path;
        this.orderField = orderField;
        this.endBefore = endBefore;
        this.limitToLast = limitToLast;
    }

    public Query orderBy(String field, Direction direction) {
        return new Query(db, path, field, endBefore, limitToLast);
    }

    public Query endBefore(DocumentSnapshot snapshot) {
        return new Query(db, path, orderField, snapshot, limitToLast);
    }

    public Query limitToLast(long limit) {
        return new Query(db, path, orderField, endBefore, limit);
    }

    /** Tells the listener the query's documents now (all ADDED) and, after each change, what changed. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return db.watch(new FirebaseFirestore.Watcher() {
            private List<DocumentSnapshot> last;

            @Override
            void refresh() {
                List<DocumentSnapshot> now = run();
                List<DocumentChange> changes = diff(last == null ? new ArrayList<>() : last, now);
                if (last != null && changes.isEmpty()) return;
                last = now;
                QuerySnapshot snapshot = new QuerySnapshot(changes);
                post(() -> listener.onEvent(snapshot, null));
            }
        });
    }

    private List<DocumentSnapshot> run() {
        List<DocumentSnapshot> docs = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : db.documents(path).entrySet()) {
            // As in Firestore, ordering by a field leaves out the documents that lack it.
            if (orderField == null || e.getValue().containsKey(orderField)) docs.add(new DocumentSnapshot(e.getKey(), e.getValue()));
        }
        docs.sort(this::compare);
        if (endBefore != null) docs.removeIf(d -> compare(d, endBefore) >= 0);
        // A limit of 0 gives no documents and a negative one means no limit, and no orderBy is
        // needed; Firestore rejects limits that are not positive and requires orderBy with
        // limitToLast.
        if (limitToLast >= 0 && docs.size() > limitToLast) docs = docs.subList(docs.size() - (int) limitToLast, docs.size());
        return docs;
    }

    private int compare(DocumentSnapshot a, DocumentSnapshot b) {
        if (orderField != null) {
            Object x = a.data.get(orderField);
            Object y = b.data.get(orderField);
            // Values that are not both numbers compare as text, so the number 5 sorts after the
            // string "10"; Firestore orders values by type first, numbers before strings.
            int c = x instanceof Number && y instanceof Number
                    ? Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue())
                    : String.valueOf(x).compareTo(String.valueOf(y));
            if (c != 0) return c;
        }
        return a.id.compareTo(b.id);
    }

    /** Removals first, then additions and modifications at their index in the new list. */
    private static List<DocumentChange> diff(List<DocumentSnapshot> old, List<DocumentSnapshot> now) {
        Map<String, Map<String, Object>> oldData = new HashMap<>();
        for (DocumentSnapshot d : old) oldData.put(d.id, d.data);
        Set<String> nowIds = new HashSet<>();
        for (DocumentSnapshot d : now) nowIds.add(d.id);
        List<DocumentChange> changes = new ArrayList<>();
        for (DocumentSnapshot d : old) {
            if (!nowIds.contains(d.id)) changes.add(new DocumentChange(DocumentChange.Type.REMOVED, d, -1));
        }
        for (int i = 0; i < now.size(); i++) {
            DocumentSnapshot d = now.get(i);
            Map<String, Object> before = oldData.get(d.id);
            if (before == null) {
                changes.add(new DocumentChange(DocumentChange.Type.ADDED, d, i));
            } else if (!before.equals(d.data)) {
                changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, d, i));
            }
        }
        return changes;
    }
}
