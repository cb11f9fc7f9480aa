/*
 * Supplies a TopVehicleTransformer by calling the module's providesTopVehicleTransformer, which
 * takes no inputs. The factory therefore holds only the module, and get() simply delegates to the
 * static helper with its null check.
 */
package ch.welnezo.welnezo.injection.topvehicles;

import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopVehicleModule_ProvidesTopVehicleTransformerFactory implements Factory<TopVehicleTransformer> {
  private final TopVehicleModule module;

  public TopVehicleModule_ProvidesTopVehicleTransformerFactory(TopVehicleModule module) {
    this.module = module;
  }

  @Override
  public TopVehicleTransformer get() {
    return providesTopVehicleTransformer(module);
  }

  public static TopVehicleModule_ProvidesTopVehicleTransformerFactory create(TopVehicleModule module) {
    return new TopVehicleModule_ProvidesTopVehicleTransformerFactory(module);
  }

  public static TopVehicleTransformer providesTopVehicleTransformer(TopVehicleModule instance) {
    // A null transformer from the module causes a NullPointerException here instead of being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesTopVehicleTransformer());
  }
}
