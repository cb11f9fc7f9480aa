package ch.welnezo.welnezo.insertion.viewmodels;

import ch.welnezo.welnezo.insertion.uimodel.InsertionNavigationTarget;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.vehicle.models.EurotaxVehicle;

import java.util.List;

import rx.Observable;

/**
 * ViewModel to create a new offer.
 */
@SuppressWarnings("PMD.TooManyMethods")
public interface IInsertionViewModel extends IBaseViewModel {

	/**
	 * Observes loading state changes.
	 *
	 * @return Observable of loading state.
	 */
	Observable<Boolean> onLoadingToggled();

	/**
	 * Observes user login changed.
	 *
	 * @return Observable of {@link User} model.
	 */
	Observable<User> onUserChanged();

	/**
	 * Observes url request.
	 *
	 * @return Observable with url.
	 */
	Observable<String> onUrlRequested();

	/**
	 * Observes navigation request.
	 *
	 * @return Observable with {@link InsertionNavigationTarget}.
	 */
	Observable<InsertionNavigationTarget> onNavigationRequest();

	/**
	 * Clears current stored {@link EurotaxVehicle}s.
	 */
	void clearEurotaxVehicles();

	/**
	 * Get list of {@link EurotaxVehicle}s.
	 *
	 * @return List of {@link EurotaxVehicle}
	 */
	List<EurotaxVehicle> getEurotaxVehicles();

	/**
	 * Tracks screen event.
	 *
	 * @param seconds Value passed to the tracking service.
	 */
	void trackScreen(int seconds);

	/**
	 * Requests to open mobile web to create or edit vehicle.
	 */
	void requestOpenMobileWeb();

	/**
	 * Trigger resolve {@link EurotaxVehicle}.
	 *
	 * @param make  Make.
	 * @param model Model.
	 * @param year  Year.
	 */
	void resolveVehicle(final String make, final String model, final String year);

	/**
	 * Observes make input errors.
	 *
	 * @return Observable with make inputerror text.
	 */
	Observable<String> onTypeInputError();

	/**
	 * Observes month input errors.
	 *
	 * @return Observable with month inputerror text.
	 */
	Observable<String> onMonthInputError();

	/**
	 * Observes year input errors.
	 *
	 * @return Observable with year input error text.
	 */
	Observable<String> onYearInputError();

	/**
	 * Observe error dialogs.
	 *
	 * @return Observable with error dialog text.
	 */
	Observable<String> onErrorDialog();

	/**
	 * Open login page.
	 */
	void openLoginPage();

	/**
	 * User successfully logged in.
	 */
	void loginSuccessfully();

	/**
	 * User successfully registered.
	 */
	void registerSuccessfully();

	/**
	 * Clears search related data.
	 */
	void clearSearch();

	/**
	 * Check if user is logged in.
	 */
	boolean isUserLoggedIn();

	/**
	 * Check if user is a dealer.
	 *
	 * @return true if user is a dealer
	 */
	boolean isDealer();

	/**
	 * Check if vehicle identification is enabled.
	 */
	boolean isVehicleIdentificationEnable();

	/**
	 * Starts the vehicle identification.
	 */
	void startVehicleIdentification();
}
