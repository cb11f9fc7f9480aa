/*
 * Turns user actions on the notification hit list and the in-app dealer-rating prompt into
 * analytics events pushed through the GTM service. Each method sends one event made of a category
 * and an action name, sometimes with a payload. Vehicle events build that payload either as a
 * hand-made map of type, make and model ids or through GtmDataBuilder. The detail-open event also
 * uses the master data use case to add further attributes. Adding a favourite is reported to the
 * Facebook service as well.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;
import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import java.util.HashMap;
import java.util.Locale;

public class NotificationHitTrackingServiceImpl extends BaseTrackingService implements NotificationHitTrackingService {

    /**
     * The same instance is passed to the base class; this copy lets each method push events
     * directly.
     */
    private final IGtmService mGtmService;
    private final FacebookService mFacebookService;
    /**
     * Read only by eventOpenDetail, to resolve the extra vehicle attributes added to the
     * detail-view event.
     */
    private final MasterDataUsecase mMasterDataService;

    public NotificationHitTrackingServiceImpl(
        Application application,
        IGtmService gtmService,
        MasterDataUsecase masterDataService,
        FacebookService facebookService) {

        super(application, gtmService);
        this.mGtmService = gtmService;
        this.mMasterDataService = masterDataService;
        this.mFacebookService = facebookService;
    }

    @Override
    public void openDealerRating(DealerRatingInvitation invitation) {
        mGtmService.pushEvent("app_Interaction_PI-DealerRating",
            "Start_Rate_Via_InApp");

    }

    @Override
    public void dismissDealerRating(DealerRatingInvitation invitation) {
        mGtmService.pushEvent("app_Interaction_PI-DealerRating",
            "Dismiss_Rate_Via_InApp");
    }

    @Override
    public void goToSearch() {
        mGtmService.pushEvent("app_Interaction_PI-Notifications",
            "Switch_To_Search");
    }

    @Override
    public void viewFromNotificationMessage(int newResultsCount) {
        HashMap<String, Object> data = new HashMap<>();
        // The count is zero-padded to at least three digits, so 7 becomes "007", 42 becomes "042"
        // and 1234 stays "1234"; Locale.US keeps the digits ASCII whatever the device locale is.
        data.put("numberOfNotificationJobs",
            String.format(Locale.US, "%03d", newResultsCount));

        mGtmService.pushEvent("app_Interaction_PI-Notifications",
            "View_Notificationlist_From_Message", data);
    }

    @Override
    public void remove(Vehicle item) {

        final GtmDataBuilder builder = new GtmDataBuilder();
        // The builder gathers the vehicle's base attributes, and create() turns them into the
        // payload for the delete event.
        builder.baseVehicleAttributes(item);

        mGtmService.pushEvent("app_Interaction_PI-Notifications",
            "Delete_Single", builder.create());
    }

    @Override
    public void eventSwipeImageWithinCardView(Vehicle item) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("vehTypeId", item.vehicleTypeId);
        data.put("makeId", item.makeId);
        data.put("modelId", item.modelId);

        mGtmService.pushEvent("app_Interaction_PI-Notifications",
            "Swipe_CardImages",
            data);
    }

    @Override
    public void eventOpenDetail(Vehicle item) {

        final GtmDataBuilder builder = new GtmDataBuilder();
        // Opening a detail view sends the richest payload: the screen type, the base attributes
        // and the advanced attributes looked up through master data.
        builder.screenType("DetailView")
            .baseVehicleAttributes(item)
            .advancedVehicleAttributes(item, mMasterDataService);


        mGtmService.pushEvent("app_Detail_KPI",
            "From_Notification_List",
            builder.create());
    }

    @Override
    public void eventTryAddFavorite(Vehicle item) {

        mGtmService.pushEvent("app_Interaction_PI-Notifications",
            "Try_Add_Favourite");
    }

    @Override
    public void eventAddFavorite(Vehicle item) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("vehTypeId", item.vehicleTypeId);
        data.put("makeId", item.makeId);
        data.put("modelId", item.modelId);

        mGtmService.pushEvent("app_Interaction_PI-Notifications",
            "Add_Favourite",
            data);

        // Only the add-favourite event is also reported to the Facebook service; removing a
        // favourite is tracked in GTM alone.
        mFacebookService.trackFavorite(item);
    }

    @Override
    public void eventRemoveFavorite(Vehicle item) {
        HashMap<String, Object> data = new HashMap<>();

        data.put("vehTypeId", item.vehicleTypeId);
        data.put("makeId", item.makeId);
        data.put("modelId", item.modelId);
        // listing_logo is sent as a boolean that is true whenever the vehicle has a qualiLogo; the
        // add-favourite payload does not carry this key.
        data.put("listing_logo", item.qualiLogo != null);

        mGtmService.pushEvent("app_Interaction_PI-Notifications",
            "Delete_Favourite",
            data);
    }

    @Override
    public void eventClickedInsurance() {
        mGtmService.pushEvent("app_Interaction_PI-Favourites",
            "Open_Insurance");
    }
}
