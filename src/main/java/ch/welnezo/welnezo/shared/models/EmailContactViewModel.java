/*
 * Contact entry of type 2 with a localized button title. Its URI and message are null, so it
 * yields no link, and it is always enabled.
 */
package ch.welnezo.welnezo.shared.models;

import android.net.Uri;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

/**
 * Contact entry that opens the e-mail form to the seller.
 */
public class EmailContactViewModel implements IContactViewModel {
    private final ILocalizationService mLocalizationService;

    public EmailContactViewModel(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public String title() {
        return mLocalizationService.localize("general.buttontitle.sendemail");
    }

    @Override
    public String message() {
        return null;
    }

    @Override
    public int getContactType() {
        return 2;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
