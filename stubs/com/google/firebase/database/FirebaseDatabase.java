package com.google.firebase.database;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the Firebase Realtime Database entry point: one in-memory tree per process, no network. */
public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** The whole tree: a String (or other leaf) or a Map of child name to node; null when empty. */
    private Object root;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Stores value at path, creating the parent nodes; null removes the node. */
    @SuppressWarnings("unchecked")
    synchronized void write(List<String> path, Object value) {
        if (path.isEmpty()) {
            root = value;
            return;
        }
        if (!(root instanceof Map)) {
            root = new LinkedHashMap<String, Object>();
        }
        Map<String, Object> node = (Map<String, Object>) root;
        for (String key : path.subList(0, path.size() - 1)) {
            Object next = node.get(key);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                node.put(key, next);
            }
            node = (Map<String, Object>) next;
        }
        String last = path.get(path.size() - 1);
        if (value == null) {
            node.remove(last);
        } else {
            // The object itself is stored, unlike Firebase, which serialises it, so later changes
            // to a mutable value show in reads.
            node.put(last, value);
        }
    }
}
