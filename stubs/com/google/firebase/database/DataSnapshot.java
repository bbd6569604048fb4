// Stand-in for Firebase Realtime Database's DataSnapshot (a server that can't be had here): the value of
// one node, HashMaps at every level and Strings at the leaves, or null for a missing node.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
