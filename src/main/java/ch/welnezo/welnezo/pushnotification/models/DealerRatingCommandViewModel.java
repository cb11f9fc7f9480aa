package ch.welnezo.welnezo.pushnotification.models;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.pushnotification.models.PushNotification;

/**
 * What a seller-rating push shows; the invitations are fetched before it is shown.
 */
public class DealerRatingCommandViewModel {
    private final PushNotification mData;
    private final DealerRatingService mDealerRatingService;
    private final ILocalizationService mLocalizationService;

    public DealerRatingCommandViewModel(PushNotification data, DealerRatingService dealerRatingService,
                                        ILocalizationService localizationService) {
        mData = data;
        mDealerRatingService = dealerRatingService;
        mLocalizationService = localizationService;
    }

    /** Blocks until the invitations are fetched; a failed fetch still lets the notification show. */
    public void fetchInvitations() {
        mDealerRatingService.fetchInvitations().onErrorComplete().blockingAwait();
    }

    public int getId() {
        return mData.getNotificationId();
    }

    public String getTitle() {
        return mData.title;
    }

    public String getMessage() {
        return mData.message;
    }

    public String getChannelName() {
        return mLocalizationService.localize("notifications.channel.dealerratings");
    }
}
