package ch.welnezo.welnezo.account.login.viewmodels;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.account.login.services.ILoginTrackingService;
import ch.welnezo.welnezo.domain.users.BiometricLoginUseCase;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.models.FraudReport;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.exceptions.ApiError;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import rx.Observable;

import timber.log.Timber;

/**
 * Implementation for login Page.
 */
public class LoginViewModel extends BaseViewModel implements ILoginViewModel {
    /**
     * Application Service
     */
    private final IApplicationService mApplicationService;

    /**
     * User Service
     */
    private final IUserService mUserService;

    /**
     * Login Tracking Service
     */
    private final ILoginTrackingService mTrackingService;

    private final ILocalizationService mLocalizationService;

    /**
     * Login events
     */
    private final EventBus<Integer> mLoginListener;

    private final BiometricLoginUseCase biometricLoginUsecase;

    private final NotificationUseCase notificationUseCase;

    public LoginViewModel(IApplicationService pApplicationService,
                          BiometricLoginUseCase biometricLoginUsecase,
                          IUserService pUserService, ILoginTrackingService pTrackingService,
                          ILocalizationService pLocalizationService,
                          NotificationUseCase notificationUseCase) {
        super(pLocalizationService);
        mApplicationService = pApplicationService;
        mUserService = pUserService;
        mTrackingService = pTrackingService;
        mLocalizationService = pLocalizationService;
        this.biometricLoginUsecase = biometricLoginUsecase;
        this.notificationUseCase = notificationUseCase;
        mLoginListener = new EventBus<Integer>();
        // Any change to a non-null authorized user counts as success: progress is cleared, a toast
        // shown and 200 sent. A null value (logout) is ignored.
        addSubscription(mUserService.onAuthorizedUserChanged(), new OnNextSubscriber<User>((pValue) -> {
            if (pValue != null) {
                sendProgressMessage(null);
                sendToastMessage(mLocalizationService.localize("hud.statustext.signinsuccess"));
                mLoginListener.send(200);
            }
        }));

        // The user may already be logged in without going through the login page
        User authorizedUser = mUserService.getAuthorizedUser();
        // Sends 200 right away when a session already exists, so a listener that subscribes later
        // misses it unless the event bus replays events.
        if (authorizedUser != null) {
            mLoginListener.send(200);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The current notification token is sent along with the screen view on every resume, not
        // only on first display.
        mTrackingService.trackScreen(R.string.screen_login, notificationUseCase.getCurrentToken());
    }

    @Override
    public void onScreenshotTaken(String screenshotPath) {
        mTrackingService.trackScreenshotTaken(R.string.screen_login);
    }

    /**
     * Get url for forgot password page.
     *
     * @return Url.
     */
    public String getForgotPasswordUrl() {
        // URL; device type 2 is a tablet
        String httpUrl;
        // A device type of 2 picks the tablet URL, and any other value picks the phone URL.
        if (mApplicationService.getDeviceType() == 2) {
            httpUrl = mLocalizationService.localize("account.forgotpwd.url.tablet");
        } else {
            httpUrl = mLocalizationService.localize("account.forgotpwd.url.phone");
        }
        if (!(httpUrl.startsWith("http://") || httpUrl.startsWith("https://"))) {
            httpUrl = "http://" + httpUrl;
        }

        // Appends the backurl parameter only when the text has none. This assumes the URL has no
        // query yet, since a "?" is added unconditionally.
        if (!httpUrl.contains("backurl")) {
            httpUrl += "?backurl={0}";
        }
        // Every "{0}" is replaced with the back-to-app URL, whether it came from the localized
        // text or was just appended.
        return httpUrl.replace("{0}", mApplicationService.getBackToAppUrl());
    }

    /**
     * Get the Action bar title.
     *
     * @return Title.
     */
    public String getTextOfActionBar() {
        return mLocalizationService.localize("account.navbartitle.signin");
    }

    public String getTextOfActionDone() {
        return mLocalizationService.localize("account.buttontitle.signin");
    }

    /**
     * Get The login title.
     *
     * @return Title.
     */
    public String getTextOfLoginTitle() {
        return mLocalizationService.localize("signin.why.title");
    }

    /**
     * Get the login message.
     *
     * @return Message.
     */
    public String getTextOfLoginMessage() {
        return mLocalizationService.localize("signin.why.message");
    }

    /**
     * Get text of login error title.
     *
     * @return Title.
     */
    public String getTextOfLoginErrorTitle() {
        return mLocalizationService.localize("signin.alert.title.invalidcredentials");
    }

    /**
     * Get text of login error message.
     *
     * @return Message.
     */
    public String getTextOfLoginErrorMessage() {
        return mLocalizationService.localize("signin.alert.message.invalidcredentials");
    }

    /**
     * Get hint text of username.
     *
     * @return username hint.
     */
    public String getTextOfUsernameHint() {
        return mLocalizationService.localize("account.label.placeholderusername");
    }

    /**
     * Get hint text of password.
     *
     * @return password hint.
     */
    public String getTextOfPasswordHint() {
        return mLocalizationService.localize("account.label.placeholderpassword");
    }

    public String getTextOfLoginButton() {
        return mLocalizationService.localize("account.buttontitle.signin");
    }

    /**
     * Get text of forgot password button.
     *
     * @return Button text.
     */
    public String getTextOfForgotPasswordButton() {
        return mLocalizationService.localize("account.buttontitle.requestcredentials");
    }

    /**
     * Get go to registration text.
     *
     * @return message.
     */
    public String getTextOfGoToRegistrationMessage() {
        return mLocalizationService.localize("account.label.noaccount");
    }

    /**
     * Get text of go to registration button.
     *
     * @return Button text.
     */
    public String getTextOfGoToRegistrationButton() {
        return mLocalizationService.localize("account.buttontitle.registernow");
    }

    /**
     * Get text of retry button.
     *
     * @return retry button text.
     */
    public String getTextOfRetryButton() {
        return mLocalizationService.localize("general.retry");
    }

    /**
     * Get login error message based on the code.
     *
     * @param pCode Error code (-1 means no internet).
     * @return error message.
     */
    public String getLoginErrorMessage(int pCode) {
        // -1 is the no-internet code. 403 has its own message, and every other code, including -2,
        // 0 and 401, gets the generic failure text.
        if (pCode == -1) {
            return mLocalizationService.localize("hud.statustext.nointernet");
        }

        if (pCode == 403) {
            return mLocalizationService.localize("hud.statustext.forbidden");
        }

        return mLocalizationService.localize("hud.statustext.otherfailure");
    }

    /**
     * Login to the application with the given credential.
     *
     * @param pUsername Username.
     * @param pPassword Password.
     * @return Subscription.
     */
    public Disposable login(String pUsername, String pPassword) {
        // The progress message is shown before the request starts, and both the success and error
        // branches clear it with null.
        sendProgressMessage(mLocalizationService.localize("hud.statustext.signingin"));

        // Both subscription and observation run on the io scheduler, so the callbacks never run on
        // the main thread and listeners must switch threads before touching views.
        return mUserService.login(pUsername, pPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        user -> {
                            // The success event comes from onAuthorizedUserChanged, not from here.
                            // Here only the tracking is done and progress is cleared.
                            mTrackingService.login(user);
                            sendProgressMessage(null);
                        },
                        throwable -> {
                            sendProgressMessage(null);

                            // Only ApiError carries an HTTP code. Any other throwable is reported
                            // to listeners as 0.
                            if (throwable instanceof ApiError) {
                                int statusCode = ((ApiError) throwable).getHttpCode();

                                Timber.i("Loggin Status %d", statusCode);

                                // -1 and -2 are connection failures and passed on as they are
                                if (statusCode == -1 || statusCode == -2) {
                                    mLoginListener.send(statusCode);
                                } else {
                                    // Every other API status, including 403 and 5xx, is folded
                                    // into 401 so the UI shows the invalid-credentials case.
                                    mLoginListener.send(401);
                                }
                            } else {
                                mLoginListener.send(0);
                            }

                            // The failed-login event is tracked once for every kind of error,
                            // after listeners have been notified.
                            mTrackingService.loginFailed();
                        }
                );
    }

    /**
     * Get Login Listener.
     *
     * @return Observable.
     */
    public Observable<Integer> onLoginListener() {
        // Emits 200 on success, -1 or -2 on connection failure, 401 on other API errors, and 0 on
        // unknown errors.
        return mLoginListener.asObservable();
    }

    /**
     * Request password.
     */
    public void requestPassword() {
        mTrackingService.requestPassword();
    }

    /**
     * Inform Analytic Service that the registration page is about to be viewed.
     */
    public void viewRegister() {
        mTrackingService.viewRegister();
    }

    @Override
    public Single<FraudReport> getFraudReport(String emailOrUsername) {
        return mUserService.getFraudReport(emailOrUsername);
    }

    public Single<Boolean> canAuthorizeWithFingerprints() {
        // True only when a stored username exists and is non-empty. A null or empty value means
        // fingerprint login is unavailable.
        return biometricLoginUsecase.getUsername().map(it -> it != null && !it.isEmpty());
    }

}
