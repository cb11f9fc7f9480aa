/*
 * Abstract view model for a vehicle detail screen that turns user actions into tracking calls and
 * exposes favorite and online-status changes as streams of vehicle ids. The constructor subscribes
 * to the favorite service's success and fail streams, and toggleFavorite records the vehicle id as
 * pending first, so add or remove tracking fires only for toggles started here, once the service
 * answers. Labels, locale and app rating state come from the localization service and the app
 * rating use case, and the app rating view model is built on first request. getFraudLink fetches a
 * security token, folds it into the vehicle's abuse-report URL and shows a progress message while
 * it runs. Contact and app rating callbacks dispatch on integer type or provider ids.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.shared.apprating.models.AppRatingViewModel;
import ch.welnezo.welnezo.shared.apprating.models.IAppRatingViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.IContactViewModel;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.services.Util;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.detail.services.IVehicleDetailTrackingService;
import ch.welnezo.welnezo.shared.vehicle.models.PhoneContactViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.ShareType;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Single;

public abstract class VehicleDetailViewModel extends BaseViewModel implements IVehicleDetailViewModel {

    protected final IVehicleDetailTrackingService mTrackingService;
    protected final IVehicleFavoriteService mFavoriteService;
    /**
     * Read only when building GTM data layer events for the cash sentinel and contact card
     * screens, where it feeds the advanced vehicle attributes.
     */
    protected IMasterDataService masterDataService;
    protected final ILocalizationService mLocalizationService;
    private final IViewedVehicleService mViewedVehicleService;
    private final IUserService mUserService;
    private final DealerRatingService mDealerRatingService;
    private final AppRatingUseCase mAppRatingUseCase;

    /**
     * Ids whose favorite toggle was started by toggleFavorite and has not yet been answered by the
     * service. As a list it keeps duplicates, so two quick toggles add the id twice and each
     * answer removes one copy.
     */
    private final List<Integer> mProcessingFavoriteIds;


    /**
     * Null until getAppRatingViewModel first runs, then reused for the life of this object.
     */
    private IAppRatingViewModel mAppRatingViewModel;

    public VehicleDetailViewModel(final IVehicleFavoriteService favoriteService,
                           final IViewedVehicleService viewedVehicleService,
                           final AppRatingUseCase appRatingUseCase,
                           final IVehicleDetailTrackingService vehicleDetailTrackingService,
                           final ILocalizationService localizationService,
                           final IUserService userService,
                           final DealerRatingService dealerRatingService,
                           final IMasterDataService masterDataService) {
        super(localizationService);
        mViewedVehicleService = viewedVehicleService;

        mLocalizationService = localizationService;
        mTrackingService = vehicleDetailTrackingService;
        mFavoriteService = favoriteService;
        mUserService = userService;
        mDealerRatingService = dealerRatingService;

        this.masterDataService = masterDataService;

        // Created before the subscriptions below because their callbacks read and modify it.
        mProcessingFavoriteIds = new ArrayList<>();

        mAppRatingUseCase = appRatingUseCase;

        // Ids not in the pending list pass through untracked, so favorites toggled elsewhere
        // create no events here. isFavorite is read after the service has toggled, so true means
        // the vehicle was just added and false means it was removed.
        addSubscription(mFavoriteService.onFavoriteSuccess(),
                new OnNextSubscriber<>(vehicle -> {
                    if (mProcessingFavoriteIds.contains(vehicle.id)) {

                        if (mFavoriteService.isFavorite(vehicle.id)) {
                            mTrackingService.eventAddFavorite(vehicle);
                        } else {
                            mTrackingService.eventRemoveFavorite(vehicle);
                        }

                        // The Integer cast selects List.remove(Object), removing the id value.
                        // With a plain int, remove(int index) would run and drop whatever sits at
                        // that position, or throw if the id exceeds the list size.
                        mProcessingFavoriteIds.remove((Integer) vehicle.id);
                    }
                }));

        // A failed toggle only clears the pending id and records no tracking event.
        addSubscription(mFavoriteService.onFavoriteFail(),
                new OnNextSubscriber<>(vehicle -> {
                    if (mProcessingFavoriteIds.contains(vehicle.id)) {
                        mProcessingFavoriteIds.remove((Integer) vehicle.id);
                    }
                }));
    }

    @Override
    public IAppRatingViewModel getAppRatingViewModel() {
        if (mAppRatingViewModel == null) {
            mAppRatingViewModel = new AppRatingViewModel(mAppRatingUseCase, mLocalizationService);
        }

        return mAppRatingViewModel;
    }

    @Override
    public boolean isAppRatingEnabled() {
        return mAppRatingUseCase.isAppRatingEnabled();
    }

    @Override
    public String getLocale() {
        return mLocalizationService.getCurrentIsoLanguage();
    }

    @Override
    public void openDealerPage(IVehicleDetailItemViewModel item, String url) {
        mTrackingService.openDealerPage(item.vehicle(), url);
    }

    @Override
    public void openSellerWebsite(IVehicleDetailItemViewModel item) {
        mTrackingService.openSellerWebsite(item.vehicle());
    }

    @Override
    public void openDealerRatings(IVehicleDetailItemViewModel item) {
        mTrackingService.openDealerRatings(item.vehicle());
    }

    @Override
    public void detailOpened(Vehicle vehicle) {
        mTrackingService.detailOpened(vehicle);
    }

    @Override
    public void openDetailFromDetail(Vehicle vehicle) {
        mTrackingService.openDetailFromDetail(vehicle);
        // Unlike detailOpened, which only tracks, this also marks the vehicle as viewed by its id.
        mViewedVehicleService.setVehicleViewed(vehicle.id);
    }

    @Override
    public Observable<Integer> onOnlineStatusChanged() {
        // Null vehicles are dropped before mapping, so the map step never dereferences null.
        return mFavoriteService.onOnlineStatusChanged()
                .filter(Util::nonNull)
                .map(vehicle -> vehicle.id);
    }

    @Override
    public Observable<Integer> onFavoriteChanged() {
        // Success and failure are merged so listeners refresh in both cases. A null vehicle maps
        // to id 0 here instead of being filtered out as in onOnlineStatusChanged.
        return mFavoriteService.onFavoriteSuccess()
                .mergeWith(mFavoriteService.onFavoriteFail())
                .map(vehicle -> vehicle != null ? vehicle.id : 0);
    }

    @Override
    public String textOfActionShare() {
        return mLocalizationService.localize("general.label.share");
    }

    @Override
    public String textOfActionFavorite() {
        return mLocalizationService.localize("favorites.label.favorites");
    }

    @Override
    public String textOfActionEquipment() {
        return mLocalizationService.localize("detail.buttontitle.showallequipments");
    }

    @Override
    public String textOfActionContact() {
        return mLocalizationService.localize("detail.buttontitle.contact");
    }

    @Override
    public void toggleFavorite(Vehicle vehicle) {
        // Added before the service call so that a success or fail callback arriving during
        // toggleFavorite already finds the id pending.
        mProcessingFavoriteIds.add(vehicle.id);
        // The try-add event fires only when the vehicle is not yet a favorite; removing a favorite
        // has no matching try event.
        if (!mFavoriteService.isFavorite(vehicle.id)) {
            mTrackingService.eventTryAddFavorite(vehicle);
        }
        mFavoriteService.toggleFavorite(vehicle);
    }

    @Override
    public Single<String> getFraudLink(IVehicleDetailItemViewModel item) {
        // Any token error is turned into an empty token, so a failed token fetch yields the plain
        // report URL instead of an error. Traced: empty reportAbuseUrl gives "", an empty token
        // gives the URL unchanged, and otherwise the URL, the key "apisec" and the token are
        // passed to StringUtil.update.
        return Single.<String>create(s -> mUserService.getSecurityToken().subscribe(s::onSuccess, s::onError))
                .onErrorResumeNext(Single.just(""))
                .map(token -> {
                            String url = item.vehicle().reportAbuseUrl;
                            if (TextUtils.isEmpty(url)) {
                                return "";
                            } else if (TextUtils.isEmpty(token)) {
                                return url;
                            } else {
                                return StringUtil.update(url, "apisec", token);
                            }
                        }
                )
                .doOnSubscribe(() -> sendProgressMessage(mLocalizationService.localize("general.nav.loading")))
                .doOnError(e -> sendProgressMessage(null))
                .doOnSuccess(e -> sendProgressMessage(null));
    }

    @Override
    public void onScreenshotTaken(String e) {
        super.onScreenshotTaken(e);
        // Runs the base screenshot handling first, then tracks the screenshot against the detail
        // screen.
        mTrackingService.trackScreenshotTaken(R.string.screen_detail);
    }

    @Override
    public void openGallery(IVehicleDetailItemViewModel item) {
        mTrackingService.openGallery(item.vehicle());
    }

    @Override
    public void openInsurance(IVehicleDetailItemViewModel item) {
        mTrackingService.openInsurance(item.vehicle());
        // Insurance and leasing record a screen view in addition to their event, unlike the other
        // open actions.
        mTrackingService.trackScreen(R.string.screen_detail_insurance);
    }

    @Override
    public void openLeasing(IVehicleDetailItemViewModel item) {
        mTrackingService.openLeasing(item.vehicle(), item.getLeasing());
        mTrackingService.trackScreen(R.string.screen_detail_leasing);
    }

    @Override
    public void openEquipment(IVehicleDetailItemViewModel item) {
        mTrackingService.openEquipments(item.vehicle());
    }

    @Override
    public void openPdf(IVehicleDetailItemViewModel item) {
        mTrackingService.openPdf(item.vehicle());
    }

    @Override
    public void openCashSentinel(IVehicleDetailItemViewModel item) {
        mTrackingService.openCashSentinel(item.vehicle());
        Vehicle vehicle = item.vehicle();
        // Base and advanced vehicle attributes are merged into one data layer map that goes with
        // the screen view; openContactCard builds the same map for its own screen.
        Map<String, Object> dataLayerEvent = new GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .create();
        mTrackingService.trackScreen(R.string.screen_cash_sentinel, dataLayerEvent);
    }

    @Override
    public void openAlternative(AlternativeVehicle vehicle, int position) {
        mTrackingService.openAlternative(vehicle, position);
    }

    @Override
    public void viewAlternative(AlternativeVehicle vehicle, int position) {
        mTrackingService.viewAlternative(vehicle, position);
    }

    @Override
    public void openContactCard(IVehicleDetailItemViewModel item) {
        Vehicle vehicle = item.vehicle();
        mTrackingService.openContactCard(vehicle);
        Map<String, Object> dataLayerEvent = new GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .create();
        mTrackingService.trackScreen(R.string.screen_detail_contact, dataLayerEvent);
    }

    @Override
    public void sendEmailSuccess(IVehicleDetailItemViewModel item) {
        mTrackingService.sendEmail(item.vehicle());
    }

    @Override
    public void share(IVehicleDetailItemViewModel item, ShareType shareType) {
        mTrackingService.share(item.vehicle(), shareType);
    }

    @Override
    public void contact(IVehicleDetailItemViewModel item, IContactViewModel contact, int position) {
        // Position 1 maps to location 1; any other position, including 0 or negatives, maps to
        // location 2.
        int location = position == 1 ? 1 : 2;
        // Contact types other than 1, 2 and 3 fall through with no tracking.
        switch (contact.getContactType()) {
            // address
            case 1:
                mTrackingService.openMap(item.vehicle(), location);
                break;

            // e-mail
            case 2:
                mTrackingService.openEmail(item.vehicle());
                break;

            // phone
            case 3:
                // A type 3 contact must be a PhoneContactViewModel, or this cast throws
                // ClassCastException.
                PhoneContactViewModel phoneContact = (PhoneContactViewModel) contact;
                mTrackingService.callSeller(item.vehicle(), phoneContact.getPhoneNumber().phoneType, location);
                // The dealer rating request runs without waiting for a result: it is subscribed on
                // the io scheduler and onErrorComplete swallows its errors, so a failure never
                // reaches the contact flow.
                mDealerRatingService.requestDealerRating(item.getId())
                        .onErrorComplete()
                        .subscribeOn(Schedulers.io())
                        .subscribe();
                break;
        }
    }

    @Override
    public boolean appratingYes(int providerId) {
        // Only provider 1 marks the rating as answered on Yes; providers 2 and 3 send action codes
        // 4 and 20 through mAction. Unknown provider ids do nothing, and the method returns false
        // in every case.
        switch (providerId) {
            case 1:
                mTrackingService.appRatingJoyQueryYes("After Contact Request");
                mAppRatingUseCase.setAppRatingAnswered(true);
                break;
            case 2:
                mTrackingService.appRatingReviewQueryYes("After Contact Request");
                mAction.send(4);
                break;
            case 3:
                mTrackingService.appRatingFeedbackQueryYes("After Contact Request");
                mAction.send(20);
                break;
        }

        return false;
    }

    @Override
    public boolean appratingNo(int providerId) {
        // On No, only provider 1 marks the rating as answered; providers 2 and 3 just record the
        // event.
        switch (providerId) {
            case 1:
                mTrackingService.appRatingJoyQueryNo("After Contact Request");
                mAppRatingUseCase.setAppRatingAnswered(true);
                break;
            case 2:
                mTrackingService.appRatingReviewQueryNo("After Contact Request");
                break;
            case 3:
                mTrackingService.appRatingFeedbackQueryNo("After Contact Request");
                break;
        }

        return false;
    }

    @Override
    public void appratingViewMessage(int providerId) {
        // Records only which query was shown and changes no rating state; unknown provider ids are
        // ignored.
        switch (providerId) {
            case 1:
                mTrackingService.appRatingViewJoyQuery("After Contact Request");
                break;
            case 2:
                mTrackingService.appRatingViewReviewQuery("After Contact Request");
                break;
            case 3:
                mTrackingService.appRatingViewFeedbackQuery("After Contact Request");
                break;
        }
    }

    @Override
    public void onContactFormScreenShotTaken(String method) {
        // Tracks against the contact screen instead of the detail screen and does not call the
        // base onScreenshotTaken.
        mTrackingService.trackScreenshotTaken(R.string.screen_detail_contact);
    }
}
