/*
 * orderSlots shows a progress message and fetches the order URL on an IO thread. On success it
 * clears the progress and sends the URL to onOpenUrl subscribers; on failure it only clears the
 * progress. Texts come from the base class's localize, and the screen view is tracked on each
 * resume.
 */
package ch.welnezo.welnezo.mylistings.orderslots.viewmodels;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import io.reactivex.schedulers.Schedulers;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Tells a dealer that no listing slots are left and opens the order-slots page.
 */
public class MyListingOrderSlotViewModel extends BaseViewModel implements IMyListingOrderSlotViewModel {

    private final IMyListingService mMyListingService;
    private final ITrackingService mTrackingService;
    /**
     * A publish subject delivers only to current subscribers, so a URL sent while nobody listens
     * is lost, and the screen must subscribe before ordering.
     */
    private final EventBus<String> mOpenUrl = new EventBus<>(PublishSubject.create());

    public MyListingOrderSlotViewModel(IMyListingService myListingService, ILocalizationService localizationService,
                                       ITrackingService trackingService) {
        super(localizationService);
        mMyListingService = myListingService;
        mTrackingService = trackingService;
    }

    @Override
    public void onResume() {
        super.onResume();
        mTrackingService.trackScreen(R.string.screen_my_listings);
    }

    @Override
    public String getActionBarTitle() {
        return localize("mylistings.navbartitle");
    }

    @Override
    public String getOrderSlotTitle() {
        return localize("mylistings.noSlotAvailable.dialogTitle");
    }

    @Override
    public String getOrderSlotMessage() {
        return localize("mylistings.noSlotAvailable.dialogMessage");
    }

    @Override
    public String getOrderSlotButtonTitle() {
        return localize("mylistings.noSlotAvailable.orderSlots");
    }

    @Override
    public void orderSlots() {
        sendProgressMessage(localize("matches.navbartitle.loading"));
        // The subscription is handed to the base model's disposables. No observeOn follows, so the
        // callbacks run on whatever thread the request emits on, not necessarily the main thread.
        addDisposable(mMyListingService.getOrderSlotsUrl()
            .subscribeOn(Schedulers.io())
            .subscribe(url -> {
                sendProgressMessage(null);
                // Progress is cleared before the URL is sent, so the screen leaves its loading
                // state before opening the page.
                mOpenUrl.send(url);
            }, e -> sendProgressMessage(null)));
    }

    @Override
    public Observable<String> onOpenUrl() {
        return mOpenUrl.asObservable();
    }
}
