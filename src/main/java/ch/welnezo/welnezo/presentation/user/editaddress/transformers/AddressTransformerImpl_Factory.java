/*
 * Dagger factory for AddressTransformerImpl. create returns one shared factory, while get and
 * newAddressTransformerImpl each build a new transformer.
 */
package ch.welnezo.welnezo.presentation.user.editaddress.transformers;

import dagger.internal.Factory;

public final class AddressTransformerImpl_Factory implements Factory<AddressTransformerImpl> {
  /**
   * One instance is enough, because this factory holds no provider or other state.
   */
  private static final AddressTransformerImpl_Factory INSTANCE = new AddressTransformerImpl_Factory();

  @Override
  public AddressTransformerImpl get() {
    return new AddressTransformerImpl();
  }

  public static AddressTransformerImpl_Factory create() {
    return INSTANCE;
  }

  public static AddressTransformerImpl newAddressTransformerImpl() {
    return new AddressTransformerImpl();
  }
}
