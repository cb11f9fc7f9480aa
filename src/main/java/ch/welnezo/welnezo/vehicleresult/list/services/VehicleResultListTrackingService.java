/*
 * Turns user actions on the vehicle result list into analytics calls. Most events build a map with
 * GtmDataBuilder from the current search query and push it to mGtmService; the query comes from
 * mVehicleResultService or is passed in. Page loads, detail opens and top-vehicle events also send
 * URL templates with parameter maps to mNativeTrackingService. Some events also go to
 * facebookService, and page views go to mKruxService. The top-vehicle methods share the userState
 * field, which setUserState refreshes from userService before each use, and trackTopVehicleOpened
 * loads the full vehicle asynchronously through mTopVehicleService before sending anything.
 */
package ch.welnezo.welnezo.vehicleresult.list.services;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.topvehicles.PromotionType;
import ch.welnezo.welnezo.domain.topvehicles.ScreenType;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;
import ch.welnezo.welnezo.shared.apprating.services.AppRatingTrackingService;
import ch.welnezo.welnezo.shared.masterdata.models.Option;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class VehicleResultListTrackingService extends AppRatingTrackingService implements IVehicleResultListTrackingService {

    private final IMasterDataService mMasterDataService;
    private final IGtmService mGtmService;
    private final INativeTrackingService mNativeTrackingService;
    private final KruxService mKruxService;
    private final IVehicleResultService mVehicleResultService;
    private final TopVehicleService mTopVehicleService;
    /**
     * Holds the subscription of the latest trackTopVehicleOpened call; each call replaces it, and
     * the subscriber disposes it once its events are sent.
     */
    private Disposable mDisposable;
    private final IUserService userService;
    private final FacebookService facebookService;
    /**
     * Null until setUserState first runs; only the top-vehicle methods set and read it, putting it
     * into their maps under key "us".
     */
    private String userState;

    VehicleResultListTrackingService(
            Application application,
            IMasterDataService masterDataService,
            IGtmService gtmService,
            INativeTrackingService nativeTrackingService,
            KruxService kruxService,
            IVehicleResultService vehicleResultService,
            TopVehicleService topVehicleService,
            IUserService userService,
            FacebookService facebookService) {
        // The base class receives the same GTM service instance that is stored in mGtmService.
        super(application, gtmService);
        mMasterDataService = masterDataService;
        mGtmService = gtmService;
        mNativeTrackingService = nativeTrackingService;
        mKruxService = kruxService;
        mVehicleResultService = vehicleResultService;
        mTopVehicleService = topVehicleService;
        this.userService = userService;
        this.facebookService = facebookService;
    }

    @Override
    public void eventSwipeImageWithinCardView(Vehicle vehicle) {

        // The event data comes only from the current search query of mVehicleResultService, not
        // from the vehicle passed in.
        Map<String,Object> gtmData = new GtmDataBuilder()
                .addSearchParameters(mVehicleResultService.getQueryString(),mMasterDataService)
                .create();
        mGtmService.pushEvent("app_Interaction_PI-List", "Swipe_CardImages", gtmData);
    }

    @Override
    public void eventOpenDetail(Vehicle vehicle) {
        // Opening a detail describes the vehicle itself rather than the search, adding base
        // attributes and attributes resolved through mMasterDataService.
        Map<String,Object> gtmData = new GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle,mMasterDataService)
                .create();
        mGtmService.pushEvent("app_Detail_KPI", "From_List", gtmData);

        HashMap<String, Object> params = new HashMap<>();
        params.put("vw", 4);
        params.put("vt", vehicle.vehicleTypeId);
        // The query string sent is only vehid=<id>, URI-encoded, so vehicle 42 gives "vehid%3D42".
        params.put("qs", Uri.encode(String.format("vehid=%s", vehicle.id)));

        // The template keeps its brace placeholders, and the params map supplies values only for
        // vw, vt and qs.
        String url = "/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&ip=&vt={vehicleTypeId}&us={userState}&qs={queryString}";
        mNativeTrackingService.pushEvent(url, params);
        // Facebook receives the detail view after both the GTM and the native tracking pushes.
        facebookService.trackDetail(vehicle);
    }

    @Override
    public void eventTryAddFavorite(Vehicle vehicle) {
        Map<String,Object> gtmData = new GtmDataBuilder()
                .addSearchParameters(mVehicleResultService.getQueryString(),mMasterDataService)
                .create();
        // Pushes only the attempt action; eventAddFavorite pushes Add_Favourite with the same
        // payload and also notifies facebookService.
        mGtmService.pushEvent("app_Interaction_PI-List", "Try_Add_Favourite", gtmData);
    }

    @Override
    public void eventAddFavorite(Vehicle vehicle) {
        Map<String,Object> gtmData = new GtmDataBuilder()
                .addSearchParameters(mVehicleResultService.getQueryString(),mMasterDataService)
                .create();
        mGtmService.pushEvent("app_Interaction_PI-List", "Add_Favourite", gtmData);
        facebookService.trackFavorite(vehicle);
    }

    @Override
    public void eventRemoveFavorite(Vehicle vehicle) {
        Map<String, Object> gtmData = new GtmDataBuilder()
                .addSearchParameters(mVehicleResultService.getQueryString(),mMasterDataService)
                .create();
        mGtmService.pushEvent("app_Interaction_PI-List", "Delete_Favourite", gtmData);
    }

    @Override
    public void eventClickedInsurance() {
        // No event data is attached, only the category and the action.
        mGtmService.pushEvent("app_Interaction_PI-Favourites", "Open_Insurance");
    }

    @Override
    public void eventPageLoaded(int pageNumber, String queryString, List<Integer> vehicleIds) {

        // The vehicle type comes from the vehtyp parameter of the query string.
        String vt = StringUtil.extractValue(queryString, "vehtyp");

        HashMap<String, Object> params = new HashMap<>();
        params.put("vw", 3);
        // A missing vehtyp value, null or empty, is stored as "" rather than null.
        params.put("vt", TextUtils.isEmpty(vt) ? "" : vt);
        // The whole query string is URI-encoded so its & and = characters cannot split the outer
        // tracking URL.
        params.put("qs", Uri.encode(queryString));
        String vehids = "";

        // Joins the ids with commas and no trailing separator: [5, 7, 9] gives "5,7,9", and an
        // empty list leaves vehids as "".
        for (int vehicleId : vehicleIds) {
            vehids = TextUtils.isEmpty(vehids) ? String.valueOf(vehicleId) : String.format("%s,%s", vehids, vehicleId);
        }
        params.put("vehids", vehids);

        // Here vw is also a placeholder, supplied from params as 3, whereas eventOpenDetail writes
        // vw=4 into the path directly.
        String url = "/tp.gif?dom={domainId}&chn={channelId}&vw={vw}&lng={languageCode}&ip=&vt={vehicleTypeId}&aid={authenticatedUserId}&us={userState}&qs={queryString}&vehids={vehids}";
        mNativeTrackingService.pushEvent(url, params);
    }

    @Override
    public void eventSorting(String choice, String queryString) {
        // Uses the query passed in rather than the one from mVehicleResultService, and records the
        // chosen sort option alongside it.
        Map<String, Object> gtmData = new GtmDataBuilder()
                .sortBy(choice)
                .addSearchParameters(queryString, mMasterDataService)
                .create();
        mGtmService.pushEvent("app_Interaction_PI-List", "Sorting", gtmData);
    }

    @Override
    public void eventPageView(String queryString) {

        // Make, model, condition and fuel are resolved by mMasterDataService into option lists and
        // joined by formatValue, while the price bounds are copied unchanged from the query.
        KruxDataBuilder data = new KruxDataBuilder();
        data.setAttribute(R.string.krux_attr_makeName, formatValue(mMasterDataService.getSelectedOptions("make", queryString)));
        data.setAttribute(R.string.krux_attr_modelName, formatValue(mMasterDataService.getSelectedOptions("model", queryString)));
        data.setAttribute(R.string.krux_attr_condition, formatValue(mMasterDataService.getSelectedOptions("cond", queryString)));
        data.setAttribute(R.string.krux_attr_fuelType, formatValue(mMasterDataService.getSelectedOptions("fuel", queryString)));
        data.setAttribute(R.string.krux_attr_priceFrom, StringUtil.extractValue(queryString, "pricefrom"));
        data.setAttribute(R.string.krux_attr_priceTo, StringUtil.extractValue(queryString, "priceto"));
        mKruxService.trackPageView(R.string.krux_screen_serp,data.create());
    }

    /**
     * Joins the German labels of the options with commas, so labels A and B give "A,B"; a null or
     * empty list returns null, not an empty string.
     */
    private String formatValue(List<Option> options)
    {
        String value = null;
        if (options != null && !options.isEmpty()) {
            value = options.get(0).labels.de;

            for (int i=1; i<options.size(); i++) {
                value = String.format("%s,%s", value, options.get(i).labels.de);
            }
        }
        return value;
    }

    @Override
    public void tryActivatePushNotification(int jobHits) {
        // The five push-notification methods share this payload of search parameters plus the
        // jobHits count and differ only in their action name; only the success case also notifies
        // facebookService.
        Map<String,Object> gtmData = new GtmDataBuilder()
                .addSearchParameters(mVehicleResultService.getQueryString(),mMasterDataService)
                .addNumber("jobHits",jobHits)
                .create();

        mGtmService.pushEvent("app_Interaction_PI-List", "Activate_Notifications_Attempt", gtmData);
    }

    @Override
    public void activatePushNotificationWithTooManyHits(int jobHits) {
        Map<String,Object> gtmData = new GtmDataBuilder()
                .addSearchParameters(mVehicleResultService.getQueryString(),mMasterDataService)
                .addNumber("jobHits",jobHits)
                .create();

        mGtmService.pushEvent("app_Interaction_PI-List", "Save_SearchJob_TooManyHits", gtmData);
    }

    @Override
    public void activatePushNotificationSuccess(int jobHits) {
        Map<String,Object> gtmData = new GtmDataBuilder()
                .addSearchParameters(mVehicleResultService.getQueryString(),mMasterDataService)
                .addNumber("jobHits",jobHits)
                .create();

        mGtmService.pushEvent("app_Interaction_PI-List", "Activate_Notifications_Success_PN", gtmData);
        facebookService.trackSearchJobCreated();
    }

    @Override
    public void activatePushNotificationFailed(int jobHits) {
        Map<String,Object> gtmData = new GtmDataBuilder()
                .addSearchParameters(mVehicleResultService.getQueryString(),mMasterDataService)
                .addNumber("jobHits",jobHits)
                .create();

        mGtmService.pushEvent("app_Interaction_PI-List", "Activate_Notifications_Failed", gtmData);

    }

    @Override
    public void deactivatePushNotificationSuccess(int jobHits) {
        Map<String,Object> gtmData = new GtmDataBuilder()
                .addSearchParameters(mVehicleResultService.getQueryString(),mMasterDataService)
                .addNumber("jobHits",jobHits)
                .create();

        mGtmService.pushEvent("app_Interaction_PI-List", "Deactivate_Notifications_PN", gtmData);
    }

    @Override
    public void trackTopVehiclesDisplay(List<TopVehicleUiModel> model, String queryString) {
        // Refreshed first so the us value copied into both maps below reflects the current login
        // state.
        setUserState();
        // The builder is created once, and its create() is called again for every demand-boost GTM
        // event in the loop.
        GtmDataBuilder dataBuilder = new GtmDataBuilder()
                .addSearchParameters(queryString, mMasterDataService);

        Map<String, Object> data = new HashMap<>();

        data.put("vw", ScreenType.SERP.id);
        data.put("vt", StringUtil.extractValue(queryString, "vehtyp"));
        data.put("placement", "1");
        data.put("us", userState);

        // Both request maps start as copies of the common data, so adding tvs and tvehids to one
        // or vehid to the other does not leak across.
        Map<String, Object> trackTopCar = new HashMap<>(data);
        Map<String, Object> impressionDemandBoost = new HashMap<>(data);
        StringBuilder slots = new StringBuilder();
        StringBuilder ids = new StringBuilder();
        StringBuilder demandBoostSlots = new StringBuilder();
        StringBuilder demandBoostIds = new StringBuilder();

        // Splits the vehicles by promotion type. Promoted cars each get a GTM impression with a
        // 1-based position (index 0 gives "itemPosition: 1") and go into the demand-boost lists;
        // every other vehicle goes into slots and ids.
        for (TopVehicleUiModel model1: model) {
            if(model1.model.promotionType == PromotionType.PROMOTED_CAR.getValue()) {
                mGtmService.pushEvent("app_Interaction_PI-List",
                        "View_Impression_Demand_Boost", "itemPosition: " + (model1.index + 1), dataBuilder.create());
                // A comma goes before every entry except the first, keeping each slot list aligned
                // by position with its id list.
                if(demandBoostSlots.length() > 0) {
                    demandBoostSlots.append(",");
                    demandBoostIds.append(",");
                }
                demandBoostSlots.append(model1.model.slotId);
                demandBoostIds.append(model1.model.id);
            } else {
                if(slots.length() > 0) {
                    slots.append(",");
                    ids.append(",");
                }
                slots.append(model1.model.slotId);
                ids.append(model1.model.id);
            }
        }

        // For non-promoted vehicles id 12 in slot 3 and id 15 in slot 4, tvs becomes "3,4" and
        // tvehids becomes "12,15".
        trackTopCar.put("tvs", slots.toString());
        trackTopCar.put("tvehids", ids.toString());

        // The top-car request is sent once for the whole batch and is skipped when no non-promoted
        // vehicle was present.
        if(!ids.toString().isEmpty()) {
            mNativeTrackingService.pushEvent("/track?dom=1&chn=4&vw=1&lng={lng}&vt={vt}&aid={aid}&placement=0", trackTopCar);
        }

        if(!demandBoostIds.toString().isEmpty()) {
            // Demand-boost impressions are sent as one request per vehicle, reusing the same map
            // with vehid overwritten, so ids "11,14" produce two pushes, with vehid 11 and then
            // 14.
            String[] idsSplit = demandBoostIds.toString().split(",");

            for (String id: idsSplit) {
                impressionDemandBoost.put("vehid", id);
                mNativeTrackingService.pushEvent("/track?dom=1&chn=4&vw=1&lng={lng}&vt={vt}&aid={aid}&placement=0" + "&campaign=demandboostimpression", impressionDemandBoost);
            }
        }
    }

    @Override
    public void trackTopVehicleOpened(TopVehicleUiModel model, int itemPosition, String queryString) {
        // Loads the full vehicle on the io scheduler; all events below are sent from the
        // subscriber once it arrives, and a load error is only logged.
        mDisposable = mTopVehicleService.getTopVehicle(model.model.id)
                .subscribeOn(Schedulers.io())
                .subscribe(vehicle -> {
                    String url;
                    setUserState();
                    // Built with vehicle and search attributes; its first create() is sent before
                    // slotId is added, so only the later GTM events carry slotId.
                    GtmDataBuilder dataBuilder = new GtmDataBuilder()
                            .baseVehicleAttributes(vehicle).addSearchParameters(queryString, mMasterDataService);
                    mGtmService.pushEvent("app_Detail_KPI", "From_List", dataBuilder.create());
                    facebookService.trackDetail(vehicle);

                    dataBuilder.add("slotId", model.model.slotId);

                    Map<String, Object> data = new HashMap<>();

                    data.put("vw", ScreenType.SERP.id);
                    data.put("vehid", model.model.id);
                    data.put("vt", StringUtil.extractValue(queryString, "vehtyp"));
                    data.put("us", userState);

                    // Branches on promotion type. Top cars record slot and item position, promoted
                    // cars record placement and a demand-boost campaign, and any other type sends
                    // only the common data.
                    if(model.model.promotionType == PromotionType.TOP_CAR.getValue()) {
                        data.put("slot", model.model.slotId);
                        dataBuilder.add("itemPosition", itemPosition);
                        mGtmService.pushEvent("app_Interaction_PI-TopCar", "Click_TopCar",
                                "slotId:" + model.model.slotId + " # itemPosition: " + itemPosition, dataBuilder.create());
                        url = "/track?dom=1&chn=4&vw={1}&lng=de&vt={0}&aid={0}&us={1}&slot=0&vehid=0";
                    } else if(model.model.promotionType == PromotionType.PROMOTED_CAR.getValue()) {
                        data.put("placement", "1");
                        mGtmService.pushEvent("app_Interaction_PI-List", "Click_Demand_Boost", "#itemPosition: " + itemPosition, dataBuilder.create());
                        url = "/track?dom=1&chn=4&vw={1}&lng=de&vt={0}&aid={0}&vehid=0&campaign=demandboostclick";
                    } else {
                        url = "/track?dom=1&chn=4&vw={1}&lng=de&vt={0}&aid={0}&us={1}&slot=0&vehid=0";
                    }

                    mNativeTrackingService.pushEvent(url, data);
                    // Disposes the subscription stored in mDisposable once the events have been
                    // sent.
                    RxUtil.safetyDispose(mDisposable);
                }, throwable -> Timber.e(throwable, throwable.getLocalizedMessage()));
    }

    // Tracking user state: 0 = not logged in, 1 = dealer, 3 = private user
    private void setUserState() {
        // Reset on every call, so a logout since the previous event is reflected in the next
        // value.
        userState = String.valueOf(0);
        if(userService.isLoggedIn()) {
            if(userService.isDealer()) {
                userState = String.valueOf(1);
            } else {
                userState = String.valueOf(3);
            }
        }
    }

    @Override
    public void trackAdDisplayed() {
        // Ad display and ad click events carry only the current search parameters.
        Map<String, Object> gtmData = new GtmDataBuilder()
                .addSearchParameters(mVehicleResultService.getQueryString(), mMasterDataService)
                .create();

        mGtmService.pushEvent("app_Interaction_PI-List", "Ad_Displayed", gtmData);
    }

    @Override
    public void trackAdClicked() {
        Map<String, Object> gtmData = new GtmDataBuilder()
                .addSearchParameters(mVehicleResultService.getQueryString(), mMasterDataService)
                .create();

        mGtmService.pushEvent("app_Interaction_PI-List", "Open_Ad", gtmData);
    }

    @Override
    public void facebookTrackSerpPage(String queryString, List<Integer> vehicleIds) {
        // Passes the query and vehicle ids straight to facebookService, with no GTM or native
        // tracking.
        facebookService.trackSerpPage(queryString, vehicleIds);
    }
}
