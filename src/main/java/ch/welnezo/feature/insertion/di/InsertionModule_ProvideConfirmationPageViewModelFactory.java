/*
 * Builds ConfirmationPageViewModel by pulling four dependencies from their providers:
 * localization, ConfirmationUseCase, ConfirmationTracking and NotificationUseCase. It then hands
 * them to InsertionModule.provideConfirmationPageViewModel. The constructor only stores the
 * providers, so nothing is resolved until get is called. The static provide method performs the
 * same construction for callers that already hold the four values.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.domain.confirmation.ConfirmationUseCase;
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.tracking.ConfirmationTracking;
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.viewmodel.ConfirmationPageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideConfirmationPageViewModelFactory implements Factory<ConfirmationPageViewModel> {
  /**
   * The module instance does the actual construction; the factory only gathers arguments for it.
   */
  private final InsertionModule module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<ConfirmationUseCase> confirmationUseCaseProvider;

  private final Provider<ConfirmationTracking> trackingProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public InsertionModule_ProvideConfirmationPageViewModelFactory(InsertionModule module,
                                                                 Provider<LocalizationUseCase> localizationUseCaseProvider,
                                                                 Provider<ConfirmationUseCase> confirmationUseCaseProvider,
                                                                 Provider<ConfirmationTracking> trackingProvider,
                                                                 Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.confirmationUseCaseProvider = confirmationUseCaseProvider;
    this.trackingProvider = trackingProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  /**
   * Java evaluates the four provider calls left to right on every call, so localization is
   * resolved first and notification last. If one provider throws, the later ones are never asked.
   * Each call builds a new view model, and its dependencies are new unless their providers cache.
   */
  @Override
  public ConfirmationPageViewModel get() {
    return provideConfirmationPageViewModel(module, localizationUseCaseProvider.get(), confirmationUseCaseProvider.get(), trackingProvider.get(), notificationUseCaseProvider.get());
  }

  /**
   * The arguments are stored unchanged, so the factory stays usable only as long as those
   * providers are.
   */
  public static InsertionModule_ProvideConfirmationPageViewModelFactory create(
      InsertionModule module, Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<ConfirmationUseCase> confirmationUseCaseProvider,
      Provider<ConfirmationTracking> trackingProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new InsertionModule_ProvideConfirmationPageViewModelFactory(module, localizationUseCaseProvider, confirmationUseCaseProvider, trackingProvider, notificationUseCaseProvider);
  }

  /**
   * luc, cuc, tracker and notificationManager arrive in the same order as the providers in get.
   * All four types differ, so a mixed-up order does not compile.
   */
  public static ConfirmationPageViewModel provideConfirmationPageViewModel(
      InsertionModule instance, LocalizationUseCase luc, ConfirmationUseCase cuc,
      ConfirmationTracking tracker, NotificationUseCase notificationManager) {
    // Throws NullPointerException if the module returns null, instead of letting a null view model
    // into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmationPageViewModel(luc, cuc, tracker, notificationManager));
  }
}
