package ch.welnezo.welnezo.insertion.viewmodels;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.feature.insertion.domain.userstatus.UserStatus;
import ch.welnezo.feature.insertion.presentation.landingpage.uimodel.StartingProductUiModel;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import rx.Observable;

/**
 * ViewModel for the insertion redirect page.
 */
@SuppressWarnings("PMD.TooManyMethods")
public interface IInsertionRedirectViewModel extends IBaseViewModel {

	/**
	 * Get the text of the action bar.
	 *
	 * @return {@link String} Action bar title.
	 */
	String textOfActionBar();

	/**
	 * Get the text of the next button.
	 *
	 * @return {@link String} button text.
	 */
	String textOfNextButton();

	String textOfInsertionIntro();

	String textOfToWebsiteButton();

	/**
	 * Get the text of the title of advantages list.
	 *
	 * @return {@link String} Title text.
	 */
	String textOfAdvantageTitle();

	/**
	 * Get list of available advantages.
	 *
	 * @return List of {@link String} advantages.
	 */
	List<String> getAdvantages();

	/**
	 * Get products advice text.
	 *
	 * @return {@link String} Products advice text.
	 */
	String getHtmlTextOfProductsAdvice();

	/**
	 * Creating insertion.
	 */
	void createInsertion();

	/**
	 * Get observerable which emits when need to open one url.
	 *
	 * @return {@link Observable<String>} Observable with url.
	 */
	Observable<String> onOpenUrl();

	/**
	 * Get localized login title.
	 *
	 * @return {@link String} Login title.
	 */
	String loginTitle();

	/**
	 * Get localized login message.
	 *
	 * @return {@link String} Login message.
	 */
	String loginMessage();

	/**
	 * Get localized registration title.
	 *
	 * @return {@link String} Registration title.
	 */
	String registrationTitle();

	/**
	 * Get localized registration message.
	 *
	 * @return {@link String} Registration message.
	 */
	String registrationMessage();

	/**
	 * Track screen.
	 *
	 * @param seconds Value passed to the tracking service.
	 */
	void trackScreen(int seconds);

	/**
	 * Get current user information.
	 *
	 * @return {@link Maybe<User>} Authorized user information.
	 */
	Maybe<User> getAuthorizedUser();

	/**
	 * User click open login page.
	 */
	void openLoginPage();

	/**
	 * Track login successfully event.
	 */
	void loginSuccessfully();

	/**
	 * Track registration successfully event.
	 */
	void registerSuccessfully();

	/**
	 * Track registration successfully and confirmed event.
	 */
	void trackConfirmedRegistration();

	/**
	 * Emits the starting product from the private product use case, mapped to a UI model by the
	 * implementation before it reaches the view.
	 */
	Single<StartingProductUiModel> getStartingProduct();

	/**
	 * Emits the current user status as reported by the user status use case, without extra
	 * mapping.
	 */
	Single<UserStatus> getUserStatus();

	/**
	 * Decides whether the price estimation entry is shown; the implementation allows it only for
	 * the AS24 build and never for a known dealer.
	 */
	boolean isSupportedPriceEstimation();

	/**
	 * Localized label of the price estimation button.
	 */
	String textOfPriceEstimation();

	/**
	 * User click the price estimation.
	 */
	void startPriceEstimation();

	/**
	 * Called when the user moves on from this page to the insertion; the implementation only
	 * records a tracking event.
	 */
	void onNavigateToInsertion();
}
