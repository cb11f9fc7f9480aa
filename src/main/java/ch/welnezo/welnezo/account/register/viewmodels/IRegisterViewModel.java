/*
 * Contract between the registration screen and its view model. It covers the labels, the consent
 * text and two actions: registering, and switching to login.
 */
package ch.welnezo.welnezo.account.register.viewmodels;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.user.models.User;

import io.reactivex.Single;

public interface IRegisterViewModel extends IBaseViewModel {
    String getTextOfActionBar();

    String getTextOfActionDone();

    String getTextOfRegisterTitle();

    String getTextOfRegisterMessage();

    String getTextOfRegisterErrorTitle();

    String getTextOfRegisterErrorMessage();

    String getTextOfUsernameHint();

    String getTextOfPasswordHint();

    String getTextOfRegisterButton();

    String getTextOfGoToLoginMessage();

    String getTextOfGoToLoginButton();

    String getTextOfRetryButton();

    /**
     * The consent text is HTML, so the view must render it as markup rather than as plain text.
     */
    String getAcceptGdprHtmText();

    /**
     * The Single yields the created user once or fails with an error.
     */
    Single<User> register(String email, String password, boolean newsletterOptIn);

    void viewLogin();

}
