/*
 * Dagger factory for FirebaseCloudMessageServiceImpl, which takes no dependencies. create()
 * returns one shared factory that InstanceHolder creates on first use, yet get() still builds a
 * new service on every call.
 */
package ch.welnezo.core.android.internal.notification;

import dagger.internal.Factory;

public final class FirebaseCloudMessageServiceImpl_Factory implements Factory<FirebaseCloudMessageServiceImpl> {
  @Override
  public FirebaseCloudMessageServiceImpl get() {
    return newInstance();
  }

  public static FirebaseCloudMessageServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCloudMessageServiceImpl newInstance() {
    return new FirebaseCloudMessageServiceImpl();
  }

  private static final class InstanceHolder {
    private static final FirebaseCloudMessageServiceImpl_Factory INSTANCE = new FirebaseCloudMessageServiceImpl_Factory();
  }
}
