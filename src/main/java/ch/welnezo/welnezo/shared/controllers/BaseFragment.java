package ch.welnezo.welnezo.shared.controllers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;
import ch.welnezo.welnezo.shared.services.RxUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base fragment of all the fragment in the app
 */
public abstract class BaseFragment<T extends ISubscriptionViewModel> extends Fragment {

	/**
	 * Injected by createViewModel, which onAttach calls before anything uses it.
	 */
	@Inject
	protected T mViewModel;

	private CompositeSubscription mSubscriptions;
	private CompositeDisposable mDisposables;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Created once; onPause only clears it, so it can be reused across resumes until
		// onDestroy.
		mSubscriptions = new CompositeSubscription();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Make sure DI is complete first to ensure mViewModel is created
		createViewModel();
		mViewModel.attach();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mViewModel.detach();
	}

	public void setTitle(CharSequence title) {
		Activity activity = getActivity();
		if (null != activity && !activity.isDestroyed()) {
            activity.setTitle(title);
        }
	}

	@Override
	public void onResume() {
		super.onResume();

		Activity activity = getActivity();
		// Dialogs, toasts and snackbars of this fragment are shown by its BaseActivity host, and
		// are released in the activity's own onPause.
		if (activity instanceof BaseActivity) {
			BaseActivity baseActivity = (BaseActivity) activity;
			baseActivity.registerSubscriptionViewModel(mViewModel);
			// Unlike the activity, no fallback to a content view: without vgSnackBar or
			// coordinator_layout the fragment shows no snackbars.
			View root = getSnackbarContainer();
			if (root != null) {
				baseActivity.registerSnackBarAction(root, mViewModel.onSnackbar());
			}
		}

		mViewModel.onResume();
	}

	/**
	 * Get the container view which may be used to show snackbars, null if no snackbars shall be shown
	 * @return {View}
	 */
	private View getSnackbarContainer() {
		View view = getView();
		View root = null;
		if (view != null) {
			root = view.findViewById(R.id.vgSnackBar);
			if (root == null) {
				root = view.findViewById(R.id.coordinator_layout);
			}
		}
		return root;
	}

	@Override
	public void onPause() {
		super.onPause();

		// clear() unsubscribes the members but keeps the composite usable, unlike unsubscribe() in
		// onDestroy.
		mSubscriptions.clear();
		mViewModel.onPause();

		RxUtil.safetyDispose(mDisposables);
		mDisposables = null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (!mSubscriptions.isUnsubscribed()) {
			mSubscriptions.unsubscribe();
		}
	}

	protected abstract void createViewModel();

	public String englishScreenName() {
		return null;
	}

	/**
	 * Returns the current base activity
	 *
	 * @return Returns the current base activity
	 */
	public BaseActivity getBaseActivity() {
		// Throws ClassCastException if the host is not a BaseActivity.
		return (BaseActivity) getActivity();
	}

	/**
	 * Add an subscription, which is registered to the io scheduler (background thread)
	 *
	 * @param observable The observable, which should be observed on
	 * @param sub        The subscriber, which will be triggered on events
	 * @param <M>        Model type, will be automatically infered
	 */
	protected <M> void addIoSubscription(Observable<M> observable, Subscriber<M> sub) {
		mSubscriptions.add(observable
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(sub));
	}

	/**
	 * Add an subscription, which is registered to the main scheduler (main thread)
	 *
	 * @param observable The observable, which should be observed on
	 * @param sub        The subscriber, which will be triggered on events
	 * @param <M>        Model type, will be automatically infered
	 */
	protected <M> void addSubscription(Observable<M> observable, Subscriber<M> sub) {
		mSubscriptions.add(observable.observeOn(AndroidSchedulers.mainThread()).subscribe(sub));
	}

	/**
	 * Add an subscription to the manager
	 *
	 * @param s The subscription to be managed
	 */
	protected void addSubscription(Subscription s) {
		mSubscriptions.add(s);
	}

	/**
	 * Add a disposable to the manager
	 *
	 * @param disposable The disposable, wants to be dispose later
	 */
	protected void addDisposable(Disposable disposable) {
		// A disposed composite rejects new items by disposing them, so a new one is created.
		if (null == mDisposables || mDisposables.isDisposed()) {
			mDisposables = new CompositeDisposable();
		}
		mDisposables.add(disposable);
	}
}
