/*
 * Wraps CheckOutModule.providesCheckoutViewModel as a Provider of CheckoutViewModel. The
 * constructor only stores the module and six service providers. Each get() resolves all six and
 * calls the module, then throws if the module returned null. create() is a static shortcut for the
 * constructor, and the static providesCheckoutViewModel performs the same call and null check on
 * values that are already resolved.
 */
package ch.welnezo.welnezo.injection.insertion.checkout;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.presentation.insertion.checkout.viewmodels.CheckoutViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckOutModule_ProvidesCheckoutViewModelFactory
		implements Factory<CheckoutViewModel> {
	/**
	 * Each provider is kept unresolved until get(), so constructing this factory does not touch
	 * any service.
	 */
	private final CheckOutModule module;
	private final Provider<IApplicationService> applicationServiceProvider;
	private final Provider<IUserService> userServiceProvider;
	private final Provider<ITrackingService> trackingServiceProvider;
	private final Provider<ILocalizationService> localizationServiceProvider;
	private final Provider<FacebookService> facebookServiceProvider;
	private final Provider<NotificationUseCase> notificationUseCaseProvider;

	/**
	 * No argument is null-checked here; a null module or provider surfaces only as a
	 * NullPointerException when get() is called.
	 */
	public CheckOutModule_ProvidesCheckoutViewModelFactory(
			CheckOutModule module,
			Provider<IApplicationService> applicationServiceProvider,
			Provider<IUserService> userServiceProvider,
			Provider<ITrackingService> trackingServiceProvider,
			Provider<ILocalizationService> localizationServiceProvider,
			Provider<FacebookService> facebookServiceProvider,
			Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.module = module;
    this.applicationServiceProvider = applicationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

	@Override
	public CheckoutViewModel get() {    
		return Preconditions.checkNotNull(
			module.providesCheckoutViewModel(
					applicationServiceProvider.get(),
					userServiceProvider.get(),
					trackingServiceProvider.get(),
					localizationServiceProvider.get(),
					facebookServiceProvider.get(),
					notificationUseCaseProvider.get()),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Takes the same arguments as the constructor, in the same order, and returns a new factory
	 * without caching it.
	 */
	public static CheckOutModule_ProvidesCheckoutViewModelFactory create(
			CheckOutModule module,
			Provider<IApplicationService> applicationServiceProvider,
			Provider<IUserService> userServiceProvider,
			Provider<ITrackingService> trackingServiceProvider,
			Provider<ILocalizationService> localizationServiceProvider,
			Provider<FacebookService> facebookServiceProvider,
			Provider<NotificationUseCase> notificationUseCaseProvider) {
		return new CheckOutModule_ProvidesCheckoutViewModelFactory(module, applicationServiceProvider, userServiceProvider, trackingServiceProvider, localizationServiceProvider, facebookServiceProvider, notificationUseCaseProvider);
	}

	/**
	 * Calls the module once with the six given services and applies the same null check as get(),
	 * without any providers involved.
	 */
	public static CheckoutViewModel providesCheckoutViewModel(
			CheckOutModule module,
			IApplicationService applicationService,
			IUserService userService,
			ITrackingService trackingService,
			ILocalizationService localizationService,
			FacebookService facebookService,
			NotificationUseCase nuc) {
		return Preconditions.checkNotNull(
			module.providesCheckoutViewModel(
					applicationService,
					userService,
					trackingService,
					localizationService,
					facebookService,
					nuc),
			"Cannot return null from a non-@Nullable @Provides method");
	}
}
