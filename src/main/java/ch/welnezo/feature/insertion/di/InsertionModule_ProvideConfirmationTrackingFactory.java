package ch.welnezo.feature.insertion.di;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.tracking.ConfirmationTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ConfirmationTracking by resolving an IGtmService and passing it to
 * InsertionModule.provideConfirmationTracking. The result is one of the four inputs that
 * ConfirmationPageViewModel's factory gathers.
 */
public final class InsertionModule_ProvideConfirmationTrackingFactory implements Factory<ConfirmationTracking> {
  private final InsertionModule module;

  private final Provider<IGtmService> gtmServiceProvider;

  public InsertionModule_ProvideConfirmationTrackingFactory(InsertionModule module,
                                                            Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  /**
   * Resolves IGtmService from its provider on every call, and the module is invoked each time, so
   * a new tracking object can result each time.
   */
  @Override
  public ConfirmationTracking get() {
    return provideConfirmationTracking(module, gtmServiceProvider.get());
  }

  public static InsertionModule_ProvideConfirmationTrackingFactory create(InsertionModule module,
      Provider<IGtmService> gtmServiceProvider) {
    return new InsertionModule_ProvideConfirmationTrackingFactory(module, gtmServiceProvider);
  }

  public static ConfirmationTracking provideConfirmationTracking(InsertionModule instance,
      IGtmService gtmService) {
    // Throws NullPointerException if the module yields null, so the view model factory never
    // receives a null tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmationTracking(gtmService));
  }
}
