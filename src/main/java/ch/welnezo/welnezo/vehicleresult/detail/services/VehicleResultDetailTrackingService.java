/*
 * Turns user actions on a vehicle detail screen into analytics events sent to several tracking
 * back ends. Each method builds a GTM payload from the vehicle with a new GtmDataBuilder, usually
 * combining base attributes with attributes resolved through the master-data service, and pushes
 * it under a category and an action. Some methods also send a native tracking URL template with a
 * parameter map, or notify Branch, Krux or Facebook. The methods share only the injected service
 * references, keep no per-call state and need no call order. The GTM service is also handed to the
 * app-rating base class.
 */
package ch.welnezo.welnezo.vehicleresult.detail.services;

import android.app.Application;
import android.net.Uri;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.shared.apprating.services.AppRatingTrackingService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.ShareType;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the detail-screen tracking contract on top of AppRatingTrackingService, so one
 * instance serves both app-rating tracking and vehicle-detail tracking.
 */
public class VehicleResultDetailTrackingService extends AppRatingTrackingService implements VehicleDetailTrackingService {

    /**
     * Set once in the constructor and never reassigned; every tracking method only reads these
     * references, so the instance holds no mutable state.
     */
    private final IGtmService mGtmService;
    private final INativeTrackingService mNativeTrackingService;
    private final BranchService mBranchService;
    private final KruxService mKruxService;
    private final IMasterDataService mMasterDataService;
    private final FacebookService mFacebookService;

    /**
     * Package-private, so instances are created from within this package. The GTM service goes to
     * the superclass and is also kept here for the detail events.
     */
    VehicleResultDetailTrackingService(Application application, IGtmService gtmService, INativeTrackingService nativeTrackingService,
                                       BranchService branchService, KruxService kruxService, IMasterDataService masterDataService,
                                       FacebookService facebookService) {
        super(application, gtmService);
        this.mGtmService = gtmService;
        this.mNativeTrackingService = nativeTrackingService;
        this.mBranchService = branchService;
        this.mKruxService = kruxService;
        this.mMasterDataService = masterDataService;
        this.mFacebookService = facebookService;
    }

    @Override
    public void openGallery(Vehicle vehicle) {
        // A new builder is created on every call, so attributes from one event never carry over to
        // the next. The same two-step payload (base attributes, then master-data attributes)
        // recurs in most methods below.
        final Map<String, Object> data = new GtmDataBuilder()
            .baseVehicleAttributes(vehicle)
            .advancedVehicleAttributes(vehicle, mMasterDataService)
            .create();

        // All interaction events share this one category; only the action string tells which
        // section was opened.
        mGtmService.pushEvent("app_Interaction_PI-Detail", "Open_Gallery", data);
    }

    @Override
    public void openInsurance(Vehicle vehicle) {
        final Map<String, Object> data = new GtmDataBuilder()
            .baseVehicleAttributes(vehicle)
            .advancedVehicleAttributes(vehicle, mMasterDataService)
            .create();

        mGtmService.pushEvent("app_Interaction_PI-Detail", "Open_Insurance", data);
        // The insurance object supplies its own tracking URL, which is sent with an empty
        // parameter map. This line requires vehicle.insurance to be set.
        mNativeTrackingService.pushEvent(vehicle.insurance.trackingUrl, new HashMap<String, Object>());
    }

    @Override
    public void openLeasing(Vehicle vehicle, Leasing leasing) {
        // Leasing attributes are appended after the vehicle ones, so the payload describes both
        // the vehicle and the chosen leasing offer.
        final Map<String, Object> data = new GtmDataBuilder()
            .baseVehicleAttributes(vehicle)
            .advancedVehicleAttributes(vehicle, mMasterDataService)
            .addLeasingAttributes(leasing)
            .create();

        // This overload takes the calculator name as an extra argument between the action and the
        // payload. The leasing's own tracking URL then goes to native tracking with an empty map.
        mGtmService.pushEvent("app_Interaction_PI-Detail", "Open_Leasing", leasing.calculatorName, data);
        mNativeTrackingService.pushEvent(leasing.trackingUrl, new HashMap<String, Object>());
    }

    @Override
    public void openEquipments(Vehicle vehicle) {
        final Map<String, Object> data = new GtmDataBuilder()
            .baseVehicleAttributes(vehicle)
            .advancedVehicleAttributes(vehicle, mMasterDataService)
            .create();

        mGtmService.pushEvent("app_Interaction_PI-Detail", "Open_Equipments", data);
    }

