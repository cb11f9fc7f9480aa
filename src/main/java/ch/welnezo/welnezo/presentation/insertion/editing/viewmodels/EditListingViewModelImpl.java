/*
 * Drives the multi-step listing editor: fetchData clears the service's state, loads the vehicle
 * and chooses which step pages to show, and the other methods offer the draft confirm dialog,
 * delete the vehicle and report screen views. Step indexes and screen names share the numbering 0
 * to 7 used by getScreenNameId, and service errors are passed through the EditingTransformer
 * before reaching the caller.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.viewmodels;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.mylistings.models.VehicleStatus;
import ch.welnezo.welnezo.presentation.insertion.editing.services.EditingTrackingService;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditingTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingConfirmUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingStepUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class EditListingViewModelImpl extends BaseViewModel implements EditListingViewModel {

	private final EditListingService mEditListingService;
	private final EditingTrackingService mTrackingService;
	private final ILocalizationService mLocalizationService;
	private final IUserService mUserService;
	private final EditingTransformer mTransformer;
	private final NotificationUseCase notificationUseCase;


	public EditListingViewModelImpl(final EditListingService editListingService,
								 final IUserService userService,
								 final EditingTrackingService trackingService,
								 final ILocalizationService localizationService,
								 final EditingTransformer transformer,
                                    final NotificationUseCase notificationUseCase) {
		super(localizationService);

		this.mEditListingService = editListingService;
		this.mTrackingService = trackingService;
		this.mLocalizationService = localizationService;
		this.mUserService = userService;
		this.mTransformer = transformer;
		this.notificationUseCase = notificationUseCase;
	}

	@Override
	public Single<List<EditingStepUiModel>> fetchData(final int vehicleId) {
		// clear runs on subscription and fetchVehicle is subscribed only after it completes, so
		// the load never reads state left from an earlier vehicle.
		return Completable.fromAction(mEditListingService::clear)
				.andThen(mEditListingService.fetchVehicle(vehicleId, mLocalizationService.getCurrentIsoLanguage()))
				.map(vehicle -> {
					List<EditingStepUiModel> list = new ArrayList<>();
					list.add(mTransformer.transformStep(0));
					// Steps 0, 6 and 7 always appear; non-dealers with a providerVehicleId above
					// zero also get 1, 2 and 5, plus 3 and 4 when Eurotax equipment exists. For
					// example, a private seller with providerVehicleId 12 and no equipment gets
					// [0, 1, 2, 5, 6, 7], and a dealer gets [0, 6, 7].
					if (!mUserService.isDealer() && vehicle.providerVehicleId > 0) {
						list.add(mTransformer.transformStep(1));
						list.add(mTransformer.transformStep(2));
						if ((vehicle.equipment != null) && (vehicle.equipment.eurotaxEquipment != null)) {
							list.add(mTransformer.transformStep(3));
							list.add(mTransformer.transformStep(4));
						}
						list.add(mTransformer.transformStep(5));
					}
					list.add(mTransformer.transformStep(6));
					list.add(mTransformer.transformStep(7));
					return list;
				}).onErrorResumeNext(e -> Single.error(mTransformer.transformError(e)));
	}

	@Override
	public Maybe<EditingConfirmUiModel> getSaveDraftConfirmDialog(final int vehicleId) {
		return mEditListingService.getVehicle(vehicleId, mLocalizationService.getCurrentIsoLanguage())
				.flatMapMaybe(vehicle -> {
					// Only a vehicle in draft status produces a dialog; for any other status the
					// Maybe completes empty, so the caller can proceed without asking.
					if (vehicle.getStatus() == VehicleStatus.STATUS_DRAFT) {
						return Maybe.just(mTransformer.transformSaveDraftConfirmDialog(vehicle));
					} else {
						return Maybe.empty();
					}
				});
	}

	@Override
	public Completable deleteVehicle(final int vehicleId) {
		// The deletion result is passed through as is; only a failure is converted by the
		// transformer.
		return mEditListingService.deleteVehicle(vehicleId, mLocalizationService.getCurrentIsoLanguage())
				.onErrorResumeNext(e -> Completable.error(mTransformer.transformError(e)));
	}

	@Override
	public void trackScreenName(final int position) {
		int screenName = getScreenNameId(position);
		// Positions without a screen name, where getScreenNameId returns -1, are not tracked at
		// all.
		if (screenName != -1) {
			mTrackingService.trackScreen(screenName, notificationUseCase.getCurrentToken());
		}
	}

	@Override
	public void trackScreenshot(final int position, final String screenshot) {
		int screenName = getScreenNameId(position);
		// A screenshot on a known page is recorded as a view of that screen; on any other position
		// it is recorded as a plain screenshot event.
		if (screenName != -1) {
			mTrackingService.trackScreen(screenName, notificationUseCase.getCurrentToken());
		} else {
			mTrackingService.trackScreenshotTaken();
		}
	}

	@Override
	public int getScreenNameId(final int position) {
		// Maps positions 0 to 7 to their screen name resources in the same order as the step
		// indexes in fetchData; any other position gives -1.
		switch (position) {
			case 0:
				return R.string.screen_insertion_base_data;
			case 1:
				return R.string.screen_insertion_vehicle_data_1;
			case 2:
				return R.string.screen_insertion_vehicle_data_2;
			case 3:
				return R.string.screen_insertion_vehicle_equipment_standard;
			case 4:
				return R.string.screen_insertion_vehicle_equipment;
			case 5:
				return R.string.screen_insertion_vehicle_description;
			case 6:
				return R.string.screen_insertion_vehicle_contact_data;
			case 7:
				return R.string.screen_insertion_vehicle_package_selection;
			default:
				return -1;
		}
	}
}
