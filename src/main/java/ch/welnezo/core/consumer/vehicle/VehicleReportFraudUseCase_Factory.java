/*
 * Supplies VehicleReportFraudUseCase to Dagger by resolving an IUserService from its provider and
 * handing it to the constructor via newInstance.
 */
package ch.welnezo.core.consumer.vehicle;

import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleReportFraudUseCase_Factory implements Factory<VehicleReportFraudUseCase> {
  private final Provider<IUserService> userServiceProvider;

  public VehicleReportFraudUseCase_Factory(Provider<IUserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public VehicleReportFraudUseCase get() {
    // Each get() queries the provider again and calls the constructor, so every call returns a new
    // use case instance.
    return newInstance(userServiceProvider.get());
  }

  public static VehicleReportFraudUseCase_Factory create(
      Provider<IUserService> userServiceProvider) {
    return new VehicleReportFraudUseCase_Factory(userServiceProvider);
  }

  public static VehicleReportFraudUseCase newInstance(IUserService userService) {
    return new VehicleReportFraudUseCase(userService);
  }
}
