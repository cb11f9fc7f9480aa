/*
 * Wraps an RxJava 1 subject in a SerializedSubject so values can be pushed through send from
 * several threads while listeners subscribe through asObservable. Both BehaviorSubject
 * constructors give late subscribers the latest value first, or the default given. release
 * completes the stream for every subscriber.
 */
package ch.welnezo.welnezo.shared.models;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class EventBus<T> {
    private final Subject<T, T> mBus;

    public EventBus(T defaultValue) {
        mBus = new SerializedSubject<>(BehaviorSubject.create(defaultValue));
    }

    public EventBus() {
        mBus = new SerializedSubject<>(BehaviorSubject.<T>create());
    }

    /**
     * Any subject can be passed, for example a PublishSubject that replays nothing to late
     * subscribers.
     */
    public EventBus(Subject<T, T> subject) {
        mBus = new SerializedSubject<>(subject);
    }

    public void send(T object) {
        mBus.onNext(object);
    }

    public Observable<T> asObservable() {
        return mBus.asObservable();
    }

    /**
     * Returns the serialized subject itself, so holders can also emit or complete it directly.
     */
    public Subject<T, T> asSubscriber() {
        return mBus;
    }

    public boolean hasObservers() {
        return mBus.hasObservers();
    }

    public void release() {
        mBus.onCompleted();
    }
}
