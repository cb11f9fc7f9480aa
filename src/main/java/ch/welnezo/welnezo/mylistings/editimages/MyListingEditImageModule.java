/*
 * Supplies the image-editing view model for one listing. The module is constructed with a listing
 * id, and providesViewModel passes that id, the constant 16 and three services into a new
 * MyListingEditImageViewModel.
 */
package ch.welnezo.welnezo.mylistings.editimages;

import ch.welnezo.welnezo.mylistings.editimages.viewmodels.IMyListingEditImageViewModel;
import ch.welnezo.welnezo.mylistings.editimages.viewmodels.MyListingEditImageViewModel;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.Provides;

@dagger.Module
public class MyListingEditImageModule {
	private final int mListingId;

	public MyListingEditImageModule(int listingId) {
		mListingId = listingId;
	}

	/**
	 * The component wraps this binding in DoubleCheck, so the body runs at most once per component
	 * instance and later requests reuse its result.
	 */
	@Provides
	@ActivityScope
	public IMyListingEditImageViewModel providesViewModel(IMyListingService myListingService,
														  ILocalizationService localizationService,
														  ITrackingService trackingService) {
		return new MyListingEditImageViewModel(mListingId, 16, myListingService, localizationService, trackingService);
	}
}
