package ch.welnezo.welnezo.shared.user.services;

import io.reactivex.Single;

import rx.Observable;

/**
 * The user tag (e-mail token) of this device.
 */
public interface IUserTagStore {
    Observable<String> store(String value);

    Single<String> storeToken(String emailToken);

    Observable<String> load();
}
