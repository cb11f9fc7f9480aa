/*
 * Dagger factory whose own instance is a lazily created singleton in InstanceHolder, while get()
 * and newInstance() build a new SchedulersProviderImpl on every call.
 */
package ch.welnezo.welnezo.shared.scheduler;

import dagger.internal.Factory;

public final class SchedulersProviderImpl_Factory implements Factory<SchedulersProviderImpl> {
  @Override
  public SchedulersProviderImpl get() {
    return newInstance();
  }

  public static SchedulersProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulersProviderImpl newInstance() {
    return new SchedulersProviderImpl();
  }

  private static final class InstanceHolder {
    private static final SchedulersProviderImpl_Factory INSTANCE = new SchedulersProviderImpl_Factory();
  }
}
