/*
 * Supplies texts, tracking calls and navigation events for the insertion landing page, which sends
 * users to a website to create an ad. Most text getters read fixed localization keys.
 * createInsertion builds the create-ad url, adding the security token when the user is logged in,
 * and pushes it on an event bus; onOpenUrl exposes that bus and prefixes http when the url has no
 * scheme. The constructor keeps currentUser in step with the user service so that
 * isSupportedPriceEstimation can exclude dealers. Product and user-status lookups are forwarded to
 * their use cases, and the starting product is mapped to a UI model.
 */
package ch.welnezo.welnezo.insertion.viewmodels;

import android.text.TextUtils;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.insertion.domain.IInsertionTrackingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.domain.userstatus.UserStatus;
import ch.welnezo.feature.insertion.domain.userstatus.UserStatusUseCase;
import ch.welnezo.feature.insertion.presentation.landingpage.transformer.StartingProductTransformer;
import ch.welnezo.feature.insertion.presentation.landingpage.uimodel.StartingProductUiModel;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * {@link IInsertionRedirectViewModel} implementation for the insertion redirect page.
 *
 */
@SuppressWarnings("PMD.TooManyMethods")
public class InsertionRedirectViewModel extends BaseViewModel implements IInsertionRedirectViewModel {

	private final IInsertionTrackingService mTrackingService;
	private final ILocalizationService mLocalizationService;
	private final IApplicationService mApplicationService;
	private final IUserService mUserService;

	/**
	 * Carries create-ad urls from createInsertion to onOpenUrl subscribers.
	 */
	private final EventBus<String> mOpenUrl;

	private final UserStatusUseCase userStatusUseCase;
	private final PrivateProductUseCase productUseCase;
	private final StartingProductTransformer startingProductTransformer;
	private final NotificationUseCase notificationUseCase;
	/**
	 * Holds the last user emitted by onAuthorizedUserChanged. It is null before the first emission
	 * or after an error; isDealer reads it.
	 */
	private User currentUser = null;
	/**
	 * C'stor.
	 *
	 * @param localizationService        Localization service instance.
	 * @param trackingService            Tracking service instance.
	 * @param applicationService         Application service.
	 * @param userService                User service.
	 * @param userStatusUseCase          userstatus usecase
	 * @param productUseCase             Private product use case.
	 * @param startingProductTransformer Starting product transformer.
	 * @param notificationUseCase        Notification use case.
	 */
	public InsertionRedirectViewModel(
		final ILocalizationService localizationService,
		final IInsertionTrackingService trackingService,
		final IApplicationService applicationService,
		final IUserService userService,
		final UserStatusUseCase userStatusUseCase,
		final PrivateProductUseCase productUseCase,
		final StartingProductTransformer startingProductTransformer,
		final NotificationUseCase notificationUseCase) {
		// Pass through
		super(localizationService);

		// Set services
		this.mTrackingService = trackingService;
		this.mLocalizationService = localizationService;
		this.mApplicationService = applicationService;
		this.mUserService = userService;

		mOpenUrl = new EventBus<>(PublishSubject.create());
		this.userStatusUseCase = userStatusUseCase;
		this.productUseCase = productUseCase;
		this.startingProductTransformer = startingProductTransformer;
		this.notificationUseCase = notificationUseCase;

		// The subscription lasts for the life of the view model. On error currentUser is reset to
		// null, which makes isDealer report false.
		addSubscription(mUserService.onAuthorizedUserChanged()
			.subscribeOn(Schedulers.io())
			.subscribe(
				currentUser -> this.currentUser = currentUser,
				error -> {
					Timber.e("Failed to get authorized user with error $error");
					this.currentUser = null;
				}));
	}

	@Override
	public List<String> getAdvantages() {
		// Builds the list on the first call and reuses it afterwards, so later changes to the
		// localized text are not picked up.
		if (null == mAdvantages) {
			mAdvantages = new ArrayList<>();
			// Each line of the localized text becomes one advantage.
			mAdvantages.addAll(parseAdvantages(mLocalizationService.localize("insertion.message.AdvantagesProducts1")));
		}
		return mAdvantages;
	}

	@Override
	public String getHtmlTextOfProductsAdvice() {
		String htmlText = mLocalizationService.localize("insertion.message.ProductsAdvice");
		if (!TextUtils.isEmpty(htmlText)) {
			// Only a space after the first character counts. Text with no space, or text starting
			// with a space, is returned unchanged.
			final int index = htmlText.indexOf(' ');
			if (index > 0) {
				final String firstWord = htmlText.substring(0, index).trim();
				final String subsequent = htmlText.substring(index);
				// Example: "Free ads for everyone" becomes "<b>Free</b> ads for everyone", with
				// the first word bolded and the rest trimmed.
				htmlText = String.format("<b>%s</b> %s", firstWord, TextUtils.isEmpty(subsequent) ? "" : subsequent.trim());
			}
		}
		return htmlText;
	}

