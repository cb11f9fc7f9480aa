package ch.welnezo.welnezo.shared.controllers;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ActivityBaseBinding;
import ch.welnezo.welnezo.main.MainActivity;
import ch.welnezo.welnezo.shared.models.ErrorSnackBarViewModel;
import ch.welnezo.welnezo.shared.models.IAlertDialogViewModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.models.ISnackbarViewModel;
import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.AndroidUtil;
import ch.welnezo.welnezo.shared.services.ScreenshotDetector;
import ch.welnezo.shared.exts.ContextExtsKt;
import ch.welnezo.shared.exts.ViewExtsKt;
import ch.welnezo.thirdparty.advertising.AatKitService;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Base Activity of the app
 */
@Deprecated
public abstract class BaseActivity<T extends IBaseViewModel> extends AppCompatActivity implements ScreenshotDetector.Listener {

	/**
	 * flag for no action bar options
	 */
	public static final int FLAG_ACTIONBAR_NONE = 0x0;

	/**
	 * flag for setting action bar to support the home as up button
	 */
	public static final int FLAG_ACTIONBAR_HOME_AS_UP = 0x2;

	/**
	 * mask of the activity transition flag
	 */
	public static final int FLAG_TRANSITION_MASK = 0x4;

	/**
	 * flag for enabling the default activity transitions
	 */
	public static final int FLAG_TRANSITION_DEFAULT = 0x4;


	/**
	 * Request code for the permission dialogs, onRequestPermissionsResult ignores results carrying
	 * any other code.
	 */
	private static final int PERMISSION_CODE = 131;
	public static final String EXTRA_ACTIVITY_CONFIGURATIONS = "extra.activityConfigurations";

	// Used to track current displayed activity
	private static String sActiveClass;

	/**
	 * Set by finish() so that onPause plays the close animation only when the activity is leaving,
	 * not on every pause.
	 */
	private boolean mIsOverridePendingTransition;
	/**
	 * Bit set of FLAG_ACTIONBAR_* and FLAG_TRANSITION_* values, an intent extra in
	 * parseConfiguration may replace it before onCreate uses it.
	 */
	private int mFlags;

	@Inject
	public T mViewModel;

	protected AatKitService aatKitService;

	private CompositeSubscription mSubscriptions;
	private CompositeDisposable mDisposables;

	private ActionMode mActionMode;

	private ProgressDialog mProgressDialog;

	private ViewGroup mContainerView;

	private boolean mSkipPageView;

	protected ActivityBaseBinding baseViewBinding;

	private ScreenshotDetector mScreenshotDetector;

	/**
	 * Either FLAG_ACTIONBAR_HOME_AS_UP or FLAG_ACTIONBAR_NONE, derived from mFlags; decides
	 * whether the base layout with toolbar is inflated.
	 */
	private int mActionBarType;

	public BaseActivity() {
		// Default is 0x2 | 0x4 = 0x6: up button plus default transitions.
		this(FLAG_ACTIONBAR_HOME_AS_UP | FLAG_TRANSITION_DEFAULT);
	}

	public BaseActivity(int flags) {
		super();
		mFlags = flags;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before the base layout is inflated, because the intent extra can change whether
		// the toolbar layout is used.
		parseConfiguration();
		super.onCreate(savedInstanceState);

		//Set Content View after configuring action bar
		if (mActionBarType == FLAG_ACTIONBAR_HOME_AS_UP) {
			baseViewBinding = ActivityBaseBinding.inflate(getLayoutInflater());
			super.setContentView(baseViewBinding.getRoot());
		}
		if (savedInstanceState != null) {
			if ((mFlags & FLAG_TRANSITION_MASK) != 0) {
				// no transition when the activity is recreated
				this.overridePendingTransition(0, 0); // both animations are none
			}
		} else {
			if ((mFlags & FLAG_TRANSITION_MASK) != 0) {
				this.overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
			}
		}

		// Null when the base layout was not inflated, in which case the setContentView overrides
		// fall back to the platform behaviour.
		mContainerView = findViewById(R.id.vgContent);
		initToolbar();
		// Obtain the ad service
		aatKitService = ((App) getApplication()).getAS24Component().aatKitService();

		// The view model must exist before attach() and before the page view and subscriptions in
		// onResume use it.
		createViewModel();

		// Finish if started from the launcher while the task already has another root activity
		if (!isTaskRoot()) {
			Intent intent = getIntent();
			String action = intent.getAction();
			if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
				finish();
				return;
			}
		}
		if (isLauncherActivity()) {
			((App) getApplication()).getAS24Component().appTrackingService().appStartUp();
		}
		// Paired with detach() in onDestroy.
		mViewModel.attach();

