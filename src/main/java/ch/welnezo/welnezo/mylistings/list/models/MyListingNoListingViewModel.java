/*
 * Chooses the empty-row texts from the user's login state at each call, so a login or logout
 * between calls switches the texts without rebuilding the model.
 */
package ch.welnezo.welnezo.mylistings.list.models;

import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

/**
 * Empty row: asks a logged-out user to log in, tells a logged-in one there are no listings.
 */
class MyListingNoListingViewModel implements IMyListingNoListingViewModel {

    private final IMyListingService mService;
    private final IUserService mUserService;
    private final ILocalizationService mLocalizationService;

    MyListingNoListingViewModel(IMyListingService service, IUserService userService, ILocalizationService localizationService) {
        mService = service;
        mUserService = userService;
        mLocalizationService = localizationService;
    }

    @Override
    public String getTitle() {
        // Logged-in users see the no-listings texts and others see the not-logged-in texts; the
        // message getter checks the same flag.
        return mLocalizationService.localize(mUserService.isLoggedIn() ? "mylistings.nolistings.title" : "mylistings.notloggedin.title");
    }

    @Override
    public String getMessage() {
        return mLocalizationService.localize(mUserService.isLoggedIn() ? "mylistings.nolistings.message" : "mylistings.notloggedin.message");
    }

    @Override
    public String getLoginButtonTitle() {
        // Returns null for a logged-in user, which leaves no login button text. Otherwise it
        // returns the localized login title.
        return mUserService.isLoggedIn() ? null : mLocalizationService.localize("general.buttontitle.login");
    }
}
