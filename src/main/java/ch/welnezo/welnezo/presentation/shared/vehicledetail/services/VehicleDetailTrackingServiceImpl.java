/*
 * Reports user actions on the vehicle detail screen to several tracking services: gtmService,
 * trackingService for screen views, nativeTrackingService for URL templates, branchService,
 * kruxService and facebookService. Most methods build a fresh attribute map from the vehicle with
 * GtmDataBuilder and push it to gtmService under a category and an action. Depending on the
 * action, they then log a screen view, send a URL template with a small parameter map, or fire a
 * Branch, Krux or Facebook event. The injected services are final and set once, and no other state
 * is kept, so the methods do not depend on each other or on call order. Several methods read
 * nested fields such as vehicle.insurance, leasing or vehicle.seller without checks, so callers
 * must pass them non-null.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.services;

import android.app.Application;
import android.net.Uri;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.apprating.services.AppRatingTrackingService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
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

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class VehicleDetailTrackingServiceImpl extends AppRatingTrackingService implements VehicleDetailTrackingService {

    private final IGtmService gtmService;
    private final INativeTrackingService nativeTrackingService;
    private final BranchService branchService;
    private final KruxService kruxService;
    private final IMasterDataService masterDataService;
    private final ITrackingService trackingService;
    private final FacebookService facebookService;

    @Inject
    public VehicleDetailTrackingServiceImpl(final Application application,
                                            final IGtmService gtmService,
                                            final INativeTrackingService nativeTrackingService,
                                            final BranchService branchService,
                                            final KruxService kruxService,
                                            final IMasterDataService masterDataService,
                                            final ITrackingService trackingService,
                                            final FacebookService facebookService) {
        // The superclass receives the application and gtmService. This class keeps its own copy of
        // gtmService for its own pushes.
        super(application, gtmService);
        this.gtmService = gtmService;
        this.nativeTrackingService = nativeTrackingService;
        this.branchService = branchService;
        this.kruxService = kruxService;
        this.masterDataService = masterDataService;
        this.trackingService = trackingService;
        this.facebookService = facebookService;
    }

    @Override
    public void openGallery(final Vehicle vehicle) {
        // Each detail action builds its map anew from baseVehicleAttributes and
        // advancedVehicleAttributes, the latter also reading masterDataService. The same pattern
        // recurs in the methods below.
        final Map<String, Object> eventData = new GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .create();
        // Opening the gallery is reported only to GTM, with no screen view and no native hit.
        gtmService.pushEvent("app_Interaction_PI-Detail", "Open_Gallery", eventData);
    }

    @Override
    public void openInsurance(final Vehicle vehicle) {
        final Map<String, Object> eventData = new GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .create();
        gtmService.pushEvent("app_Interaction_PI-Detail", "Open_Insurance", eventData);
        // The same GTM map serves as the screen-view payload, so both trackers see identical
        // attributes.
        trackingService.trackScreen(R.string.screen_insurance, eventData);
        // Requires vehicle.insurance to be non-null. If it is null, the GTM event and screen view
        // above have already been sent by the time this line fails. The native hit takes its URL
        // from the insurance object and sends an empty parameter map.
        nativeTrackingService.pushEvent(vehicle.insurance.trackingUrl, new HashMap<>());
    }

    @Override
    public void openLeasing(final Vehicle vehicle, final Leasing leasing) {
        final Map<String, Object> eventData = new GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .addLeasingAttributes(leasing)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .create();
        // Uses the four-argument pushEvent with leasing.calculatorName as the extra label. Leasing
        // is dereferenced here and on the next lines, so it must be non-null.
        gtmService.pushEvent("app_Interaction_PI-Detail", "Open_Leasing", leasing.calculatorName, eventData);
        trackingService.trackScreen(R.string.screen_detail_leasing, eventData);
        nativeTrackingService.pushEvent(leasing.trackingUrl, new HashMap<>());
    }

    @Override
    public void openEquipments(final Vehicle vehicle) {
        final Map<String, Object> eventData = new GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .create();
        gtmService.pushEvent("app_Interaction_PI-Detail", "Open_Equipments", eventData);
    }

    @Override
    public void openCashSentinel(final Vehicle vehicle) {
        final Map<String, Object> eventData = new GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .create();
        gtmService.pushEvent("app_Interaction_PI-Detail", "Open_CashSentinel", eventData);
        // This URL goes out through the single-argument pushEvent with no parameter map. It is
        // passed as is, with its placeholders in braces still present.
        nativeTrackingService.pushEvent("/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&customer=cashsentinel&campaign=registerbuyer&medium=textlink");
    }

    @Override
    public void openPdf(final Vehicle vehicle) {
        final Map<String, Object> eventData = new GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .create();
        gtmService.pushEvent("app_Interaction_PI-Detail", "Open_PDF", eventData);
    }

    @Override
    public void openContactCard(final Vehicle vehicle) {
        final Map<String, Object> eventData = new GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .create();
        gtmService.pushEvent("app_Interaction_PI-Detail", "Open_ContactCard", eventData);
        // Opening the contact card logs a screen view but sends no native, Branch or Facebook hit.
        // Those come with callSeller or sendEmail.
        trackingService.trackScreen(R.string.screen_detail_contact, eventData);
    }

    @Override
    public void openMap(final Vehicle vehicle, final int mapType) {
        final Map<String, Object> eventData = new GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .create();
        gtmService.pushEvent("app_Interaction_PI-Detail", "Open_Map", eventData);
        trackingService.trackScreen(R.string.screen_detail_map, eventData);
        Map<String, Object> eventDataFacebook = new HashMap<String, Object>();
        eventDataFacebook.put("vt", vehicle.vehicleTypeId);
        // Map type 2 reports view 530. Any other value, for example 1, reports view 4.
        if (mapType == 2) {
            eventDataFacebook.put("vw", 530);
        } else {
            eventDataFacebook.put("vw", 4);
        }
        // String.format followed by Uri.encode turns id 42 into vehid%3D42, because Uri.encode
        // escapes the equals sign.
        eventDataFacebook.put("qs", Uri.encode(String.format("vehid=%s", vehicle.id)));
        // The template is passed with its brace placeholders intact, together with the map built
        // above. This method fills none of the placeholders itself.
        nativeTrackingService.pushEvent("/track?" +
                        "dom={domainId}&" +
                        "chn={channelId}&" +
                        "vw={vw}&" +
                        "lng={languageCode}&" +
                        "ip=&" +
                        "vt={vehicleTypeId}&" +
                        "aid={authenticatedUserId}&" +
                        "us={userState}&" +
                        "qs={queryString}&" +
                        "dr=1&" +
                        "medium=dealermap",
                eventDataFacebook);
    }


    /**
     * Reports a tap on a seller phone number to every tracker. phoneTypeId goes into both the GTM
     * map and the native parameter map.
     */
    @Override
    public void callSeller(final Vehicle vehicle, final int phoneTypeId, final int contactType) {
        final Map<String, Object> eventData = new GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .phoneTypeId(phoneTypeId)
                .create();
        // contactType 1 pushes Contact_Phone_Agency and 2 pushes the Alt variant. Any other value
        // sends no GTM event, but the native, Branch and Facebook calls below still run.
        switch (contactType) {
            case 1:
                gtmService.pushEvent("app_Contact_KPI", "Contact_Phone_Agency", eventData);
                break;
            case 2:
                gtmService.pushEvent("app_Contact_KPI", "Contact_Phone_Agency_Alt", eventData);
                break;
        }
        final Map<String, Object> eventDataFacebook = new HashMap<>();
        eventDataFacebook.put("vt", vehicle.vehicleTypeId);
        eventDataFacebook.put("phonetype", phoneTypeId);
        eventDataFacebook.put("qs", Uri.encode(String.format("vehid=%s", vehicle.id)));
        // Here vw is fixed at 4 in the template, so no vw entry is put in the map.
        nativeTrackingService.pushEvent(
                "/track?" +
                        "dom={domainId}&" +
                        "chn={channelId}&" +
                        "vw=4&" +
                        "lng={languageCode}&" +
                        "vt={vehicleTypeId}&" +
                        "aid={authenticatedUserId}&" +
                        "us={userState}&" +
                        "medium=phonenumber&" +
                        "phonetype={phoneType}&" +
                        "qs=vehid%3d{vehicleId}",
                eventDataFacebook
        );

        branchService.trackEvent(BranchService.Event.ContactPhone);
        // Facebook receives two calls: a contact-phone event with no vehicle data, then a lead
        // event for the vehicle.
        facebookService.trackContactPhone();
        // track lead event for phone number clicks
        facebookService.trackLeadEvent(vehicle);
    }

    @Override
    public void openEmail(final Vehicle vehicle) {
        final Map<String, Object> eventData = new GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .create();
        // Opening the email form only logs GTM and a screen view. The actual send is reported by
        // sendEmail, which also fires Branch and Facebook.
        gtmService.pushEvent("app_Interaction_PI-Detail", "Open_Email", eventData);
        trackingService.trackScreen(R.string.screen_detail_contact_email, eventData);
    }

    @Override
    public void share(final Vehicle vehicle, final ShareType shareType) {
        final Map<String, Object> eventData = new GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .create();
        // The GTM action name comes from shareType.getActionType(), so each share channel appears
        // as its own action under app_Share_PI.
        gtmService.pushEvent("app_Share_PI", shareType.getActionType(), eventData);
    }

    @Override
    public void openDetailFromDetail(final Vehicle vehicle) {
        // Adds a screen name, category and type on top of the vehicle attributes, unlike the other
        // detail events.
        final Map<String, Object> eventData = new GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .englishScreenName("details")
                .screenCategory("Search")
                .screenType("DetailView")
                .create();
        gtmService.pushEvent("app_Detail_KPI", "From_Detail", eventData);
        final Map<String, Object> eventDataFacebook = new HashMap<>();
        eventDataFacebook.put("vw", 4);
        eventDataFacebook.put("vt", vehicle.vehicleTypeId);
        eventDataFacebook.put("qs", Uri.encode(String.format("vehid=%s", vehicle.id)));
        nativeTrackingService.pushEvent(
                "/track?" +
                        "dom={domainId}&" +
                        "chn={channelId}&" +
                        "vw=4&" +
                        "lng={languageCode}&" +
                        "ip=&" +
                        "vt={vehicleTypeId}&" +
                        "us={userState}&" +
                        "qs={queryString}",
                eventDataFacebook
        );
        // This is the same Krux page view that detailOpened sends, so a detail reached from
        // another detail is counted as a page view as well as a From_Detail event.
        kruxService.trackPageView(R.string.krux_screen_detail, new KruxDataBuilder().setAttributesFrom(vehicle).create());
        facebookService.trackDetail(vehicle);
    }

    @Override
    public void detailOpened(final Vehicle vehicle) {
        // A plain open sends only the Krux page view. The GTM and Facebook detail events are sent
        // only by openDetailFromDetail.
        kruxService.trackPageView(R.string.krux_screen_detail, new KruxDataBuilder().setAttributesFrom(vehicle).create());
    }

    @Override
    public void eventTryAddFavorite(final Vehicle vehicle) {
        final Map<String, Object> eventData = new GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .create();
        // Try_Add_Favourite is kept separate from Add_Favourite, which eventAddFavorite sends
        // along with a Facebook event.
        gtmService.pushEvent("app_Interaction_PI-Detail", "Try_Add_Favourite", eventData);
    }

    @Override
    public void eventAddFavorite(final Vehicle vehicle) {
        final Map<String, Object> eventData = new GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .create();
        gtmService.pushEvent("app_Interaction_PI-Detail", "Add_Favourite", eventData);
        facebookService.trackFavorite(vehicle);
    }

    @Override
    public void eventRemoveFavorite(final Vehicle vehicle) {
        final Map<String, Object> eventData = new GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .create();
        // Removal is reported only to GTM. There is no Facebook counterpart to trackFavorite.
        gtmService.pushEvent("app_Interaction_PI-Detail", "Delete_Favourite", eventData);
    }

    @Override
    public void openDealerPage(final Vehicle vehicle, final String listTitle) {
        // A plain two-argument event is pushed first, before the detailed View_Vehicles event.
        gtmService.pushEvent("app_Interaction_PI-Detail", "MoreListings");

        // This map carries no base vehicle attributes, only the origin marker and the advanced
        // ones.
        Map<String, Object> eventData = new GtmDataBuilder()
                .add("viewVehiclesOrigin", "From_Detail")
                .advancedVehicleAttributes(vehicle, masterDataService)
                .create();
        gtmService.pushEvent("app_Interaction_PI-DealerPage", "View_Vehicles", listTitle, eventData);
        // Two placeholders are replaced here. With seller.accountId 1234, the query part becomes
        // accountid%3d1234%26tab%3dvehicles, where the percent codes are an encoded = and &. The
        // other placeholders stay in braces, and vehicle.seller must be non-null.
        String nativeTrackingUrl = "/track?dom={domainId}&chn={channelId}&vw=530&lng={languageCode}&ip=&aid={accountId}&us={userState}&qs=accountid%3d{dealeraccountid}%26tab%3d{tabdescription}"
                .replace("{dealeraccountid}", String.valueOf(vehicle.seller.accountId))
                .replace("{tabdescription}", "vehicles");
        nativeTrackingService.pushEvent(nativeTrackingUrl, new HashMap<>());
    }


    @Override
    public void openSellerWebsite(final Vehicle vehicle) {
        // vehicleTypeId is passed to StringUtil.update under the key vt, and the result is sent
        // without a parameter map.
        String nativeTrackingUrl = StringUtil.update("/track?dom={dom}&chn=4&vw=530&lng={lng}&ip=&vt={vt}&dr=1&medium=dealerwebsite", "vt", String.valueOf(vehicle.vehicleTypeId));
        nativeTrackingService.pushEvent(nativeTrackingUrl);

        // The local builder is named gtmService and hides the field, which is why the push below
        // goes through this.gtmService.
        GtmDataBuilder gtmService = new GtmDataBuilder()
                .advancedVehicleAttributes(vehicle, this.masterDataService);

        this.gtmService.pushEvent("app_Interaction_PI-Detail", "Dealer_Website_Link", gtmService.create());
    }

    @Override
    public void openDealerRatings(final Vehicle vehicle) {
        // As in openSellerWebsite, only the advanced attributes are sent, without the base vehicle
        // set.
        GtmDataBuilder gtmService = new GtmDataBuilder()
                .advancedVehicleAttributes(vehicle, this.masterDataService);

        this.gtmService.pushEvent("app_Interaction_PI-Detail", "Open_Ratings", gtmService.create());
    }

    @Override
    public void sendEmail(final Vehicle vehicle) {
        // The contactEmailOrigin entry marks the send as coming from the detail screen. The event
        // is filed as a contact KPI rather than as a detail interaction.
        final Map<String, Object> eventData = new GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .add("contactEmailOrigin", "From_Detail")
                .create();
        gtmService.pushEvent("app_Contact_KPI", "Contact_Email", eventData);
        branchService.trackEvent(BranchService.Event.ContactEmail);
        facebookService.trackContactEmail();
        // track lead event for sent emails
        facebookService.trackLeadEvent(vehicle);
    }

    @Override
    public void openAlternative(final AlternativeVehicle alternative, final int position) {
        // Only promoted alternatives (promotionType 1) are reported. Any other value makes this
        // method do nothing.
        if (alternative.promotionType == 1) {

            // The label records the list slot; for example, position 3 gives itemPosition: 3.
            gtmService.pushEvent(
                    "app_Interaction_PI-Detail",
                    "Click_Demand_Boost",
                    String.format("itemPosition: %s", position),
                    new GtmDataBuilder()
                            .baseVehicleAttributes(alternative)
                            .advancedVehicleAttributes(alternative, masterDataService)
                            .create()
            );

            // The native map keys are vt and vehid. Domain and channel are fixed at 1 in the
            // template rather than left as placeholders.
            final Map<String, Object> eventData = new HashMap<>();
            eventData.put("vt", alternative.vehicleTypeId);
            eventData.put("vehid", alternative.id);
            nativeTrackingService.pushEvent("/track?" +
                            "dom=1&" +
                            "chn=1&" +
                            "vw=4&" +
                            "lng={languageCode}&" +
                            "vt={vehicleTypeId}&" +
                            "aid={accountId}&" +
                            "us={userState}&" +
                            "placement=2&" +
                            "vehid={vehicleId}&" +
                            "algorithm=topcar&" +
                            "campaign=demandboostclick",
                    eventData
            );
        }

    }

    @Override
    public void viewAlternative(final AlternativeVehicle alternative, final int position) {
        // Mirrors openAlternative for impressions, using View_Impression_Demand_Boost and the
        // demandboostimpression campaign. Alternatives that are not promoted again send nothing.
        if (alternative.promotionType == 1) {

            gtmService.pushEvent(
                    "app_Interaction_PI-Detail",
                    "View_Impression_Demand_Boost",
                    String.format("itemPosition: %s", position),
                    new GtmDataBuilder()
                            .baseVehicleAttributes(alternative)
                            .advancedVehicleAttributes(alternative, masterDataService)
                            .create()
            );

            final Map<String, Object> eventData = new HashMap<>();
            eventData.put("vt", alternative.vehicleTypeId);
            eventData.put("vehid", alternative.id);
            nativeTrackingService.pushEvent("/track?" +
                            "dom=1&" +
                            "chn=1&" +
                            "vw=4&" +
                            "lng={languageCode}&" +
                            "vt={vehicleTypeId}&" +
                            "aid={accountId}&" +
                            "us={userState}&" +
                            "placement=2&" +
                            "vehid={vehicleId}&" +
                            "algorithm=topcar&" +
                            "campaign=demandboostimpression",
                    eventData
            );
        }
    }

    @Override
    public void facebookTrackFavorite(@NotNull Vehicle vehicle) {
        // Sends only the Facebook favourite event, without the GTM Add_Favourite that
        // eventAddFavorite also pushes.
        facebookService.trackFavorite(vehicle);
    }
}
