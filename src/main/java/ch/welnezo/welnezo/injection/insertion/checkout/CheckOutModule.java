/*
 * Declares how the checkout screen's CheckoutViewModel is built: a single provider method that
 * creates a CheckoutViewModelImpl from six services. The @ActivityScope annotation marks the
 * result as one instance per component, and DaggerCheckOutComponent provides that by wrapping the
 * matching factory in DoubleCheck.
 */
package ch.welnezo.welnezo.injection.insertion.checkout;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.presentation.insertion.checkout.viewmodels.CheckoutViewModel;
import ch.welnezo.welnezo.presentation.insertion.checkout.viewmodels.CheckoutViewModelImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.Provides;

@dagger.Module
public class CheckOutModule {
	/**
	 * The parameters are passed to CheckoutViewModelImpl in the same order they arrive;
	 * CheckOutModule_ProvidesCheckoutViewModelFactory calls this with its six providers in that
	 * order.
	 */
	@Provides
	@ActivityScope
	CheckoutViewModel providesCheckoutViewModel(
		IApplicationService applicationService,
		IUserService userService,
		ITrackingService trackingService,
		ILocalizationService localizationService,
		FacebookService facebookService,
		NotificationUseCase nuc) {
		return new CheckoutViewModelImpl(applicationService, userService, trackingService, localizationService,
			facebookService, nuc);
	}
}
