/*
 * Turns user actions on the my-listings screen into analytics events and pushes each one at once
 * through the injected IGtmService. Every method sends a category, an action and a label, an
 * attribute map, or both. Data maps are built with GtmDataBuilder, except for login, which fills a
 * HashMap by hand. The only state is the service reference, and the calls can come in any order.
 */
package ch.welnezo.welnezo.mylistings.list.services;

import android.app.Application;

import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import java.util.HashMap;
import java.util.Map;

class MyListingListTrackingService extends BaseTrackingService implements IMyListingListTrackingService {

    /**
     * This is the same instance handed to the base class, and every event method here pushes
     * through this reference.
     */
    private final IGtmService mGtmService;

    MyListingListTrackingService(Application application, IGtmService gtmService) {
        super(application, gtmService);

        mGtmService = gtmService;
    }

    @Override
    public void forcedSync() {
        mGtmService.pushEvent("app_Interaction_PI-MyListings", "Forced_Sync", "MyListings");
    }

    @Override
    public void login() {
        // Login is the one event filed under the Account category. It carries its referral as a
        // map entry instead of a label string.
        HashMap<String, Object> attributes = new HashMap<>();
        attributes.put("referralType", "From_MyListing");
        mGtmService.pushEvent("app_Interaction_PI-Account", "View_Login", attributes);
    }

    @Override
    public void createNewAd(int myListingCount) {
        mGtmService.pushEvent("app_Interaction_PI-MyListings", "New_Listing", "MyListings", new GtmDataBuilder().numberOfMyListing(myListingCount).create());
    }

    @Override
    public void publish(MyListing listing) {
        // makeId and modelId are converted with toString, so a listing with a null make or model
        // id throws NullPointerException before any event is pushed.
        Map<String, Object> data = new GtmDataBuilder()
                .add("listingId", listing.getId())
                .add("vehTypeId", listing.getVehicleTypeId())
                .add("makeId", listing.getMakeId().toString())
                .add("modelId", listing.getModelId().toString()).create();
        mGtmService.pushEvent("app_Interaction_PI-MyListings", "Publish_Clicked", data);
    }

    @Override
    public void activate(MyListing listing) {
        mGtmService.pushEvent("app_Interaction_PI-MyListings", "Activate", "MyListings");
    }

    @Override
    public void renewListing() {
        mGtmService.pushEvent("app_Interaction_PI-MyListings", "Reactivate_Listing", "MyListings");
    }

    @Override
    public void deactivate(MyListing listing) {
        mGtmService.pushEvent("app_Interaction_PI-MyListings", "Deactivate", "MyListings");
    }

    @Override
    public void filter(String filterValue) {
        // This uses the four-argument overload, so the event keeps the usual "MyListings" label
        // and adds the chosen filter value as data.
        Map<String, Object> data = new GtmDataBuilder().add("filter", filterValue).create();
        mGtmService.pushEvent("app_Interaction_PI-MyListings",
                "Filter_MyListing", "MyListings", data);
    }

    @Override
    public void sort(String sortValue) {
        mGtmService.pushEvent("app_Interaction_PI-MyListings",
                "Sorting", "MyListings", new GtmDataBuilder().sortBy(sortValue).create());
    }

    @Override
    public void openBooster() {
        mGtmService.pushEvent("app_Interaction_PI-MyListings",
                "Open_Booster_From_Vehicle_Pool", "MyListings");
    }

    @Override
    public void startBooster() {
        mGtmService.pushEvent("app_Interaction_PI-MyListings",
                "Start_Booster_Purchasing_Process", "MyListings");
    }

    @Override
    public void finishBooster() {
        mGtmService.pushEvent("app_Interaction_PI-MyListings",
                "Finish_Booster_Purchasing_Process", "MyListings");
    }
}