    @Override
    public void openCashSentinel(Vehicle vehicle) {
        final Map<String, Object> data = new GtmDataBuilder()
            .baseVehicleAttributes(vehicle)
            .advancedVehicleAttributes(vehicle, mMasterDataService)
            .create();

        mGtmService.pushEvent("app_Interaction_PI-Detail", "Open_CashSentinel", data);
        // Only a fixed template is sent, with no parameter map. Its braced placeholders such as
        // {domainId} are not filled here.
        mNativeTrackingService.pushEvent("/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&customer=cashsentinel&campaign=registerbuyer&medium=textlink");
    }

    @Override
    public void openPdf(Vehicle vehicle) {
        final Map<String, Object> data = new GtmDataBuilder()
            .baseVehicleAttributes(vehicle)
            .advancedVehicleAttributes(vehicle, mMasterDataService)
            .create();

        mGtmService.pushEvent("app_Interaction_PI-Detail", "Open_PDF", data);
    }

    @Override
    public void openContactCard(Vehicle vehicle) {
        // Builds the payload inline; it carries the same attributes as the other Open_* events.
        mGtmService.pushEvent("app_Interaction_PI-Detail", "Open_ContactCard", new GtmDataBuilder()
            .baseVehicleAttributes(vehicle)
            .advancedVehicleAttributes(vehicle, mMasterDataService)
            .create());
    }

    @Override
    public void openMap(Vehicle vehicle, int mapType) {
        final Map<String, Object> data = new GtmDataBuilder()
            .baseVehicleAttributes(vehicle)
            .advancedVehicleAttributes(vehicle, mMasterDataService)
            .create();

        mGtmService.pushEvent("app_Interaction_PI-Detail", "Open_Map", data);

        // Native parameters use the short keys vt, vw and qs.
        final HashMap<String, Object> nativeData = new HashMap<>();
        nativeData.put("vt", vehicle.vehicleTypeId);
        // mapType 2 selects view id 530; any other value, including 0 or a negative one, falls
        // back to 4.
        if (mapType == 2) {
            nativeData.put("vw", 530);
        } else {
            nativeData.put("vw", 4);
        }
        // The query string is percent-encoded as a whole. For vehicle id 123, "vehid=123" becomes
        // "vehid%3D123", because Uri.encode escapes the equals sign.
        nativeData.put("qs", Uri.encode(String.format("vehid=%s", vehicle.id)));

        // Unlike most templates here, vw is left as a placeholder, and the map carries its value
        // under the key vw.
        mNativeTrackingService.pushEvent("/track?dom={domainId}&chn={channelId}&vw={vw}&lng={languageCode}&ip=&vt={vehicleTypeId}&aid={authenticatedUserId}&us={userState}&qs={queryString}&dr=1&medium=dealermap", nativeData);
    }

    @Override
    public void callSeller(Vehicle vehicle, int phoneTypeId, int agencyTypeId) {
        final Map<String, Object> data = new GtmDataBuilder()
            .baseVehicleAttributes(vehicle)
            .advancedVehicleAttributes(vehicle, mMasterDataService)
            .phoneTypeId(phoneTypeId)
            .create();

        // Agency types 1 and 2 map to distinct GTM actions. Any other value sends no GTM event,
        // yet the native, Branch and Facebook calls below still run.
        switch (agencyTypeId) {
            case 1:
                mGtmService.pushEvent("app_Contact_KPI", "Contact_Phone_Agency", data);
                break;
            case 2:
                mGtmService.pushEvent("app_Contact_KPI", "Contact_Phone_Agency_Alt", data);
                break;
            default:
                break;
        }

        final HashMap<String, Object> nativeData = new HashMap<>();
        nativeData.put("vt", vehicle.vehicleTypeId);
        nativeData.put("phonetype", phoneTypeId);
        nativeData.put("qs", Uri.encode(String.format("vehid=%s", vehicle.id)));

        // The phone type travels twice: in the GTM payload above and here under the key phonetype.
        mNativeTrackingService.pushEvent("/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&vt={vehicleTypeId}&aid={authenticatedUserId}&us={userState}&medium=phonenumber&phonetype={phoneType}&qs=vehid%3d{vehicleId}", nativeData);
        // A phone contact is also reported to Branch and Facebook. Facebook receives both a
        // contact event and a lead event tied to the vehicle.
        mBranchService.trackEvent(BranchService.Event.ContactPhone);
        mFacebookService.trackContactPhone();
        mFacebookService.trackLeadEvent(vehicle);
    }

    @Override
    public void openEmail(Vehicle vehicle) {
        final Map<String, Object> data = new GtmDataBuilder()
            .baseVehicleAttributes(vehicle)
            .advancedVehicleAttributes(vehicle, mMasterDataService)
            .create();

        mGtmService.pushEvent("app_Interaction_PI-Detail", "Open_Email", data);
    }

