package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.user.models.User;

import io.reactivex.Maybe;

import java.io.IOException;

import rx.Observable;

/**
 * The signed-in user, in memory and in the data store.
 */
public interface IUserStore {
    void store(User user) throws IOException;

    Observable<User> load();

    Maybe<User> loadData();

    void clear() throws IOException;
}
