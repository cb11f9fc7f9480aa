/*
 * For calls where only failure matters: values and completion are dropped, and an error is logged
 * with its own message as the log text.
 */
package ch.welnezo.welnezo.shared.models;

import rx.Subscriber;

import timber.log.Timber;

/**
 * Subscriber that ignores values and logs errors.
 */
public class ErrorLogSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, e.getMessage());
    }

    @Override
    public void onNext(T t) {
    }
}