    @Override
    public void share(Vehicle vehicle, ShareType shareType) {
        final Map<String, Object> data = new GtmDataBuilder()
            .baseVehicleAttributes(vehicle)
            .advancedVehicleAttributes(vehicle, mMasterDataService)
            .create();

        // The GTM action comes from the share type itself, so each ShareType yields its own action
        // under one shared category.
        mGtmService.pushEvent("app_Share_PI", shareType.getActionType(), data);
    }

    @Override
    public void openDetailFromDetail(Vehicle vehicle) {
        // Besides the vehicle attributes, this payload names the screen as details, the category
        // as Search and the type as DetailView. The event goes under the KPI category rather than
        // the interaction one.
        final Map<String, Object> detailData = new GtmDataBuilder()
            .baseVehicleAttributes(vehicle)
            .advancedVehicleAttributes(vehicle, mMasterDataService)
            .englishScreenName("details")
            .screenCategory("Search")
            .screenType("DetailView")
            .create();

        mGtmService.pushEvent("app_Detail_KPI", "From_Detail", detailData);

        final HashMap<String, Object> nativeDetailData = new HashMap<>();
        nativeDetailData.put("vw", 4);
        nativeDetailData.put("vt", vehicle.vehicleTypeId);
        nativeDetailData.put("qs", Uri.encode(String.format("vehid=%s", vehicle.id)));

        mNativeTrackingService.pushEvent("/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&ip=&vt={vehicleTypeId}&us={userState}&qs={queryString}", nativeDetailData);
        // The Krux page view uses the same screen resource and vehicle attributes as detailOpened
        // below.
        mKruxService.trackPageView(R.string.krux_screen_detail, new KruxDataBuilder()
            .setAttributesFrom(vehicle)
            .create());
        mFacebookService.trackDetail(vehicle);
    }

    @Override
    public void detailOpened(Vehicle vehicle) {
        // Only Krux is notified here; no GTM or native event is pushed.
        mKruxService.trackPageView(R.string.krux_screen_detail, new KruxDataBuilder()
            .setAttributesFrom(vehicle)
            .create());
    }

    @Override
    public void eventTryAddFavorite(Vehicle vehicle) {
        final Map<String, Object> data = new GtmDataBuilder()
            .baseVehicleAttributes(vehicle)
            .advancedVehicleAttributes(vehicle, mMasterDataService)
            .create();

        // Records only the attempt. A successful add is reported separately by eventAddFavorite,
        // which also reaches Facebook.
        mGtmService.pushEvent("app_Interaction_PI-Detail", "Try_Add_Favourite", data);
    }

    @Override
    public void eventAddFavorite(Vehicle vehicle) {
        final Map<String, Object> data = new GtmDataBuilder()
            .baseVehicleAttributes(vehicle)
            .advancedVehicleAttributes(vehicle, mMasterDataService)
            .create();

        mGtmService.pushEvent("app_Interaction_PI-Detail", "Add_Favourite", data);
        mFacebookService.trackFavorite(vehicle);
    }

    @Override
    public void eventRemoveFavorite(Vehicle vehicle) {
        final Map<String, Object> data = new GtmDataBuilder()
            .baseVehicleAttributes(vehicle)
            .advancedVehicleAttributes(vehicle, mMasterDataService)
            .create();

        // Removal is reported to GTM only.
        mGtmService.pushEvent("app_Interaction_PI-Detail", "Delete_Favourite", data);
    }

    @Override
    public void openDealerPage(Vehicle vehicle, String tabTitle) {
        // A bare MoreListings action is pushed first, with no payload. A dealer-page event
        // follows, carrying the tab title as an extra argument.
        mGtmService.pushEvent("app_Interaction_PI-Detail", "MoreListings");

        // Base vehicle attributes are not added here, only the origin marker and the master-data
        // attributes.
        final Map<String, Object> data = new GtmDataBuilder()
            .add("viewVehiclesOrigin", "From_Detail")
            .advancedVehicleAttributes(vehicle, mMasterDataService)
            .create();

        mGtmService.pushEvent("app_Interaction_PI-DealerPage", "View_Vehicles", tabTitle, data);

        // The two dealer placeholders are filled locally by string replacement, while the others
        // stay braced. For seller account 42 the query part becomes
        // qs=accountid%3d42%26tab%3dvehicles. The tab is always "vehicles", whatever tabTitle was
        // passed, and vehicle.seller must be set.
        String eventName = "/track?dom={domainId}&chn={channelId}&vw=530&lng={languageCode}&ip=&aid={accountId}&us={userState}&qs=accountid%3d{dealeraccountid}%26tab%3d{tabdescription}";
        eventName = eventName.replace("{dealeraccountid}", String.valueOf(vehicle.seller.accountId));
        eventName = eventName.replace("{tabdescription}", "vehicles");

        mNativeTrackingService.pushEvent(eventName, new HashMap<String, Object>());
    }

