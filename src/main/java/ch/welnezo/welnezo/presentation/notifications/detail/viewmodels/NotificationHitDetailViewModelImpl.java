package ch.welnezo.welnezo.presentation.notifications.detail.viewmodels;

import android.util.LruCache;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.domain.notifications.model.VehicleHit;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModelImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Provides alternatives, leasing, share options and online checks to the parent view model through
 * its four nested function interfaces.
 */
public class NotificationHitDetailViewModelImpl extends VehicleDetailRecyclerViewModelImpl
								implements NotificationHitDetailViewModel,
								VehicleDetailRecyclerViewModelImpl.DetailAlternativeFunction,
								VehicleDetailRecyclerViewModelImpl.DetailLeasingFunction,
								VehicleDetailRecyclerViewModelImpl.DetailShareButtonsFunction,
								VehicleDetailRecyclerViewModelImpl.DetailCheckOnlineFunction {

	private final NotificationHitService mHitService;
	private final VehicleDetailTransformer mTransformer;
	private final IVehicleAlternativeService mVehicleAlternativeService;
	private final IVehicleFavoriteService mFavoriteService;
	private final ILocalizationService mLocalizationService;
	private final ILeasingService mLeasingService;
	private final ITrackingService mTrackingService;
	private final IVehicleApiService mVehicleApiService;
	/**
	 * Keyed by vehicle id, not by page index; an entry may be a model loaded by get or a fuller
	 * one from fetchFullDetail, whichever was written last.
	 */
	private final LruCache<Integer, VehicleDetailUiModel> mCachedObjects;
	private final IMasterDataService masterDataService;
	/**
	 * Fetched once in the constructor; the indices passed to get and getActionBarTitle are
	 * positions in this list.
	 */
	private final List<VehicleHit> mVehicleHits;

	public NotificationHitDetailViewModelImpl(final NotificationHitService hitService,
	                                          final IVehicleFavoriteService favoriteService,
	                                          final IVehicleAlternativeService vehicleAlternativeService,
	                                          final IViewedVehicleService viewedVehicleService,
	                                          final ILocalizationService localizationService,
	                                          final VehicleDetailTrackingService trackingService,
	                                          final ILeasingService leasingService,
	                                          final AppRatingUseCase appRatingUseCase,
	                                          final IVehicleApiService vehicleApiService,
	                                          final IUserService userService,
	                                          final DealerRatingService dealerRatingService,
	                                          final VehicleDetailTransformer transformer,
	                                          final IMasterDataService masterDataService) {
		super(favoriteService,
						viewedVehicleService,
						appRatingUseCase,
						trackingService,
						vehicleApiService,
						userService,
						dealerRatingService,
						localizationService,
						transformer, masterDataService);

		mHitService = hitService;
		mTransformer = transformer;
		mVehicleAlternativeService = vehicleAlternativeService;
		mFavoriteService = favoriteService;
		mLocalizationService = localizationService;
		mLeasingService = leasingService;
		mTrackingService = trackingService;
		mVehicleApiService = vehicleApiService;
		this.masterDataService = masterDataService;

		// Holds at most 25 detail models; past that the least recently used entry is evicted, and
		// get loads it again on the next request.
		mCachedObjects = new LruCache<>(25);
		mVehicleHits = mHitService.getVehicleHits();

		// Refresh the cached detail when a vehicle is favorited
		addSubscription(mFavoriteService.onFavoriteSuccess(),
						new OnNextSubscriber<>(vehicle -> {
							// Replaces any cached model for this vehicle with one built from the
							// favorited vehicle, so the next get for it returns the updated state
							// without a reload.
							mCachedObjects.put(vehicle.id, mTransformer.transform(vehicle));
						}));
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mVehicleAlternativeService.releaseMemory();
	}

	@Override
	public int getCount() {
		return mVehicleHits.size();
	}

	@NonNull
	@Override
	public Observable<VehicleDetailUiModel> get(final int index) {
		// A standard List throws for an index outside 0 to getCount() - 1.
		final int vehicleId = mVehicleHits.get(index).id;
		final VehicleDetailUiModel cachedObject = mCachedObjects.get(vehicleId);
		// A cache hit emits at once. On a miss the vehicle is loaded and transformed, and doOnNext
		// caches each model under model.id as it is emitted, so nothing is cached until the load
		// actually emits.
		if (cachedObject != null) {
			return Observable.just(cachedObject);
		}
		return mHitService
						.loadById(vehicleId)
						.map(mTransformer::transform)
						.doOnNext(model -> mCachedObjects.put(model.id, model));
	}

	@NonNull
	@Override
	public Observable<VehicleDetailUiModel> fetchFullDetail(@NonNull final VehicleDetailUiModel partialDetail) {
		// Caches the full detail under its id, replacing the model get stored, so a later visit to
		// the page serves the full version.
		return super.fetchFullDetail(partialDetail)
		            .doOnNext(model -> mCachedObjects.put(model.id, model));
	}

	@NonNull
	@Override
	public String getActionBarTitle(final int index) {
		// The index is zero-based, so index 2 of 10 hits shows the formatted values of 3 and 10
		// joined by " / ".
		final String currentIndex = S24Formatter.format(index + 1);
		final String itemsCount = S24Formatter.format(getCount());

		return String.format("%s / %s", currentIndex, itemsCount);
	}

	@Override
	public void trackScreen(final Vehicle vehicle) {
		// The event carries both base and advanced vehicle attributes; the advanced set is built
		// with the master data service.
		mTrackingService.trackScreen(R.string.screen_notifications_detail,
						new GtmDataBuilder()
										.baseVehicleAttributes(vehicle)
										.advancedVehicleAttributes(vehicle, masterDataService)
										.create());
	}

	@Override
	public void onContactFormScreenShotTaken(final String vehicleId) {
		mTrackingService.trackScreenshotTaken(R.string.screen_detail_contact);
	}

	@Override
	public void onScreenshotTaken(final String vehicleId) {
		mTrackingService.trackScreenshotTaken(R.string.screen_favorites_detail);
	}

	@NonNull
	@Override
	public Observable<List<AlternativeVehicle>> getAlternatives(@NonNull final VehicleDetailUiModel item) {
		// The vehicle id is used twice: once as the id to look up, and once in a parameter string
		// that StringUtil.update builds from null under the key vehid.
		return mVehicleAlternativeService.getAlternatives(
						item.id,
						StringUtil.update(null, "vehid", String.valueOf(item.id))
		);
	}

	@NonNull
	@Override
	public Observable<Leasing> getLeasing(@NonNull final VehicleDetailUiModel item) {
		return mLeasingService.getLeasing(item.id);
	}

	@NonNull
	@Override
	public Observable<Map<String, SharingOption>> getShareButtonFunctions(@NonNull final VehicleDetailUiModel model) {
		// Share options are requested in the current ISO language from the localization service.
		return mVehicleApiService.getSharingOptions(model.id, mLocalizationService.getCurrentIsoLanguage());
	}

	@NonNull
	@Override
	public Observable<Vehicle> checkIfOnline(@NonNull final VehicleDetailUiModel model) {
		// The value emitted by checkOnline is not inspected. Any emission triggers a fresh load of
		// the vehicle by id, so subscribers receive the reloaded vehicle rather than a flag. An
		// error from checkOnline skips the reload.
		return mHitService.checkOnline(model.id)
				.flatMap(b -> mHitService.loadById(model.id));
	}
}
