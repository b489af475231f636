package com.google.firebase.database;

/** Stand-in for the Firebase Realtime Database DataSnapshot: the value a node held when it was read. */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The stored value as valueType, null when the node is empty; a value of another type throws ClassCastException. */
    public <T> T getValue(Class<T> valueType) {
        // A plain cast, unlike Firebase, which maps nodes to classes and converts between number
        // types.
        return valueType.cast(value);
    }
}
