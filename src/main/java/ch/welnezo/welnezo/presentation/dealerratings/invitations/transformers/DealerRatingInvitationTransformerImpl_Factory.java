/*
 * Dagger factory for DealerRatingInvitationTransformerImpl and its two dependencies, the API error
 * message transformer and the localization service. get() resolves both providers in constructor
 * order and passes them to newInstance, so each call returns a new transformer. create() builds
 * the factory from the providers, and newInstance() lets a caller construct the transformer from
 * instances it already holds.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.transformers;

import ch.welnezo.welnezo.presentation.base.transformers.ApiErrorMessageTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerRatingInvitationTransformerImpl_Factory implements Factory<DealerRatingInvitationTransformerImpl> {
  private final Provider<ApiErrorMessageTransformer> apiErrorMessageTransformerProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerRatingInvitationTransformerImpl_Factory(Provider<ApiErrorMessageTransformer> apiErrorMessageTransformerProvider, Provider<ILocalizationService> localizationServiceProvider) {
    this.apiErrorMessageTransformerProvider = apiErrorMessageTransformerProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DealerRatingInvitationTransformerImpl get() {
    // The argument order matches the Kotlin constructor: the error transformer first, then
    // localization. Because the two types differ, swapping them here would not compile.
    return newInstance(apiErrorMessageTransformerProvider.get(), localizationServiceProvider.get());
  }

  public static DealerRatingInvitationTransformerImpl_Factory create(Provider<ApiErrorMessageTransformer> apiErrorMessageTransformerProvider, Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerRatingInvitationTransformerImpl_Factory(apiErrorMessageTransformerProvider, localizationServiceProvider);
  }

  public static DealerRatingInvitationTransformerImpl newInstance(ApiErrorMessageTransformer apiErrorMessageTransformer, ILocalizationService localizationService) {
    return new DealerRatingInvitationTransformerImpl(apiErrorMessageTransformer, localizationService);
  }
}
