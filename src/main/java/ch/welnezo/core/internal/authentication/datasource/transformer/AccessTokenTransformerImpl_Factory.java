/*
 * Supplies AccessTokenTransformerImpl to Dagger; the transformer takes no dependencies.
 */
package ch.welnezo.core.internal.authentication.datasource.transformer;

import dagger.internal.Factory;

public final class AccessTokenTransformerImpl_Factory implements Factory<AccessTokenTransformerImpl> {
  @Override
  public AccessTokenTransformerImpl get() {
    return newInstance();
  }

  public static AccessTokenTransformerImpl_Factory create() {
    // Hands out one shared factory, created by the holder class on first access; get() still
    // builds a fresh transformer per call.
    return InstanceHolder.INSTANCE;
  }

  public static AccessTokenTransformerImpl newInstance() {
    return new AccessTokenTransformerImpl();
  }

  private static final class InstanceHolder {
    private static final AccessTokenTransformerImpl_Factory INSTANCE = new AccessTokenTransformerImpl_Factory();
  }
}
