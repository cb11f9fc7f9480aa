/*
 * Subscriber that forwards only emitted values to an optional callback. It ignores completion and
 * logs errors instead of propagating them.
 */
package ch.welnezo.welnezo.shared.models;

import rx.Subscriber;
import rx.functions.Action1;

import timber.log.Timber;

public class OnNextSubscriber<T> extends Subscriber<T> {
    private Action1<T> mOnNext;

    public OnNextSubscriber(Action1<T> onNext) {
        mOnNext = onNext;
    }

    public OnNextSubscriber() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, e.getMessage());
    }

    @Override
    public void onNext(T t) {
        // Values are dropped when no callback was given or after unsubscribing.
        if (mOnNext != null && !isUnsubscribed()) {
            mOnNext.call(t);
        }
    }
}
