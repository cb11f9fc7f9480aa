/*
 * Dagger factory that builds InsertionNavigatorImpl with no dependencies; create() hands out one
 * shared factory instance.
 */
package ch.welnezo.welnezo.navigation;

import dagger.internal.Factory;

public final class InsertionNavigatorImpl_Factory implements Factory<InsertionNavigatorImpl> {
  @Override
  public InsertionNavigatorImpl get() {
    return newInstance();
  }

  public static InsertionNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsertionNavigatorImpl newInstance() {
    return new InsertionNavigatorImpl();
  }

  /**
   * Holder class, so the single factory is made by class initialization on the first use of
   * create().
   */
  private static final class InstanceHolder {
    private static final InsertionNavigatorImpl_Factory INSTANCE = new InsertionNavigatorImpl_Factory();
  }
}
