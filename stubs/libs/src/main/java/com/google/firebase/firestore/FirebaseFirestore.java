// Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore): an in-memory store.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    /** Stored documents by path. */
    final Map<String, Object> documents = new LinkedHashMap<>();
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    /**
     * Accepted at any time here; real Firestore throws IllegalStateException once the instance has
     * been used.
     */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }
}
