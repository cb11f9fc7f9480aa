/*
 * Drives the registration screen: it supplies localized texts for labels and buttons, reports
 * screen views and screenshots, and runs registration as a reactive chain. register validates
 * email and password locally and subscribes to the user service call only if that check passes. It
 * converts any failure into a RegistrationError whose map keys group error kinds: 1 for email, 2
 * for password, 3 for the two negative HTTP codes, 4 for HTTP 401/403 and 0 as a fallback. On
 * success the returned user goes to the tracking service.
 */
package ch.welnezo.welnezo.account.register.viewmodels;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.account.register.exceptions.RegistrationError;
import ch.welnezo.welnezo.account.register.services.IRegisterTrackingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.Util;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.exceptions.ApiError;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

public class RegisterViewModel extends BaseViewModel implements IRegisterViewModel {
    private final IApplicationService applicationService;
    private final IUserService userService;
    private final IRegisterTrackingService trackingService;
    private final ILocalizationService localizationService;
    private final NotificationUseCase notificationUseCase;

    public RegisterViewModel(IApplicationService applicationService,
                             IUserService userService,
                             IRegisterTrackingService trackingService,
                             ILocalizationService localizationService,
                             NotificationUseCase notificationUseCase) {
        super(localizationService);

        this.applicationService = applicationService;
        this.userService = userService;
        this.trackingService = trackingService;
        this.localizationService = localizationService;
        this.notificationUseCase = notificationUseCase;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Screen tracking also forwards the current notification token.
        trackingService.trackScreen(R.string.screen_register, notificationUseCase.getCurrentToken());
    }

    @Override
    public void onScreenshotTaken(String screenName) {
        // The screenName argument is ignored; the register screen resource is always reported.
        trackingService.trackScreenshotTaken(R.string.screen_register);
    }

    @Override
    public String getTextOfActionBar() {
        return localizationService.localize("registration.navbartitle");
    }

    @Override
    public String getTextOfActionDone() {
        // The done action and the register button share the same localization key.
        return localizationService.localize("account.buttontitle.registernow");
    }

    @Override
    public String getTextOfRegisterTitle() {
        return localizationService.localize("registration.why.title");
    }

    @Override
    public String getTextOfRegisterMessage() {
        return localizationService.localize("registration.why.message");
    }

    @Override
    public String getTextOfRegisterErrorTitle() {
        return localizationService.localize("registration.alert.title.alreadyregistered");
    }

    @Override
    public String getTextOfRegisterErrorMessage() {
        return localizationService.localize("hud.statusmessage.invalidcredentials");
    }

    @Override
    public String getTextOfUsernameHint() {
        return localizationService.localize("account.label.placeholderusername");
    }

    @Override
    public String getTextOfPasswordHint() {
        return localizationService.localize("account.label.placeholderpassword");
    }

    @Override
    public String getTextOfRegisterButton() {
        return localizationService.localize("account.buttontitle.registernow");
    }

    @Override
    public String getTextOfGoToLoginMessage() {
        return localizationService.localize("account.label.haveaccount");
    }

    @Override
    public String getTextOfGoToLoginButton() {
        return localizationService.localize("account.buttontitle.tosignin");
    }

    @Override
    public String getTextOfRetryButton() {
        return localizationService.localize("general.retry");
    }

    @Override
    public String getAcceptGdprHtmText() {
        return localizationService.localize("gdpr.registration.message");
    }

    @Override
    public Single<User> register(String email, String password, boolean newsletterOptIn) {
        // doRegister runs when the chain is built, so getBackToAppUrl is read at that moment, but
        // the Single it returns is only subscribed after validation completes.
        return validateData(email, password)
                .andThen(doRegister(email, password, newsletterOptIn, applicationService.getBackToAppUrl()))
                .onErrorResumeNext(error -> Single.error(transformError(error)))
                .doOnError(error -> {
                    // Key 4 comes only from HTTP 401 or 403 in transformError, or from a
                    // RegistrationError the user service emits with that key; validation errors
                    // carry keys 1 and 2 only.
                    if (error instanceof RegistrationError
                            && ((RegistrationError) error).errors.containsKey(4)) {
                        trackingService.registerFailed();
                    }
                })
                .doOnSuccess(trackingService::register);
    }

    /**
     * Passes a RegistrationError through unchanged. Otherwise it maps an ApiError's HTTP code to a
     * keyed message, and falls back to key 0 with the generic failure text when nothing matched.
     * For example, an ApiError with code 500, or any throwable that is not an ApiError, yields {0:
     * otherfailure text}.
     */
    private RegistrationError transformError(Throwable error) {
        // Parse error into RegistrationError
        if (error instanceof RegistrationError) {
            return (RegistrationError) error;
        } else {
            Map<Integer, String> errors = new ArrayMap<>();

            if (error instanceof ApiError) {
                ApiError apiError = (ApiError) error;
                switch (apiError.getHttpCode()) {
                    case -2:
                        errors.put(3, localizationService.localize("hud.statustext.otherfailure"));
                        break;
                    case -1:
                        errors.put(3, localizationService.localize("hud.statustext.nointernet"));
                        break;
                    case 401:
                    case 403:
                        // Key 4 carries an empty text rather than a localized message.
                        errors.put(4, "");

                        trackingService.registerFailed();
                        break;
                    default:
                        break;
                }
            }

            // Reached for ApiError codes not listed in the switch and for every non-ApiError
            // throwable.
            if (errors.isEmpty()) {
                errors.put(0, localizationService.localize("hud.statustext.otherfailure"));

                trackingService.registerFailed();
            }

            return new RegistrationError(errors);
        }
    }

    @Override
    public void viewLogin() {
        trackingService.viewLogin();
    }

    private Completable validateData(String email, String password) {
        // All failing fields are collected before throwing, so an invalid email together with a
        // 5-character password produces one error holding keys 1 and 2.
        return Completable.fromCallable(() -> {
            Map<Integer, String> errors = new ArrayMap<>();

            if (!Util.isEmailValid(email)) {
                errors.put(1,
                        localizationService.localize("registration.alert.message.invalidemail"));
            }
            // A null or empty password is caught by TextUtils.isEmpty before length is read;
            // otherwise anything shorter than 6 characters fails.
            if (TextUtils.isEmpty(password) || password.length() < 6) {
                errors.put(2,
                        localizationService.localize("registration.alert.message.invalidpassword"));
            }

            if (!errors.isEmpty()) {
                throw new RegistrationError(errors);
            }

            // The value is discarded; fromCallable only needs a normal return to complete.
            return 0;
        });
    }

    private Single<User> doRegister(String email, String password, boolean newsletterOptIn, String callback) {
        // Each newsletter flag is true only when its build check and the user's opt-in both hold,
        // so the opt-in is sent as false for any build where neither check passes.
        boolean withAs24Newsletter = BuildConfigUtil.isAS24() && newsletterOptIn;
        boolean withMs24Newsletter = BuildConfigUtil.isMS24() && newsletterOptIn;
        return userService.register(email, password, withAs24Newsletter, withMs24Newsletter, callback);
    }
}
