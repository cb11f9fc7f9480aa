/*
 * Backs a vehicle filter screen in the insertion flow. It loads a Eurotax question, keeps property
 * filters in the insertion service, and turns a chosen vehicle entry into a created vehicle.
 * Results reach the view only through PublishSubject buses exposed as Observables, so the view
 * must subscribe before calling resolveVehicles, addProp, clearProps, createVehicle or
 * requestOpenMobileWeb to receive their events. The Eurotax and vehicle-creation requests run on
 * the io scheduler and deliver their results on the Android main thread. The vehicle list itself
 * lives in IInsertionService, and getVehicleCount, getEurotaxVehicles and createVehicle all read
 * it from there.
 */
package ch.welnezo.welnezo.insertion.viewmodels;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import ch.welnezo.welnezo.insertion.domain.IInsertionService;
import ch.welnezo.welnezo.insertion.domain.IInsertionTrackingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EurotaxResponse;
import ch.welnezo.welnezo.shared.models.SnackbarViewModel;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.models.EurotaxVehicle;
import ch.welnezo.welnezo.shared.viewmodels.ToastMessageViewModel;
import ch.welnezo.core.android.notification.NotificationUseCase;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * {@link IInsertionFilterViewModel} implementation.
 *
 */
@SuppressWarnings("PMD.TooManyMethods")
public class InsertionFilterViewModel extends BaseViewModel implements IInsertionFilterViewModel {

	/**
	 * Holds the property filters and the Eurotax vehicle list; this view model forwards to it and
	 * republishes its state.
	 */
	private final IInsertionService mInsertionService;
	private final IInsertionTrackingService mInsertionTrackingService;

	// Services
	private final IApplicationService mApplicationService;
	private final IUserService mUserService;
	/**
	 * Supplies the current token that is sent with each screen tracking event.
	 */
	private final NotificationUseCase notificationUseCase;

	// Event busses
	private final PublishSubject<EurotaxResponse.Question> mQuestionBus;
	/**
	 * Emits the service's whole property string after every addProp or clearProps, not just the
	 * entry that changed.
	 */
	private final PublishSubject<String> mPropsBus;
	private final PublishSubject<Uri> mUrlBus;
	/**
	 * Emits the id returned when createVehicle succeeds.
	 */
	private final PublishSubject<Integer> mVehicleBus;
	/**
	 * Emits true when resolveVehicles starts and false once it succeeds or fails, so the loading
	 * indicator is cleared on both paths.
	 */
	private final PublishSubject<Boolean> mLoadingBus;

	/**
	 * C'stor.
	 *
	 * @param localizationService           Localization service.
	 * @param insertionService              Insertion service.
	 * @param userService                   User service.
	 * @param applicationService            Application service.
	 * @param insertionTrackingService      Insertion tracking service.
	 * @param notificationUseCase           Notification use case.
	 */
	public InsertionFilterViewModel(final ILocalizationService localizationService,
									final IInsertionService insertionService,
									final IUserService userService,
									final IApplicationService applicationService,
									final IInsertionTrackingService insertionTrackingService,
									final NotificationUseCase notificationUseCase) {
		super(localizationService);

		// Initialize services
		mInsertionTrackingService = insertionTrackingService;
		mInsertionService = insertionService;
		mApplicationService = applicationService;
		mUserService = userService;
		this.notificationUseCase = notificationUseCase;

		// Initialize event busses
		mQuestionBus = PublishSubject.create();
		mPropsBus = PublishSubject.create();
		mUrlBus = PublishSubject.create();
		mVehicleBus = PublishSubject.create();
		mLoadingBus = PublishSubject.create();
	}

