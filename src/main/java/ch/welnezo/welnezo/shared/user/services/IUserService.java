/*
 * Describes the app-level user contract: login state checks, the current user as a value or as a
 * stream, user tag updates, registration, fraud checks and logout. It mixes RxJava 2 types with
 * fully qualified RxJava 1 Observables, so callers must use the matching library for each method.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.user.models.FraudReport;
import ch.welnezo.welnezo.shared.user.models.User;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface IUserService {

    /**
     * These are user type codes. No constant has the value 2, so the codes are not contiguous.
     */
    int USER_ANONYMOUS = 0;
    int USER_DEALER = 1;
    int USER_PRIVATE = 3;

    boolean isDealer();

    boolean isLoggedIn();

    String getUsername();

    Observable<User> observeAppUser();

    rx.Observable<String> onUserTagUpdated();

    rx.Observable<String> updateUserTag(String uuid);

    Single<String> updateUserTagInfo(String eamil);

    rx.Observable<User> onAuthorizedUserChanged();

    Single<String> getSecurityToken();

    User getAuthorizedUser();

    Maybe<User> getAuthorizedUserInfo();

    Single<User> register(String gender, String email, boolean newsletter,
                                   boolean tAndC, String organisation);

    Single<FraudReport> getFraudReport(String username);

    Single<User> login(String username, String password);

    void logout();

    rx.Observable<String> userOrigin();
}
