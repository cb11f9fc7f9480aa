// Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class CollectionReference {
    private final FirebaseFirestore db;
    private final String path;

    CollectionReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(db, path + "/" + documentPath);
    }

    /** Stores data under a new generated id. */
    public Task<DocumentReference> add(Object data) {
        // Ids here are random UUIDs; real Firestore generates 20-character alphanumeric ids.
        String docPath = path + "/" + UUID.randomUUID();
        db.documents.put(docPath, data);
        return Tasks.forResult(new DocumentReference(db, docPath));
    }
}
