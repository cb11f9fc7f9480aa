/*
 * Declares how the rating card's state is kept: an answered flag, a date stream and long counters
 * stored under string keys.
 */
package ch.welnezo.welnezo.shared.apprating.services;

import java.util.Date;

import rx.Observable;

/**
 * Store of the app rating state.
 */
public interface IAppRatingStore {

    Observable<Date> loadLastAnswered();

    void storeAnswered(boolean enabled);

    boolean loadAnswered();

    void storeCountOf(String key, long value);

    long getCountOf(String key);
}
