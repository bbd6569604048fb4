// Stand-in for Firebase Realtime Database's FirebaseDatabase (a server that can't be had here):
// the one database, whose tree is the JSON file named by the system property readcomic.database.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
