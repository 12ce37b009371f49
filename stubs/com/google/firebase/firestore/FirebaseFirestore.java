// Stand-in for Firebase Firestore (not served here): an in-process document store that keeps documents in
// memory for the life of the process, answers ordered and paged queries, runs transactions and tells snapshot
// listeners the current state on subscribe and each change after it, on the main thread.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Watcher> watchers = new ArrayList<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** Runs the function once while holding the store, then commits its writes together. */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> function) {
        // The function runs once on the calling thread, unlike Firestore, which runs it off the
        // main thread and may retry it.
        synchronized (this) {
            try {
                Transaction transaction = new Transaction(this);
                TResult result = function.apply(transaction);
                transaction.commit();
                return new Task<>(result, null);
            } catch (Exception e) {
                return new Task<>(null, e);
            }
        }
    }

    synchronized Map<String, Object> read(DocumentReference ref) {
        return documents(ref.collection).get(ref.id);
    }

    synchronized Map<String, Map<String, Object>> documents(String collection) {
        Map<String, Map<String, Object>> docs = collections.get(collection);
        return docs == null ? Collections.emptyMap() : docs;
    }

    synchronized void write(Map<DocumentReference, Map<String, Object>> writes) {
        for (Map.Entry<DocumentReference, Map<String, Object>> w : writes.entrySet()) {
            collections.computeIfAbsent(w.getKey().collection, k -> new LinkedHashMap<>()).put(w.getKey().id, w.getValue());
        }
        for (Watcher watcher : new ArrayList<>(watchers)) watcher.refresh();
    }

    synchronized ListenerRegistration watch(Watcher watcher) {
        watchers.add(watcher);
        watcher.refresh();
        return () -> {
            synchronized (FirebaseFirestore.this) {
                watchers.remove(watcher);
                watcher.active = false;
            }
        };
    }

    /** A listener's view of the store: refresh() works out what changed and posts it to the main thread. */
    abstract static class Watcher {
        volatile boolean active = true;

        abstract void refresh();

        void post(Runnable delivery) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (active) delivery.run();
            });
        }
    }

    /** A map's entries, or an object's bean properties and public fields, as stored data. */
    static Map<String, Object> toData(Object object) {
        Map<String, Object> data = new LinkedHashMap<>();
        try {
            if (object instanceof Map) {
                // Keys become strings here, unlike Firestore, which rejects maps with non-string
                // keys.
                for (Map.Entry<?, ?> e : ((Map<?, ?>) object).entrySet()) data.put(String.valueOf(e.getKey()), e.getValue());
            } else {
                for (Method m : object.getClass().getMethods()) {
                    String n = m.getName();
                    if (m.getParameterCount() != 0 || Modifier.isStatic(m.getModifiers()) || n.equals("getClass")) continue;
                    String p = n.startsWith("get") && n.length() > 3 ? n.substring(3) : n.startsWith("is") && n.length() > 2 ? n.substring(2) : null;
                    if (p != null) data.put(Character.toLowerCase(p.charAt(0)) + p.substring(1), m.invoke(object));
                }
                for (Field f : object.getClass().getFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) data.put(f.getName(), f.get(object));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not serialize " + object.getClass().getName(), e);
        }
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Object v = e.getValue();
            // Only these value types pass here; Firestore also stores dates, timestamps,
            // references and nested objects.
            if (!(v == null || v instanceof String || v instanceof Number || v instanceof Boolean || v instanceof Map || v instanceof List)) {
                throw new IllegalArgumentException("Could not serialize field " + e.getKey() + " of type " + v.getClass().getName());
            }
        }
        return Collections.unmodifiableMap(data);
    }
}
