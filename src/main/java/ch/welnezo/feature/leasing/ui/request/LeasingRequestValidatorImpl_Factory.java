/*
 * Dagger factory for a validator that needs no dependencies. One shared factory instance serves
 * every request, while get builds a new validator each time.
 */
package ch.welnezo.feature.leasing.ui.request;

import dagger.internal.Factory;

public final class LeasingRequestValidatorImpl_Factory implements Factory<LeasingRequestValidatorImpl> {
  private static final LeasingRequestValidatorImpl_Factory INSTANCE = new LeasingRequestValidatorImpl_Factory();

  @Override
  public LeasingRequestValidatorImpl get() {
    return newInstance();
  }

  public static LeasingRequestValidatorImpl_Factory create() {
    return INSTANCE;
  }

  public static LeasingRequestValidatorImpl newInstance() {
    return new LeasingRequestValidatorImpl();
  }
}
