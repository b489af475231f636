package com.google.firebase.database;

/** Stand-in for the Firebase Realtime Database DatabaseError (the in-memory tree never cancels a read). */
public class DatabaseError {
    /**
     * No code or message here, unlike Firebase's DatabaseError.
     */
    private DatabaseError() {
    }
}
