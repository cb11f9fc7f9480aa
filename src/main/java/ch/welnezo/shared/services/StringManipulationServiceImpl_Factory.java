/*
 * Builds StringManipulationServiceImpl, which needs no dependencies. create hands back one shared
 * factory held lazily in InstanceHolder, and get creates a new service on every call.
 */
package ch.welnezo.shared.services;

import dagger.internal.Factory;

public final class StringManipulationServiceImpl_Factory implements Factory<StringManipulationServiceImpl> {
  @Override
  public StringManipulationServiceImpl get() {
    return newInstance();
  }

  public static StringManipulationServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringManipulationServiceImpl newInstance() {
    return new StringManipulationServiceImpl();
  }

  private static final class InstanceHolder {
    private static final StringManipulationServiceImpl_Factory INSTANCE = new StringManipulationServiceImpl_Factory();
  }
}