    @Override
    public void openSellerWebsite(Vehicle vehicle) {
        // StringUtil.update receives the template, the key vt and the vehicle type id as text.
        // This template fixes the channel at 4 instead of keeping {channelId}.
        final String eventName =  StringUtil.update("/track?dom={dom}&chn=4&vw=530&lng={lng}&ip=&vt={vt}&dr=1&medium=dealerwebsite", "vt", String.valueOf(vehicle.vehicleTypeId));
        mNativeTrackingService.pushEvent(eventName);

        // The GTM event carries no payload, only category and action.
        mGtmService.pushEvent("app_Interaction_PI-Detail", "Dealer_Website_Link");
    }

    @Override
    public void openDealerRatings(Vehicle vehicle) {
        // Only master-data attributes are sent, without the base vehicle attributes.
        GtmDataBuilder gtmDataBuilder = new GtmDataBuilder().advancedVehicleAttributes(vehicle, mMasterDataService);

        mGtmService.pushEvent("app_Interaction_PI-Detail", "Open_Ratings", gtmDataBuilder.create());
    }

    @Override
    public void sendEmail(Vehicle vehicle) {
        // The From_Detail origin marker sets this email contact apart in the payload. As with a
        // phone contact, Branch gets a contact event, and Facebook gets both a contact event and a
        // lead event.
        final Map<String, Object> data = new GtmDataBuilder()
            .baseVehicleAttributes(vehicle)
            .advancedVehicleAttributes(vehicle, mMasterDataService)
            .add("contactEmailOrigin", "From_Detail")
            .create();

        mGtmService.pushEvent("app_Contact_KPI", "Contact_Email", data);
        mBranchService.trackEvent(BranchService.Event.ContactEmail);
        mFacebookService.trackContactEmail();
        mFacebookService.trackLeadEvent(vehicle);
    }

    @Override
    public void openAlternative(AlternativeVehicle vehicle, int alternativeVehicleIndex) {
        // Only alternatives with promotionType 1 are tracked; any other value makes this call a
        // no-op. The position is sent as text, so index 3 yields "itemPosition: 3".
        if (vehicle.promotionType == 1) {
            mGtmService.pushEvent("app_Interaction_PI-Detail", "Click_Demand_Boost",
                String.format("itemPosition: %s", alternativeVehicleIndex),
                new GtmDataBuilder()
                    .baseVehicleAttributes(vehicle)
                    .advancedVehicleAttributes(vehicle, mMasterDataService)
                    .create()
            );
            // The map holds the vehicle type and id under vt and vehid. Domain and channel are
            // fixed at 1 in this template rather than braced.
            Map<String, Object> details = new HashMap<>();
            details.put("vt", vehicle.vehicleTypeId);
            details.put("vehid", vehicle.id);
            mNativeTrackingService.pushEvent("/track?dom=1&chn=1&vw=4&lng={languageCode}&vt={vehicleTypeId}&aid={accountId}&us={userState}&placement=2&vehid={vehicleId}&algorithm=topcar&campaign=demandboostclick",
                details);
        }
    }

    @Override
    public void viewAlternative(AlternativeVehicle vehicle, int alternativeVehicleIndex) {
        // Mirrors openAlternative but records an impression instead of a click, with the same
        // promotionType filter and position text.
        if (vehicle.promotionType == 1) {
            mGtmService.pushEvent("app_Interaction_PI-Detail", "View_Impression_Demand_Boost",
                String.format("itemPosition: %s", alternativeVehicleIndex),
                new GtmDataBuilder()
                    .baseVehicleAttributes(vehicle)
                    .advancedVehicleAttributes(vehicle, mMasterDataService)
                    .create()
            );
            Map<String, Object> details = new HashMap<>();
            details.put("vt", vehicle.vehicleTypeId);
            details.put("vehid", vehicle.id);
            // Differs from the click template only in its campaign value.
            mNativeTrackingService.pushEvent("/track?dom=1&chn=1&vw=4&lng={languageCode}&vt={vehicleTypeId}&aid={accountId}&us={userState}&placement=2&vehid={vehicleId}&algorithm=topcar&campaign=demandboostimpression",
                details);
        }
    }

    @Override
    public void facebookTrackFavorite(@NotNull Vehicle vehicle) {
        // Sends only the Facebook favorite event, with no GTM event, unlike eventAddFavorite.
        mFacebookService.trackFavorite(vehicle);
    }
}
