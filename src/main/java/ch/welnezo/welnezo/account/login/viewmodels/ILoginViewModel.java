/*
 * Contract between the login screen and its view model. It has getters for each label the screen
 * shows, plus actions for login, password reset, switching to registration, the fraud check and
 * the fingerprint check.
 */
package ch.welnezo.welnezo.account.login.viewmodels;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.user.models.FraudReport;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import rx.Observable;

public interface ILoginViewModel extends IBaseViewModel {
    String getForgotPasswordUrl();

    String getTextOfActionBar();

    String getTextOfActionDone();

    String getTextOfLoginTitle();

    String getTextOfLoginMessage();

    String getTextOfLoginErrorTitle();

    String getTextOfLoginErrorMessage();

    String getTextOfUsernameHint();

    String getTextOfPasswordHint();

    String getTextOfLoginButton();

    String getTextOfForgotPasswordButton();

    String getTextOfGoToRegistrationMessage();

    String getTextOfGoToRegistrationButton();

    String getTextOfRetryButton();

    String getLoginErrorMessage(int pCode);

    /**
     * The Disposable is returned so the caller can cancel the login, for example when the screen
     * goes away.
     */
    Disposable login(String pUsername, String pPassword);

    /**
     * This is an RxJava 1 Observable, while the other asynchronous members use RxJava 2 types, so
     * callers must handle the two libraries separately.
     */
    Observable<Integer> onLoginListener();

    void requestPassword();

    void viewRegister();

    Single<FraudReport> getFraudReport(String emailOrUsername);

    Single<Boolean> canAuthorizeWithFingerprints();

}
