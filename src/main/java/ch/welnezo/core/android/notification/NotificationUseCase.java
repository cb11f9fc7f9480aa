package ch.welnezo.core.android.notification;

import io.reactivex.Single;

/**
 * Push token of this device. Declared in Java so that callers may read the token both as
 * getCurrentToken() and as the property currentToken.
 */
public interface NotificationUseCase {
  /**
   * Token of the device registered at the backend, null before the first registration.
   */
  String getCurrentToken();

  /**
   * Registers the current push token at the backend and the push hub when needed, then emits it.
   */
  Single<String> setupAndGetToken();
}