	@Override
	public void resolveVehicles() {
		// Loading is signalled before the request; both callbacks below reset it to false.
		mLoadingBus.onNext(true);
		mInsertionService.resolveVehicles()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new SingleObserver<EurotaxResponse>() {
				@Override
				public void onSubscribe(final Disposable d) {
					// do nothing
				}

				@Override
				public void onSuccess(final EurotaxResponse response) {
					final EurotaxResponse.Question makeModelFilterValue = response.result.makeModelFilterValue;
					mQuestionBus.onNext(makeModelFilterValue);
					mLoadingBus.onNext(false);
				}

				// Any failure shows an indefinite snackbar with a retry action; retrying calls
				// resolveVehicles again, which emits true on the loading bus once more and starts
				// a new cycle.
				@Override
				public void onError(final Throwable exception) {
					// Build the snackbar (-2: indefinite duration)
					final SnackbarViewModel snackbarViewModel = new SnackbarViewModel.Builder()
						.message(localize("hud.statustext.nointernet"))
						.duration(-2)
						.action(
							localize("general.retry"),
							InsertionFilterViewModel.this::resolveVehicles)
						.create();

					// Send the snackbar
					mSnackbar.send(snackbarViewModel);
					mLoadingBus.onNext(false);
				}
			});
	}

	@Override
	public Observable<Boolean> onLoadingChanged() {
		return mLoadingBus.asObservable();
	}

	@Override
	public Observable<EurotaxResponse.Question> onQuestionLoaded() {
		return mQuestionBus.asObservable();
	}

	@Override
	public Observable<String> onPropertiesChanged() {
		return mPropsBus.asObservable();
	}

	@Override
	public Observable<Uri> onUrlRequested() {
		return mUrlBus.asObservable();
	}

	@Override
	public int getVehicleCount() {
		// Reads the service list on every call, so the count reflects the list as it is now.
		return mInsertionService.getEurotaxVehicles().size();
	}

	@Override
	public Observable<Integer> onVehicleCreated() {
		return mVehicleBus.asObservable();
	}

	@Override
	public void addProp(final String id,
						final String minValue,
						final String maxValue) {
		// Add a new property
		mInsertionService.addProp(id, minValue, maxValue);

		// Notify the change on the props
		mPropsBus.onNext(mInsertionService.getPropString());
	}

	@Override
	public void clearProps() {
		// Clear all properties
		mInsertionService.clearProps();

		// Notify the change on the props
		mPropsBus.onNext(mInsertionService.getPropString());
	}

	@Override
	public List<EurotaxVehicle> getEurotaxVehicles() {
		return mInsertionService.getEurotaxVehicles();
	}

	@Override
	public void createVehicle(final int index) {
		// index must lie within the list from getEurotaxVehicles; an out-of-range index throws
		// here, before any request starts. Example: with three vehicles, the valid indexes are 0
		// to 2.
		final EurotaxVehicle eurotaxVehicle = mInsertionService.getEurotaxVehicles().get(index);

		mInsertionService.createVehicle(
			eurotaxVehicle.providerVehicleId,
			eurotaxVehicle.transmissionType.id)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new SingleObserver<Integer>() {
				@Override
				public void onSubscribe(final Disposable d) {
					// current not needed
				}

				@Override
				public void onSuccess(final Integer vehicleId) {
					// Only a success reaches the vehicle bus; failures produce a toast instead.
					mVehicleBus.onNext(vehicleId);
				}

				@Override
				public void onError(final Throwable error) {
					final ApiError apiError = (ApiError) error;

					final ToastMessageViewModel toastMessageViewModel;
					// An HTTP status of -1 in the error metadata selects the no-internet message;
					// any other status gets the generic failure message.
					if (apiError.metaData.httpStatusCode == -1) {
						toastMessageViewModel = new ToastMessageViewModel.Builder()
							.message(localize("hud.statustext.nointernet"))
							.duration(Toast.LENGTH_SHORT)
							.create();
					} else {
						toastMessageViewModel = new ToastMessageViewModel.Builder()
							.message(localize("hud.statustext.otherfailure"))
							.duration(Toast.LENGTH_SHORT)
							.create();
					}

					// Send the toast
					mToastMessage.send(toastMessageViewModel);
				}
			});
	}

	@Override
	public void requestOpenMobileWeb() {
		// isTablet picks the tablet or phone template. {0} becomes the token, or an empty string
		// when the token is empty or null, and {1} becomes the back-to-app url. No observeOn is
		// applied here, unlike the requests above, so the url is emitted on whatever thread
		// delivers the token.
		final Disposable subscription = mUserService.getSecurityToken()
			.subscribeOn(Schedulers.io())
			.subscribe(securityToken -> {
				// Reads the localized url for the current device
				String localizedCreatingAdUrl = mApplicationService.isTablet()
					? localize("mylistings.createnewad.url.tablet")
					: localize("mylistings.createnewad.url.phone");

				// Add the security token if set
				localizedCreatingAdUrl = localizedCreatingAdUrl.replace(
					"{0}",
					TextUtils.isEmpty(securityToken) ? "" : securityToken);

				// Add the back to app url
				localizedCreatingAdUrl = localizedCreatingAdUrl.replace(
					"{1}",
					mApplicationService.getBackToAppUrl());

				// Pushes the url
				mUrlBus.onNext(Uri.parse(localizedCreatingAdUrl));
			});

		// Hands the subscription to addDisposable so it is tracked with the view model's other
		// disposables.
		addDisposable(subscription);
	}

	/**
	 * Passes the elapsed seconds together with the notification token to the tracking service.
	 */
	@Override
	public void trackScreen(final int seconds) {
		// Track screen event
		mInsertionTrackingService.trackScreen(seconds, notificationUseCase.getCurrentToken());
	}
}
