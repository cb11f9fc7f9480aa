/*
 * Supplies the checkout screen's title, tracking calls and payment URL. The URL comes from a
 * localized template chosen by tablet or phone. It is filled with the user's security token and a
 * back-to-app URL, then passed through StringUtil.update for the vehid and nativeapp parameters.
 * Tracking always uses the insertion checkout screen id.
 */
package ch.welnezo.welnezo.presentation.insertion.checkout.viewmodels;

import android.text.TextUtils;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import io.reactivex.Single;

public class CheckoutViewModelImpl extends BaseViewModel implements CheckoutViewModel {

    private final IApplicationService mApplicationService;

    private final IUserService mUserService;

    private final ILocalizationService mLocalizationService;
    private final ITrackingService mTrackingService;
    private final FacebookService mFacebookService;
    private final NotificationUseCase notificationUseCase;

    public CheckoutViewModelImpl(IApplicationService applicationService,
                                 IUserService userService,
                                 ITrackingService trackingService,
                                 ILocalizationService localizationService,
                                 FacebookService facebookService,
                                 NotificationUseCase notificationUseCase) {
        super(localizationService);
        this.mApplicationService = applicationService;
        this.mUserService = userService;
        this.mLocalizationService = localizationService;
        this.mTrackingService = trackingService;
        this.mFacebookService = facebookService;
        this.notificationUseCase = notificationUseCase;
    }

    @Override
    public String getTitle() {
        return mLocalizationService.localize("insertion.checkout.screenTitle");
    }

    @Override
    public void trackScreenName() {
        // Screen tracking sends the current notification token along with the screen id.
        mTrackingService.trackScreen(R.string.screen_insertion_checkout, notificationUseCase.getCurrentToken());
    }

    @Override
    public void onScreenshotTaken(String screenshotPath) {
        // Screenshot tracking uses the same screen id but sends no token.
        mTrackingService.trackScreenshotTaken(R.string.screen_insertion_checkout);
    }

    @Override
    public Single<String> getUrl(final int vehicleId) {
        return mUserService
                .getSecurityToken()
                .onErrorResumeNext(Single.just(""))
                .map(token -> {
                    String paymentUrl = mLocalizationService.localize(
                            mApplicationService.isTablet() ? "mylistings.checkout.url.tablet" : "mylistings.checkout.url.phone");

                    // Only {0} and {2} are replaced, and any other brace placeholders in the
                    // template stay as they are. For example, with token abc and back URL X, a
                    // template ending ?t={0}&b={2} becomes ?t=abc&b=X.
                    String url = paymentUrl
                            .replace("{0}", TextUtils.isEmpty(token) ? "" : token)
                            .replace("{2}", mApplicationService.getBackToAppUrl());
                    // The vehicle id and the fixed nativeapp value of 1 are applied after the
                    // placeholder substitution.
                    url = StringUtil.update(url, "vehid", String.valueOf(vehicleId));
                    return StringUtil.update(url, "nativeapp", "1");
                });
    }

    @Override
    public void facebookTrackingTransactions() {
        // Delegates to the service's insertion checkout event, which the activity calls once in
        // onCreate.
        mFacebookService.trackInsertionCheckout();
    }
}
