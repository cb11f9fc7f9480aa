/*
 * Supplies VisitedVehicleCardTransformerImpl objects, each built with the LocalizationUseCase that
 * the stored provider returns when get() runs.
 */
package ch.welnezo.feature.traces.presentation;

import ch.welnezo.core.localization.LocalizationUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VisitedVehicleCardTransformerImpl_Factory implements Factory<VisitedVehicleCardTransformerImpl> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public VisitedVehicleCardTransformerImpl_Factory(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public VisitedVehicleCardTransformerImpl get() {
    // Nothing is cached: each call asks the provider again and constructs a new transformer.
    return newInstance(localizationUseCaseProvider.get());
  }

  public static VisitedVehicleCardTransformerImpl_Factory create(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new VisitedVehicleCardTransformerImpl_Factory(localizationUseCaseProvider);
  }

  /**
   * Lets a caller that already holds a LocalizationUseCase skip the provider entirely.
   */
  public static VisitedVehicleCardTransformerImpl newInstance(LocalizationUseCase localizationUseCase) {
    return new VisitedVehicleCardTransformerImpl(localizationUseCase);
  }
}
