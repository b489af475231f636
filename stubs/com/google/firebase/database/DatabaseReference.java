package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Firebase Realtime Database DatabaseReference: a path in the in-memory tree. */
public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    /** pathString may hold several segments ("a/b"); empty segments are skipped. */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        // Keys are not checked here, unlike Firebase, which rejects '.', '#', '$', '[' and ']' in
        // a path.
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /** Writes at once; the returned task has already succeeded. */
    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return new Task<>(null);
    }
}