	@Override
	public void createInsertion() {
		// Track creating insertion
		mTrackingService.openInsertionWebsite();

		// Check if the user is logged in
		if (mUserService.isLoggedIn()) {
			// Send the progress message with the progress to progress bus subject
			sendProgressMessage(mLocalizationService.localize("matches.navbartitle.loading"));

			// A loading message is shown while the token is fetched. Both outcomes clear the
			// message and still open the url; on error the url is built as if there were no token.
			final Disposable disposable = mUserService.getSecurityToken()
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.subscribe(
					securityToken -> {
						sendProgressMessage(null);
						mOpenUrl.send(getCreatingAdUrl(securityToken));
					},
					error -> {
						sendProgressMessage(null);
						mOpenUrl.send(getCreatingAdUrl(null));
					});

			addDisposable(disposable);
		} else {
			// Open basic creating ad url because the user is not logged in
			mOpenUrl.send(getCreatingAdUrl(null));
		}
	}

	@Override
	public String textOfActionBar() {
		return mLocalizationService.localize("insertion.navbartitle");
	}

	@Override
	public String textOfNextButton() {
		return mLocalizationService.localize("insertion.landing.continue");
	}

	@Override
	public String textOfInsertionIntro() {
		return mLocalizationService.localize("insertion.message.intro");
	}

	@Override
	public String textOfToWebsiteButton() {
		return mLocalizationService.localize("insertion.message.toWebsite");
	}

	@Override
	public String textOfAdvantageTitle() {
		return mLocalizationService.localize("insertion.message.AdvantageTitle");
	}

	@Override
	public String loginTitle() {
		return mLocalizationService.localize("insertion.signin.why.title");
	}

	@Override
	public String loginMessage() {
		return mLocalizationService.localize("insertion.signin.why.message");
	}

	@Override
	public String registrationTitle() {
		return mLocalizationService.localize("insertion.registration.why.title");
	}

	@Override
	public String registrationMessage() {
		return mLocalizationService.localize("insertion.registration.why.message");
	}

	@Override
	public String textOfPriceEstimation() {
		return mLocalizationService.localize("insertion.landing.button.priceEstimation");
	}

	@Override
	public Observable<String> onOpenUrl() {
		// Prefix urls without scheme with http://
		return mOpenUrl.asObservable()
			.map(url -> !url.startsWith("http://") && !url.startsWith("https://") ? "http://" + url : url);
	}

	@Override
	public void trackScreen(final int seconds) {
		mTrackingService.trackScreen(seconds, notificationUseCase.getCurrentToken());
	}

	@Override
	public Maybe<User> getAuthorizedUser() {
		return mUserService.getAuthorizedUserInfo();
	}

	@Override
	public void openLoginPage() {
		mTrackingService.openLoginPage();
	}

	@Override
	public void loginSuccessfully() {
		mTrackingService.loginSuccessfully();
	}

	@Override
	public void registerSuccessfully() {
		mTrackingService.registerSuccessfully();
	}

	@Override
	public void trackConfirmedRegistration() {
		mTrackingService.trackConfirmedRegistration();
	}

	/**
	 * {0} is replaced by the token, or by an empty string when the token is null or empty, and {1}
	 * by the back-to-app url. A placeholder absent from the template leaves the text unchanged,
	 * because replace finds nothing.
	 */
	private String getCreatingAdUrl(final String securityToken) {
		// Device type 2 is a tablet
		String localizedCreatingAdUrl = mApplicationService.getDeviceType() == 2
			? mLocalizationService.localize("mylistings.createnewad.url.tablet")
			: mLocalizationService.localize("mylistings.createnewad.url.phone");

		// Add the security token if set
		localizedCreatingAdUrl = localizedCreatingAdUrl.replace(
			"{0}",
			TextUtils.isEmpty(securityToken) ? "" : securityToken);

		// Add the back to app url
		localizedCreatingAdUrl = localizedCreatingAdUrl.replace("{1}", mApplicationService.getBackToAppUrl());
		return localizedCreatingAdUrl;
	}

	/**
	 * Splits on line breaks with or without a carriage return; null or empty text gives an empty
	 * list. Arrays.asList returns a fixed-size list, which getAdvantages copies into its own
	 * ArrayList.
	 */
	private List<String> parseAdvantages(final String textString) {
		if (TextUtils.isEmpty(textString)) return new ArrayList<>();
		return Arrays.asList(textString.split("\\r?\\n"));
	}

	@Override
	public Single<StartingProductUiModel> getStartingProduct() {
		// Returns the Single without subscribing; each subscription runs the use case and then the
		// transformer.
		return productUseCase.getStartingProduct().map(startingProductTransformer::transform);
	}

	@Override
	public Single<UserStatus> getUserStatus() {
		return userStatusUseCase.getUserStatus();
	}

	@Override
	public boolean isSupportedPriceEstimation() {
		// Requires the AS24 build flag and a user not known to be a dealer. With no current user,
		// the user counts as not a dealer.
		return BuildConfigUtil.isAS24() && !isDealer();
	}

	private boolean isDealer() {
		// Reads the field once so the null check and the isDealer call use the same user, even if
		// the subscription replaces it in between.
		final User currentUser = this.currentUser;
		if (currentUser != null) {
			return currentUser.isDealer();
		}
		return false;
	}

	@Override
	public void startPriceEstimation() {
		// Only records the tracking event.
		mTrackingService.startPriceEstimation();

	}

	@Override
	public void onNavigateToInsertion() {
		mTrackingService.startInsertion();
	}

	/**
	 * Cache for getAdvantages; it stays null until that method's first call.
	 */
	private List<String> mAdvantages;
}
