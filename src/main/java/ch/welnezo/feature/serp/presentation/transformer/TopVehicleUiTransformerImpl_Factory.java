/*
 * Factory for TopVehicleUiTransformerImpl, which takes no dependencies.
 */
package ch.welnezo.feature.serp.presentation.transformer;

import dagger.internal.Factory;

public final class TopVehicleUiTransformerImpl_Factory implements Factory<TopVehicleUiTransformerImpl> {
  /**
   * The factory holds no state, so one shared instance serves every create() call. get() still
   * constructs a new transformer each time.
   */
  private static final TopVehicleUiTransformerImpl_Factory INSTANCE = new TopVehicleUiTransformerImpl_Factory();

  @Override
  public TopVehicleUiTransformerImpl get() {
    return newInstance();
  }

  public static TopVehicleUiTransformerImpl_Factory create() {
    return INSTANCE;
  }

  public static TopVehicleUiTransformerImpl newInstance() {
    return new TopVehicleUiTransformerImpl();
  }
}
