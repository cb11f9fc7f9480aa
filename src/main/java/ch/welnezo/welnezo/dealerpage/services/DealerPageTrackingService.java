/*
 * Turns dealer-page user actions into analytics calls. Every method pushes a GTM event with a
 * fixed category and action, and some attach vehicle attributes built by GtmDataBuilder. A few
 * also send a native tracking request whose path carries braced tokens, or report a Facebook
 * favorite or a screen view. The swipe and try-add-favorite events ignore their vehicle argument.
 * No state is kept between calls beyond the injected services.
 */
package ch.welnezo.welnezo.dealerpage.services;

import android.app.Application;
import android.net.Uri;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import java.util.HashMap;

import javax.inject.Inject;

public class DealerPageTrackingService extends BaseTrackingService implements IDealerPageTrackingService {

    private final IGtmService mGtmService;
    private final INativeTrackingService mNativeTrackingService;
    private final MasterDataUsecase mMasterDataService;
    private final FacebookService mFacebookService;
    /**
     * Supplies the current token passed along with the contact screen view in eventViewContact.
     */
    private final NotificationUseCase notificationUseCase;

    @Inject
    public DealerPageTrackingService(
            Application application,
            IGtmService gtmService,
            INativeTrackingService nativeTrackingService,
            MasterDataUsecase masterDataService,
            FacebookService facebookService,
            NotificationUseCase notificationUseCase
    ) {
        super(application, gtmService);
        mGtmService = gtmService;
        mNativeTrackingService = nativeTrackingService;
        mMasterDataService = masterDataService;
        mFacebookService = facebookService;
        this.notificationUseCase = notificationUseCase;
    }

    @Override
    public void eventSwipeImageWithinCardView(Vehicle vehicle) {
        mGtmService.pushEvent("app_Interaction_PI-DealerPage", "Swipe_CardImages");
    }

    @Override
    public void eventOpenDetail(Vehicle vehicle) {
        // The same builder chain appears in eventAddFavorite and eventRemoveFavorite, so a change
        // to the attribute set should be made in all three places.
        GtmDataBuilder dataBuilder = new GtmDataBuilder()
                .screenType("DetailView")
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, mMasterDataService);

        mGtmService.pushEvent("app_Detail_KPI", "From_DealerPage", dataBuilder.create());

        // Values for the native tracking call, keyed by short names. The query string is
        // URI-encoded, so vehicle id 123 becomes vehid%3D123 and its equals sign cannot split the
        // outer query.
        HashMap<String, Object> placeholders = new HashMap<>();
        placeholders.put("vw", 4);
        placeholders.put("vt", vehicle.vehicleTypeId);
        placeholders.put("qs", Uri.encode(String.format("vehid=%s", vehicle.id)));
        mNativeTrackingService.pushEvent("/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&ip=&vt={vehicleTypeId}&us={userState}&qs={queryString}", placeholders);
    }

    @Override
    public void eventTryAddFavorite(Vehicle vehicle) {
        mGtmService.pushEvent("app_Interaction_PI-DealerPage", "Try_Add_Favourite");
    }

    @Override
    public void eventAddFavorite(Vehicle vehicle) {
        GtmDataBuilder dataBuilder = new GtmDataBuilder()
                .screenType("DetailView")
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, mMasterDataService);

        mGtmService.pushEvent("app_Interaction_PI-DealerPage", "Add_Favourite", dataBuilder.create());
        // Adding a favorite is the only event in this class that also reports to Facebook.
        mFacebookService.trackFavorite(vehicle);
    }

    @Override
    public void eventRemoveFavorite(Vehicle vehicle) {
        GtmDataBuilder dataBuilder = new GtmDataBuilder()
                .screenType("DetailView")
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, mMasterDataService);

        mGtmService.pushEvent("app_Interaction_PI-DealerPage", "Delete_Favourite", dataBuilder.create());
    }

    @Override
    public void eventClickedInsurance() {
        // Uses the Favourites category rather than DealerPage, even though it is raised through
        // this service.
        mGtmService.pushEvent("app_Interaction_PI-Favourites", "Open_Insurance");
    }

    @Override
    public void eventSorting(String value) {
        HashMap<String, Object> data = new HashMap<>();
        // The chosen sort value travels as the sortingDropdownList entry, not in the action name.
        data.put("sortingDropdownList", value);
        mGtmService.pushEvent("app_Interaction_PI-DealerPage", "Sorting_DealerPage", data);
    }

    @Override
    public void eventViewVehicle(int accountId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("viewVehiclesOrigin","From_Contact");

        // This overload adds a label, From_DealerList, after the action. The same data map is sent
        // to GTM here and reused for the native call below.
        mGtmService.pushEvent("app_Interaction_PI-DealerPage", "View_Vehicles", "From_DealerList", data);

        // Two tokens are filled by string replacement: account 42 gives
        // qs=accountid%3d42%26tab%3dvehicles. %3d and %26 are encoded = and &, which keeps them
        // inside the qs value. The other braced tokens are passed on unchanged.
        String path = "/track?dom={domainId}&chn={channelId}&vw=530&lng={languageCode}&ip=&aid={accountId}&us={userState}&qs=accountid%3d{dealeraccountid}%26tab%3d{tabdescription}"
                        .replace("{dealeraccountid}",String.valueOf(accountId))
                        .replace("{tabdescription}","vehicles");

        mNativeTrackingService.pushEvent(path, data);
    }

    @Override
    public void eventViewContact(int accountId) {
        HashMap<String, Object> data = new HashMap<>();

        mGtmService.pushEvent("app_Interaction_PI-DealerPage", "View_Contact", data);

        // Also records a screen view for the dealer company detail screen, together with the
        // current notification token.
        trackScreen(R.string.screen_dealer_company_detail,notificationUseCase.getCurrentToken() );

        String path = "/track?dom={domainId}&chn={channelId}&vw=530&lng={languageCode}&ip=&aid={accountId}&us={userState}&qs=accountid%3d{dealeraccountid}%26tab%3d{tabdescription}"
                .replace("{dealeraccountid}",String.valueOf(accountId))
                .replace("{tabdescription}","contact");

        // Sent with a fresh empty map, whereas eventViewVehicle reuses its GTM data map.
        mNativeTrackingService.pushEvent(path,new HashMap<String, Object>());
    }
}
