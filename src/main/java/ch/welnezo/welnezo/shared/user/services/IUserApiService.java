/*
 * Exposes the user endpoints as unwrapped values instead of Retrofit responses: a User, a token
 * string, a fraud report or an origin string. checkFraud takes only the username, so the caller
 * passes no device details.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.user.models.FraudReport;
import ch.welnezo.welnezo.shared.user.models.RegistrationUser;
import ch.welnezo.welnezo.shared.user.models.User;

import io.reactivex.Single;

import rx.Observable;

public interface IUserApiService {

    Single<User> getAuthorizedUser();

    Single<String> getSecurityToken();

    Single<User> register(RegistrationUser registrationUser);

    Single<FraudReport> checkFraud(String username);

    Observable<String> userOrigin();
}
