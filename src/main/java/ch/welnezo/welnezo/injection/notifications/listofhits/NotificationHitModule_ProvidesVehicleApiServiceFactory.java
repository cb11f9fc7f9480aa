/*
 * Adapts the module's vehicle API method to the Provider interface. Each get() takes the current
 * Retrofit value and passes it to the module, and the static helper rejects a null result. The
 * component wraps this factory with DoubleCheck, so it runs once per component.
 */
package ch.welnezo.welnezo.injection.notifications.listofhits;

import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationHitModule_ProvidesVehicleApiServiceFactory implements Factory<IVehicleApiService> {
  private final NotificationHitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationHitModule_ProvidesVehicleApiServiceFactory(NotificationHitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IVehicleApiService get() {
    // Asks the Retrofit provider anew on every call. Any reuse comes from the caching wrapper
    // around this factory.
    return providesVehicleApiService(module, retrofitProvider.get());
  }

  public static NotificationHitModule_ProvidesVehicleApiServiceFactory create(
      NotificationHitModule module, Provider<Retrofit> retrofitProvider) {
    return new NotificationHitModule_ProvidesVehicleApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so a null service never reaches the
   * transformer.
   */
  public static IVehicleApiService providesVehicleApiService(NotificationHitModule instance,
      Retrofit retrofitParam) {
    return Preconditions.checkNotNullFromProvides(instance.providesVehicleApiService(retrofitParam));
  }
}
