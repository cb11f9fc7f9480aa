package ch.welnezo.core.android.internal.notification;

import io.reactivex.Single;

/**
 * Source of the push token. Declared in Java so that callers may read the token both as
 * getFirebaseCloudMessageToken() and as the property firebaseCloudMessageToken.
 */
public interface FirebaseCloudMessageService {
  Single<String> getFirebaseCloudMessageToken();
}
