/*
 * Builds MyListingLocalDataSourceImpl objects, which need no dependencies, so every create call
 * returns one shared factory.
 */
package ch.welnezo.feature.insertion.data.mylisting.local;

import dagger.internal.Factory;

public final class MyListingLocalDataSourceImpl_Factory implements Factory<MyListingLocalDataSourceImpl> {
  @Override
  public MyListingLocalDataSourceImpl get() {
    return newInstance();
  }

  public static MyListingLocalDataSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyListingLocalDataSourceImpl newInstance() {
    return new MyListingLocalDataSourceImpl();
  }

  /**
   * The JVM initializes this holder once, on first use of INSTANCE, so the shared factory is
   * created lazily.
   */
  private static final class InstanceHolder {
    private static final MyListingLocalDataSourceImpl_Factory INSTANCE = new MyListingLocalDataSourceImpl_Factory();
  }
}
