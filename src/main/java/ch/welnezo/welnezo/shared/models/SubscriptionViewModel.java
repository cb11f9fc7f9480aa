/*
 * Base view model that ties Rx work to a reference-counted attach/detach lifecycle and exposes
 * event streams for dialogs, toasts, snackbars, progress and integer actions. Subclasses register
 * work through addSubscription and addDisposable. The last matching detach cancels all of it and
 * then calls onDetach. The alert, snackbar, toast and action streams are PublishSubjects, so only
 * current subscribers see an event. The progress stream keeps its latest value, initially null,
 * for late subscribers.
 */
package ch.welnezo.welnezo.shared.models;

import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.viewmodels.IProgressDialogViewModel;
import ch.welnezo.welnezo.shared.viewmodels.IToastMessageViewModel;
import ch.welnezo.welnezo.shared.viewmodels.ProgressDialogViewModel;
import ch.welnezo.welnezo.shared.viewmodels.ToastMessageViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class SubscriptionViewModel implements ISubscriptionViewModel {
    protected final EventBus<IAlertDialogViewModel> mAlertDialog = new EventBus<>(PublishSubject.create());
    protected final EventBus<ISnackbarViewModel> mSnackbar = new EventBus<>(PublishSubject.create());
    protected final EventBus<IToastMessageViewModel> mToastMessage = new EventBus<>(PublishSubject.create());
    protected final EventBus<Integer> mAction = new EventBus<>(PublishSubject.create());
    private final EventBus<IProgressDialogViewModel> mProgressDialog = new EventBus<>((IProgressDialogViewModel) null);
    /**
     * Counts attach calls not yet matched by detach.
     */
    private int mRefCount = 0;

    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Stays null until addDisposable is first used, and is reset to null on every teardown.
     */
    private CompositeDisposable mDisposables;

    protected SubscriptionViewModel() {
    }

    @Override
    public final void attach() {
        // Only the 0→1 transition does work, and nested attaches just count. A
        // CompositeSubscription that has been unsubscribed cancels anything added to it later, so
        // a fresh one replaces it before onAttach runs.
        if (++mRefCount == 1) {
            if (mSubscriptions.isUnsubscribed()) {
                mSubscriptions = new CompositeSubscription();
            }

            onAttach();
        }
    }

    @Override
    public final void detach() {
        // Extra detach calls cannot push the count below zero.
        if (mRefCount > 0) {
            --mRefCount;
        }

        // Teardown happens only while the composite is live, so repeated detaches at zero do not
        // call onDetach again.
        if (mRefCount == 0 && !mSubscriptions.isUnsubscribed()) {
            mSubscriptions.unsubscribe();
            RxUtil.safetyDispose(mDisposables);
            mDisposables = null;
            onDetach();
        }
    }

    @Override
    public Observable<IAlertDialogViewModel> onAlertDialog() {
        return mAlertDialog.asObservable();
    }

    @Override
    public Observable<IToastMessageViewModel> onToastMessage() {
        return mToastMessage.asObservable();
    }

    @Override
    public Observable<IProgressDialogViewModel> onProgressDialog() {
        return mProgressDialog.asObservable();
    }

    @Override
    public Observable<ISnackbarViewModel> onSnackbar() {
        return mSnackbar.asObservable();
    }

    @Override
    public Observable<Integer> onAction() {
        return mAction.asObservable();
    }

    protected void sendToastMessage(String message) {
        mToastMessage.send(ToastMessageViewModel.builder().message(message).create());
    }

    protected void addDisposable(Disposable disposable) {
        mDisposables = RxUtil.addDisposable(mDisposables, disposable);
    }

    protected <T> void addSubscription(Observable<T> observable, Observer<T> subscriber) {
        // Subscribes immediately. The subscription lives until the last detach or clearObservers.
        mSubscriptions.add(observable.subscribe(subscriber));
    }

    protected void addSubscription(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    protected void clearObservers() {
        // Cancels all current work but leaves the reference count alone and does not call
        // onDetach. The fresh composite keeps later addSubscription calls working.
        mSubscriptions.unsubscribe();
        mSubscriptions = new CompositeSubscription();
        RxUtil.safetyDispose(mDisposables);
        mDisposables = null;
    }

    public void sendProgressMessage(String message) {
        // Progress dialogs sent here cannot be cancelled. Because the stream replays its latest
        // value, a view that subscribes later still sees the current one.
        mProgressDialog.send(ProgressDialogViewModel.builder().message(message).cancelable(false).create());
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onPageView() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onPostResume() {
    }

    @Override
    public void onResume() {
    }
}
