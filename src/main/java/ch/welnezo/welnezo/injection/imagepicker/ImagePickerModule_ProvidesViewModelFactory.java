/*
 * Adapts ImagePickerModule.providesViewModel to the Provider interface. Each get() pulls a
 * localization service and a tracking service from the providers it holds, passes them to the
 * module and rejects a null result. The static helpers either build an instance or call the module
 * directly with already resolved services.
 */
package ch.welnezo.welnezo.injection.imagepicker;

import ch.welnezo.welnezo.presentation.imagepicker.viewmodels.ImagePickerViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImagePickerModule_ProvidesViewModelFactory
		implements Factory<ImagePickerViewModel> {
	/**
	 * The providers are stored unresolved and are only called inside get().
	 */
	private final ImagePickerModule module;
	private final Provider<ILocalizationService> localizationServiceAndroidProvider;
	private final Provider<ITrackingService> trackingServiceAndroidProvider;

	public ImagePickerModule_ProvidesViewModelFactory(
			ImagePickerModule module,
			Provider<ILocalizationService> localizationServiceAndroidProvider,
			Provider<ITrackingService> trackingServiceAndroidProvider) {
    this.module = module;
    this.localizationServiceAndroidProvider = localizationServiceAndroidProvider;
    this.trackingServiceAndroidProvider = trackingServiceAndroidProvider;
  }

	@Override
	public ImagePickerViewModel get() {    
		return Preconditions.checkNotNull(
			module.providesViewModel(
					localizationServiceAndroidProvider.get(),
					trackingServiceAndroidProvider.get()),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	public static ImagePickerModule_ProvidesViewModelFactory create(
			ImagePickerModule module,
			Provider<ILocalizationService> localizationServiceAndroidProvider,
			Provider<ITrackingService> trackingServiceAndroidProvider) {
		return new ImagePickerModule_ProvidesViewModelFactory(module, localizationServiceAndroidProvider, trackingServiceAndroidProvider);
	}

	/**
	 * Same null check as get(), but with values supplied directly instead of through providers.
	 */
	public static ImagePickerViewModel providesViewModel(
			ImagePickerModule module,
			ILocalizationService localizationService,
			ITrackingService trackingService) {
		return Preconditions.checkNotNull(
			module.providesViewModel(localizationService, trackingService),
			"Cannot return null from a non-@Nullable @Provides method");
	}
}
