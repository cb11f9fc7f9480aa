/*
 * Backs the vehicle insertion screen: it checks a manually entered type, year and month, asks the
 * insertion service to resolve a matching vehicle, and reports the outcome through subjects that
 * the view reads via the on... methods. Input errors go to per-field error subjects. A resolved
 * query becomes a navigation target on mNavigationBus. Failures become error dialog text or an
 * alert dialog. The remaining methods forward tracking events, expose user and remote-config
 * state, and build a mobile web URL from a security token.
 */
package ch.welnezo.welnezo.insertion.viewmodels;

import ch.welnezo.welnezo.insertion.domain.IInsertionService;
import ch.welnezo.welnezo.insertion.domain.IInsertionTrackingService;
import ch.welnezo.welnezo.insertion.uimodel.InsertionNavigationTarget;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.AlertDialogViewModel;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.models.EurotaxVehicle;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.shared.firebase.FirebaseConfig;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class InsertionViewModel extends BaseViewModel implements IInsertionViewModel {
	private final IUserService mUserService;
	private final IApplicationService mApplicationService;
	private final IInsertionService mInsertionService;
	private final IInsertionTrackingService mTrackingService;
	private final SchedulersProvider mSchedulersProvider;
	private final NotificationUseCase notificationUseCase;

	/**
	 * Per-field error channels; a PublishSubject delivers only messages emitted after the view
	 * subscribes, so an error raised before subscription is not replayed.
	 */
	private final PublishSubject<String> mTypeError;
	private final PublishSubject<String> mYearError;
	private final PublishSubject<String> mMonthError;
	/**
	 * A BehaviorSubject hands the latest loading flag to each new subscriber; it holds no value
	 * until a resolve or an error emits one.
	 */
	private final BehaviorSubject<Boolean> mLoading;
	private final PublishSubject<String> mUrlBus;
	private final PublishSubject<String> mErrorDialog;
	private final PublishSubject<InsertionNavigationTarget> mNavigationBus;
	private final FirebaseConfig mFirebaseConfig;

	public InsertionViewModel(final IUserService userService,
	                          final ILocalizationService localizationService,
	                          final IApplicationService applicationService,
	                          final IInsertionService insertionService,
	                          final IInsertionTrackingService trackingService,
	                          final SchedulersProvider schedulersProvider,
	                          final FirebaseConfig firebaseConfig,
	                          final NotificationUseCase notificationUseCase) {
		super(localizationService);

		this.mUserService = userService;
		this.mApplicationService = applicationService;
		this.mInsertionService = insertionService;
		this.mTrackingService = trackingService;
		this.mSchedulersProvider = schedulersProvider;
		this.notificationUseCase = notificationUseCase;

		this.mTypeError = PublishSubject.create();
		this.mYearError = PublishSubject.create();
		this.mMonthError = PublishSubject.create();
		this.mLoading = BehaviorSubject.create();
		this.mUrlBus = PublishSubject.create();
		this.mErrorDialog = PublishSubject.create();
		this.mNavigationBus = PublishSubject.create();
		this.mFirebaseConfig = firebaseConfig;
	}

	@Override
	public Observable<InsertionNavigationTarget> onNavigationRequest() {
		return this.mNavigationBus.asObservable();
	}

	@Override
	public Observable<String> onTypeInputError() {
		return this.mTypeError.asObservable();
	}

	@Override
	public Observable<String> onMonthInputError() {
		return this.mMonthError.asObservable();
	}

	@Override
	public Observable<String> onYearInputError() {
		return this.mYearError.asObservable();
	}

	@Override
	public Observable<String> onUrlRequested() {
		return this.mUrlBus.asObservable();
	}

	@Override
	public Observable<User> onUserChanged() {
		return this.mUserService.onAuthorizedUserChanged();
	}

	@Override
	public Observable<String> onErrorDialog() {
		return this.mErrorDialog.asObservable();
	}

	@Override
	public Observable<Boolean> onLoadingToggled() {
		return this.mLoading.asObservable();
	}

	@Override
	public boolean isUserLoggedIn() {
		return this.mUserService.isLoggedIn();
	}

	@Override
	public boolean isVehicleIdentificationEnable() {
		// Reads a boolean from remote config under this key, so the feature can be switched
		// without changing the code.
		return this.mFirebaseConfig.getBoolean("is_vehicle_identification_enabled");
	}

	@Override
	public void openLoginPage() {
		this.mTrackingService.openLoginPage();
	}

	@Override
	public void loginSuccessfully() {
		this.mTrackingService.loginSuccessfully();
	}

	@Override
	public void registerSuccessfully() {
		this.mTrackingService.registerSuccessfully();
	}

	@Override
	public boolean isDealer() {
		return this.mUserService.isDealer();
	}

	@Override
	public void resolveVehicle(final String type, final String month, final String year) {
		this.mTrackingService.resolveVehicle();

		if (StringUtils.isBlank(type)) {
			this.mTypeError.onNext(localize("insertion.manualInput.errorMessageType"));
		} else if (!isTypeValid(type)) {
			this.mTypeError.onNext(localize("insertion.manualInput.errorMessageIncorrectType"));
		} else if (StringUtils.isBlank(year)) {
			this.mYearError.onNext(localize("insertion.manualInput.errorMessageType"));
		} else if (!isYearValid(year)) {
			this.mYearError.onNext(localize("insertion.manualInput.errorMessageIncorrectType"));
		} else if (StringUtils.isBlank(month)) {
			this.mMonthError.onNext(localize("insertion.manualInput.errorMessageMonth"));
		} else if (!isMonthValid(month, year)) {
			this.mMonthError.onNext(localize("insertion.manualInput.errorMessageIncorrectType"));
		} else {
			// The search is stored on the service before the requests start, so it is kept even if
			// resolving fails.
			mInsertionService.setSearch(type, year, month);
			mLoading.onNext(true);

			// zipWith runs the combiner only once both the query result and the vehicles response
			// have arrived; if either fails, onError receives that error instead.
			mInsertionService.resolveVehicleQuery(type, month, year)
					.zipWith(mInsertionService.resolveVehicles(), (result, response) -> {
						// Loading is cleared inside the combiner, before observeOn moves the
						// target to the main thread.
						mLoading.onNext(false);

						// Picks the target in priority order: a positive vehicleId opens that
						// listing directly. Otherwise, more than three matches plus a make/model
						// filter leads to the filter landing, and one or more matches leads to the
						// list. For example, count 5 with a null filter value gives the filter
						// list.
						if (result.vehicleId > 0) {
							return new InsertionNavigationTarget.EditListingTarget(result.vehicleId);
						} else {
							if (result.count > 3 && response.result.makeModelFilterValue != null) {
								return InsertionNavigationTarget.Companion.getFilterLandingTarget();
							} else if (result.count > 0) {
								return InsertionNavigationTarget.Companion.getFilterListTarget();
							}
						}
						return null;
					})
					.subscribeOn(mSchedulersProvider.io())
					.observeOn(mSchedulersProvider.mainThread())
					.subscribe(new SingleObserver<InsertionNavigationTarget>() {
						@Override
						public void onSubscribe(final Disposable d) {
						}

						@Override
						public void onSuccess(final InsertionNavigationTarget insertionNavigationTarget) {
							InsertionViewModel.this.mNavigationBus.onNext(insertionNavigationTarget);
						}

						@Override
						public void onError(final Throwable error) {
							InsertionViewModel.this.mLoading.onNext(false);

							// API errors are mapped by HTTP status: -1 shows the no-internet text,
							// 400 shows the server's own messages, and any other status shows a
							// generic failure text.
							if (error instanceof ApiError) {
								final ApiError apiErr = (ApiError) error;
								final int httpStatusCode = apiErr.metaData.httpStatusCode;
								switch (httpStatusCode) {
									case -1:
										InsertionViewModel.this.mErrorDialog.onNext(InsertionViewModel.this.localize("hud.statustext.nointernet"));
										break;
									case 400:
										// Messages are joined with no separator, so errors "A" and
										// "B" give "AB"; an empty error list gives an empty
										// message.
										String errorMessage = "";
										for (final ch.welnezo.welnezo.shared.models.Error e : apiErr.metaData.errors) {
											errorMessage = errorMessage.concat(e.message);
										}
										InsertionViewModel.this.mErrorDialog.onNext(errorMessage);
										break;
									default:
										InsertionViewModel.this.mErrorDialog.onNext(InsertionViewModel.this.localize("hud.statustext.otherfailure"));
										break;
								}
							} else {
								// Any error that is not an ApiError, including one thrown inside
								// the combiner, becomes a full alert dialog with a close button
								// and no click action.
								final AlertDialogViewModel dialogViewModel = new AlertDialogViewModel.Builder()
										.title(localize("insertion.manualInput.errorTitle"))
										.message(localize("insertion.manualInput.errorMessageServer"))
										.positiveButton(localize("insertion.scan.help.close"), null)
										.create();
								InsertionViewModel.this.mAlertDialog.send(dialogViewModel);
							}
						}
					});
		}
	}

	@Override
	public void clearSearch() {
		this.mInsertionService.clearSearch();
	}

	@Override
	public List<EurotaxVehicle> getEurotaxVehicles() {
		// Wraps the service's list in a read-only view, so callers cannot add or remove vehicles
		// through it.
		return Collections.unmodifiableList(mInsertionService.getEurotaxVehicles());
	}

	@Override
	public void clearEurotaxVehicles() {
		mInsertionService.clearEurotaxVehicles();
	}

	@Override
	public void requestOpenMobileWeb() {
		// The token subscription is handed to addDisposable; it has only a success handler.
		addDisposable(mUserService.getSecurityToken()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						tokenResponse -> {
							// Phone and tablet use different localized URL templates.
							final String urlTemplate = mApplicationService.isTablet()
									? localize("mylistings.createnewad.url.tablet")
									: localize("mylistings.createnewad.url.phone");

							// StringUtils.isBlank also treats null as blank, so a null or
							// whitespace token puts an empty string into the URL.
							final String stringToken = StringUtils.isBlank(tokenResponse) ? "" : tokenResponse;

							// Placeholder {0} takes the token and {1} the back-to-app URL; for a
							// template ".../{0}?back={1}" and token "abc", the result is
							// ".../abc?back=" followed by that URL.
							final String url = urlTemplate
									.replace("{0}", stringToken)
									.replace("{1}", mApplicationService.getBackToAppUrl());

							mLoading.onNext(false);
							mUrlBus.onNext(url);
						}
				));
	}

	@Override
	public void trackScreen(final int placement) {
		// Sends the screen placement together with the current notification token.
		this.mTrackingService.trackScreen(placement, notificationUseCase.getCurrentToken());
	}

	@Override
	public void startVehicleIdentification() {
		this.mTrackingService.startVehicleIdentification();
	}

	private boolean isTypeValid(final String type) {
		// Either a lone "X" or six uppercase letters/digits, optionally followed by "X"
		final String regex = "X|[A-Z0-9]{6}X?";
		// matches() must cover the whole string, so "X", "AB12CD" and "AB12CDX" pass, while
		// "ab12cd" and "AB12CDXX" fail.
		return type.matches(regex);
	}

	private boolean isYearValid(final String year) {
		boolean isYearValid;
		try {
			final int years = Integer.parseInt(year);
			// Accepts 1900 through the current year, inclusive. Non-numeric input, padded input
			// such as " 2005", or a value outside the int range throws NumberFormatException and
			// is rejected.
			isYearValid = (years >= 1900 && years <= Calendar.getInstance().get(Calendar.YEAR));
		} catch (NumberFormatException e) {
			isYearValid = false;
		}
		return isYearValid;
	}

	private boolean isMonthValid(final String month, final String year) {
		boolean isMonthValid;
		try {
			final int months = Integer.parseInt(month);
			final int years = Integer.parseInt(year);
			final Calendar calendar = Calendar.getInstance();

			// For the current year, months after the present one are rejected. Calendar.MONTH is
			// zero-based, so in March (MONTH 2) the limit is 3. Other years allow 1 to 12.
			if (years == calendar.get(Calendar.YEAR)) {
				isMonthValid = months >= 1 && months <= calendar.get(Calendar.MONTH) + 1;
			} else {
				isMonthValid = months >= 1 && months <= 12;
			}
		} catch (NumberFormatException e) {
			isMonthValid = false;
		}
		return isMonthValid;
	}
}