		// Register screenshot detector
		mScreenshotDetector = new ScreenshotDetector(this, this);
	}


	/**
	 * Create view model
	 */
	protected abstract void createViewModel();

	/**
	 * Subclass layouts go inside vgContent so the shared toolbar stays around them.
	 */
	@Override
	public void setContentView(int layoutResID) {
		if (mContainerView != null) {
			LayoutInflater.from(this).inflate(layoutResID, mContainerView, true);
		} else {
			super.setContentView(layoutResID);
		}
	}

	@Override
	public void setContentView(View view) {
		if (mContainerView != null) {
			mContainerView.addView(view);
		} else {
			super.setContentView(view);
		}
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		if (mContainerView != null) {
			mContainerView.addView(view, params);
		} else {
			super.setContentView(view, params);
		}
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		mViewModel.onPostResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mViewModel.detach();

		// Only clears the tracker if no other activity has already become the active one, so a
		// later page view is not triggered falsely.
		if (TextUtils.equals(sActiveClass, BaseActivity.this.getClass().getName())) {
			sActiveClass = null;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		mViewModel.onPause();
		if (mProgressDialog != null) {
			if (mProgressDialog.isShowing()) {
				mProgressDialog.dismiss();
			}
			mProgressDialog = null;
		}

		if (mActionMode != null) {
			mActionMode.finish();
			mActionMode = null;
		}

		// Subscriptions live only from onResume to onPause; they are rebuilt on the next onResume,
		// so the composite is dropped rather than reused.
		if (mSubscriptions != null) {
			if (!mSubscriptions.isUnsubscribed()) {
				mSubscriptions.unsubscribe();
			}
			mSubscriptions.clear();
			mSubscriptions = null;
		}
		if (mDisposables != null) {
			if (!mDisposables.isDisposed()) {
				mDisposables.dispose();
			}
			mDisposables.clear();
			mDisposables = null;
		}

		// Subscribed again in onResume; an activity that finished early in onCreate never created
		// it.
		mScreenshotDetector.dispose();

		if (mIsOverridePendingTransition && (mFlags & FLAG_TRANSITION_MASK) != 0) {
			// Apply the close transition when the activity is finishing
			this.overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
		}
	}


	@Override
	protected void onResume() {
		super.onResume();

		mViewModel.onResume();
		String className = getClass().getName();
		// for page view
		if (!TextUtils.equals(sActiveClass, className)) {
			if (mSkipPageView) {
				mSkipPageView = false;
			} else {
				mViewModel.onPageView();
			}

			sActiveClass = className;
		}

		registerSubscriptionViewModel(mViewModel);

		// Snackbar host lookup order: vgSnackBar, then coordinator_layout, then the content
		// container; no host means no snackbars.
		View root = findViewById(R.id.vgSnackBar);
		if (root == null) {
			root = findViewById(R.id.coordinator_layout);
		}
		if (root == null) {
			root = mContainerView;
		}
		if (root != null) {
			registerSnackBarAction(root, mViewModel.onSnackbar());
		}

		mScreenshotDetector.subscribe();
	}


	/**
	 * Asks the user to grant permissions manually when they were denied permanently.
	 *
	 * @param requestCode  request code of the permission request
	 * @param permissions  requested permissions
	 * @param grantResults grant results
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (PERMISSION_CODE != requestCode) {
			return;
		}

		// Only still-denied permissions are checked; one manual-grant dialog at most is shown per
		// result.
		for (String p : getPendingPermissions(permissions)) {
			// false after a denial means the user chose not to be asked again, so only the
			// settings screen can grant it.
			boolean isFirstTime = ActivityCompat.shouldShowRequestPermissionRationale(this, p);
			if (!isFirstTime) {
				// Permission can no longer be requested by the system, ask for manual grant
				requestManualGrant(p);
				break;
			}
		}
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Swallows menu clicks that arrive while the activity is already going away.
		if (isDestroyed() || isFinishing()) {
			return true;
		}
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void finish() {
		mIsOverridePendingTransition = true;

		super.finish();
	}


	/** @see ch.welnezo.welnezo.shared.services.ScreenshotDetector.Listener: onScreenShotTaken */
	@Override
	public void onScreenShotTaken(String path) {
		Timber.i("Screenshot is taken %s", path);
		// Subclasses returning a name get tracked here; null hands the event to the view model
		// instead.
		String screenName = englishScreenName();
		if (screenName != null) {
			Timber.d("Screenshot: track GA event by %s", getClass().getName());
			((App) getApplication()).getAS24Component().screenTrackingService().trackScreenshotTaken(screenName);
		} else {
			// Fallback
			Timber.d("Screenshot: delegate to ViewModel");
			mViewModel.onScreenshotTaken(path);
		}
	}

	@Override
	public void setTitle(CharSequence title) {
		ActionBar actionBar = getSupportActionBar();
		if (null != actionBar) {
            actionBar.setTitle(title);
        }
		super.setTitle(title);
	}

	@Override
	public void onActionModeStarted(ActionMode mode) {
		super.onActionModeStarted(mode);
		mActionMode = mode;
	}

	@Override
	public void onActionModeFinished(ActionMode mode) {
		super.onActionModeFinished(mode);
		mActionMode = null;
	}

	/**
	 * Skip the next page view tracking
	 */
	public void requestSkipPageView() {
		mSkipPageView = true;
	}

	protected String englishScreenName() {
		return null;
	}

	public void closeKeyboard() {
		try {
			InputMethodManager input = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
			View v = getCurrentFocus();
			// Only an EditText with focus is expected to own the soft keyboard, other focus leaves
			// it alone.
			if (null != input && v instanceof EditText) {
				input.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
		} catch (IllegalStateException | WindowManager.BadTokenException e) {
			Timber.e(e, e.getLocalizedMessage());
		}
	}

	/**
	 * Register Subscriptions (observables) for the given view model
	 *
	 * @param viewModel The view model, which needs to be observed
	 */
	void registerSubscriptionViewModel(ISubscriptionViewModel viewModel) {

		// setup dialog - subscription
		addIoSubscription(viewModel.onAlertDialog(), new OnNextSubscriber<>(this::showAlertDialog));

		// setup toast - subscription
		addIoSubscription(viewModel.onToastMessage(), new OnNextSubscriber<>(viewModel1 -> {
			if (isDestroyed()) return;
			if (viewModel1 != null && !TextUtils.isEmpty(viewModel1.getMessage())) {
				try {
					// a duration of 1 means a long toast
					int duration = (viewModel1.getDuration() == 1) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
					Toast toast = Toast.makeText(BaseActivity.this, viewModel1.getMessage(), duration);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				} catch (WindowManager.BadTokenException e) {
					Timber.e(e, e.getLocalizedMessage());
				}
			}
		}));

		// setup progress dialog - subscription
		addIoSubscription(viewModel.onProgressDialog(), new OnNextSubscriber<>(viewModel1 -> {
			if (isDestroyed()) return;
			try {
				boolean hasMessageToShow = null != viewModel1 && !TextUtils.isEmpty(viewModel1.getMessage());
				if (hasMessageToShow) {
					// Show it
					if (mProgressDialog != null && mProgressDialog.isShowing()) {
						mProgressDialog.setMessage(viewModel1.getMessage());
					} else {
						mProgressDialog = ContextExtsKt.showProgressDialog(this, "", viewModel1.getMessage());
					}
					mProgressDialog.setCancelable(viewModel1.isCancelable());
				} else {
					// Hide it
					if (mProgressDialog != null) {
						if (mProgressDialog.isShowing()) {
							mProgressDialog.dismiss();
						}
						mProgressDialog = null;
					}
				}
			} catch (WindowManager.BadTokenException e) {
				Timber.e(e, e.getLocalizedMessage());
			}
		}));

		// do action - subscription
		addIoSubscription(viewModel.onAction(), new OnNextSubscriber<>(action -> {
			if (isDestroyed()) return;
			try {
				onExecuteAction(action);
			} catch (WindowManager.BadTokenException e) {
				Timber.e(e, e.getLocalizedMessage());
			}
		}));
	}

	/**
	 * Show an alert dialog
	 *
	 * @param viewModel The dialog model, may be null
	 */
	protected void showAlertDialog(IAlertDialogViewModel viewModel) {
		// A null model shows nothing and onShow is not called.
		if (isDestroyed() || viewModel == null) return;
		try {
			new MaterialAlertDialogBuilder(BaseActivity.this)
					.setTitle(viewModel.getTitle())
					.setMessage(viewModel.getMessage())
					.setNegativeButton(viewModel.getNegativeButtonText(), (dialog1, which1) -> viewModel.onNegativeButtonClick())
					.setPositiveButton(viewModel.getPositiveButtonText(), (dialog1, which1) -> viewModel.onPositiveButtonClick())
					.setOnDismissListener(dialog12 -> viewModel.onDismiss())
					.setCancelable(viewModel.isCancelable())
					.show();
			viewModel.onShow();
		} catch (WindowManager.BadTokenException e) {
			Timber.e(e, e.getLocalizedMessage());
		}
	}


    protected boolean isLauncherActivity() {
        if (isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            return intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN);
        }
        return false;
    }

	/**
	 * Add an subscription, which is registered to the main scheduler (main thread)
	 *
	 * @param observable The observable, which should be observed on
	 * @param sub        The subscriber, which will be triggered on events
	 * @param <M>        Model type, will be automatically infered
	 */
	protected <M> void addSubscription(Observable<M> observable, Subscriber<M> sub) {
		// Events are delivered on the main thread; subscription happens on the caller's thread.
		addSubscription(observable.observeOn(AndroidSchedulers.mainThread()).subscribe(sub));
	}

	/**
	 * Add an subscription, which is registered to the io scheduler (background thread)
	 *
	 * @param observable The observable, which should be observed on
	 * @param sub        The subscriber, which will be triggered on events
	 * @param <M>        Model type, will be automatically infered
	 */
	protected <M> void addIoSubscription(Observable<M> observable, Subscriber<M> sub) {
		// Upstream work runs on the io scheduler, delivery on the main thread so subscribers may
		// touch views.
		addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sub));
	}

	/**
	 * Add an subscription to the manager
	 *
	 * @param s The subscription to be managed
	 */
	protected void addSubscription(Subscription s) {
		// Created lazily because onPause nulls the composite and later additions need a fresh one.
		if (null == mSubscriptions) {
			mSubscriptions = new CompositeSubscription();
		}
		mSubscriptions.add(s);
	}

	/**
	 * Add an subscription, which is registered to the io scheduler
	 *
	 * @param observable The observable, which should be observed on
	 * @param onNext     Callback for value changes
	 * @param <M>        Model type, will be automatically infered
	 */
	protected <M> void addDisposable(final io.reactivex.Observable<M> observable, final Consumer<M> onNext) {
		// Errors are only logged, so a failing stream does not crash the activity.
		addDisposable(observable, onNext, throwable -> Timber.e(throwable, throwable.getLocalizedMessage()));
	}

	/**
	 * Add a disposable to the manager
	 *
	 * @param disposable The disposable, wants to be dispose later
	 */
	protected void addDisposable(Disposable disposable) {
		if (null == mDisposables) {
			mDisposables = new CompositeDisposable();
		}
		mDisposables.add(disposable);
	}

	/**
	 * Add an subscription, which is registered to the io scheduler
	 *
	 * @param observable The observable, which should be observed on
	 * @param onNext     Callback for value changes
	 * @param onError    Callback for error handling
	 * @param <M>        Model type, will be automatically infered
	 */
	protected <M> void addDisposable(final io.reactivex.Observable<M> observable, final Consumer<M> onNext, final Consumer<Throwable> onError) {
		if (null == mDisposables) {
			mDisposables = new CompositeDisposable();
		}
		mDisposables.add(observable
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(onNext, onError));
	}

	/**
	 * Init the default toolbar, and set this toolbar as action bar
	 */
	protected void initToolbar() {
		// Without a toolbar in the layout and no window action bar, getSupportActionBar stays null
		// and the next call fails.
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

		if (getSupportActionBar() == null) {
			setSupportActionBar(toolbar);
		}
		ActionBar bar = getSupportActionBar();
		if ((mFlags & FLAG_ACTIONBAR_HOME_AS_UP) != 0) {
			bar.setDisplayHomeAsUpEnabled(true);
			bar.setHomeButtonEnabled(true);
		}
	}

	/**
	 * Open the google play app details screen
	 */
	protected void openGooglePlay() {
		String appPackageName = getPackageName();
		try {
			// The store app is tried first; the browser URL is used when no app handles market
			// links.
			Uri marketUrl = Uri.parse(String.format("market://details?id=%s", appPackageName));
			startActivity(new Intent(Intent.ACTION_VIEW, marketUrl));
		} catch (ActivityNotFoundException anfe) {
			Uri marketUrl = Uri.parse(String.format("https://play.google.com/store/apps/details?id=%s", appPackageName));
			startActivity(new Intent(Intent.ACTION_VIEW, marketUrl));
		}
	}


	/**
	 * Quit the application
	 */
	protected void exitApp() {
		// Killing the process ends the app without running normal lifecycle callbacks.
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(1);
	}

	/**
	 * Restart the application
	 */
	protected void restartApplication() {
		Intent i = new Intent(this, MainActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Cleared so this activity plays no transition animation during the restart.
		mFlags &= ~FLAG_TRANSITION_MASK;


		startActivity(i);
	}

	/**
	 * Execute the given action
	 *
	 * @param action The action type, which should be executed
	 */
	protected void onExecuteAction(int action) {
		// Codes come from the view model's action stream; unknown codes are ignored.
		switch (action) {

			case 1: // close view
				this.finish();
				break;

			case 2: // quit app
				exitApp();
				break;

			case 3: // restart app
				restartApplication();
				break;
			case 4: // open google play
				openGooglePlay();
				break;
			default:
				break;
		}
	}

	protected String[] getPendingPermissions(String... permissions) {
		Set<String> lacked = new HashSet<>();
		for (String permission : permissions) {
			if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
				lacked.add(permission);
			}
		}
		// A set removes duplicate permissions; order of the result is not defined.
		return lacked.toArray(new String[lacked.size()]);
	}

	private void requestManualGrant(final String permission) {
		new MaterialAlertDialogBuilder(this)
				.setTitle(mViewModel.getPermissionMessage(permission))
				.setPositiveButton(mViewModel.localize("general.response.allow.location"), (d, w) -> AndroidUtil.openAppDetailSettings(this))
				.setNegativeButton(mViewModel.localize("general.response.deny.location"), null)
				.setCancelable(false)
				.show();
	}

	private void parseConfiguration() {
		if (getIntent() != null && getIntent().hasExtra(EXTRA_ACTIVITY_CONFIGURATIONS)) {
			// The extra replaces the constructor flags entirely, not merged; the current flags are
			// the fallback value.
			mFlags = getIntent().getIntExtra(EXTRA_ACTIVITY_CONFIGURATIONS, mFlags);
		}
		if ((mFlags & FLAG_ACTIONBAR_HOME_AS_UP) != 0) {
			mActionBarType = FLAG_ACTIONBAR_HOME_AS_UP;
		} else {
			mActionBarType = FLAG_ACTIONBAR_NONE;
		}
	}

	void registerSnackBarAction(View root, Observable<ISnackbarViewModel> viewModelObservable) {
		addIoSubscription(viewModelObservable, new OnNextSubscriber<>(viewModel -> {
			int length = Snackbar.LENGTH_INDEFINITE;
			// -1 maps to short, 0 to long, anything else stays until dismissed.
			switch (viewModel.getDuration()) {
				case -1:
					length = Snackbar.LENGTH_SHORT;
					break;
				case 0:
					length = Snackbar.LENGTH_LONG;
					break;
				default:
					length = Snackbar.LENGTH_INDEFINITE;
					break;
			}

			final Snackbar snackbar;
			if (viewModel instanceof ErrorSnackBarViewModel) {
				snackbar = ViewExtsKt.makeErrorSnackBar(root, viewModel.getMessage(), length);
			} else {
				snackbar = Snackbar.make(root, viewModel.getMessage(), length);
			}

			if (!TextUtils.isEmpty(viewModel.getActionTitle())) {
				snackbar.setAction(viewModel.getActionTitle(), view -> viewModel.executeAction());
			}

			// The view model learns of any dismissal, swipe, timeout or replacement, when the
			// snackbar leaves the window.
			snackbar.getView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
				@Override
				public void onViewAttachedToWindow(View v) {
				}

				@Override
				public void onViewDetachedFromWindow(View v) {
					viewModel.dismiss();
				}
			});

			snackbar.show();
		}));
	}

	/**
	 * Shows a dialog containing the list of supported languages to choose the app language.
	 */
	public void changeLanguage() {
		try {
			// Use the single choice dialog style of the current theme
			Integer themeId = ContextExtsKt.getResIdFromTheme(this, R.attr.singleChoiceDialogStyle);
			MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, themeId != null ? themeId.intValue() : -1);

			builder.setTitle(mViewModel.getTextOfChangeLanguageTitle());
			// Obtain the current language to set it as the default preselection.
			// However, if we have not setup a desired language yet, then we clear the preselection and
			// have to disable the possibility to cancel the dialog (as we have not configured a language).
			int currentLanguage = mViewModel.isDesiredLanguageSetup() ? mViewModel.getCurrentLanguage() : -1;
			if (currentLanguage < 0) {
				builder.setCancelable(false);
			}
			builder.setSingleChoiceItems(mViewModel.getSupportedLanguages(),
					currentLanguage,
					(dialog, which) -> {
						dialog.dismiss();
						// Picking the current language again only closes the dialog.
						if (which != currentLanguage) {
							mViewModel.setCurrentLanguage(which);
							// Ad placements are reset so they pick up the new language.
							aatKitService.reInitPlacements();

							// MainActivity is brought to the top with the other activities
							// cleared, so screens are rebuilt in the new language.
							Intent i = new Intent(this, MainActivity.class);
							i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							mFlags &= ~FLAG_TRANSITION_MASK;
							startActivity(i);
							//no need to override close/open animation
							mIsOverridePendingTransition = false;
						}
					});
			builder.show();
		} catch (WindowManager.BadTokenException e) {
			Timber.e(e, e.getLocalizedMessage());
		}
	}
}
