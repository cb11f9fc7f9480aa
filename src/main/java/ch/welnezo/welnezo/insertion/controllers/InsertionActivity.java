/*
 * Collects a vehicle type code, a year and a month by hand, then passes them to the view model to
 * resolve a vehicle. Text watchers on the year and month fields remove digits that cannot lead to
 * a valid value. As each field fills, focus moves forward from type to year to month. A user who
 * is not logged in is sent to LoginActivity first, and the screen closes if that login is
 * cancelled. From onResume, observables from the view model drive input errors, navigation, links,
 * user changes, loading and error dialogs.
 */
package ch.welnezo.welnezo.insertion.controllers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.account.login.controllers.LoginActivity;
import ch.welnezo.welnezo.insertion.domain.InsertionUtil;
import ch.welnezo.welnezo.insertion.uimodel.InsertionNavigationTarget;
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.user.models.User;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

import rx.Observable;

public class InsertionActivity extends BaseActivity<IInsertionViewModel> {

	/**
	 * Read once when the class loads, so the upper year bound stays fixed for the life of the
	 * process, even across a new year.
	 */
	private static final int CURRENT_YEAR = Calendar.getInstance().get(Calendar.YEAR);
	/**
	 * Reaching this length in the type field also moves focus to the year field.
	 */
	private static final int MAX_TYPE_LENGTH = 7;

	private static final String HINT_MONTH_COMPLEMENT = " (01-12)";
	private static final String HINT_YEAR_COMPLEMENT = " (1900-" + CURRENT_YEAR + ")";

	@BindView(R.id.type_layout) TextInputLayout  mTypeLayout;
	@BindView(R.id.date_title)  TextView         mDateTitle;
	@BindView(R.id.month_layout) TextInputLayout mMonthLayout;
	@BindView(R.id.year_layout)  TextInputLayout mYearLayout;

	@BindView(R.id.type_input)  EditText mTypeInput;
	@BindView(R.id.month_input) EditText mMonthInput;
	@BindView(R.id.year_input)  EditText mYearInput;

	@BindView(R.id.with_document) TextView mWithDocView;
	@BindView(R.id.no_doc_advice) TextView mAdviceView;
	@BindView(R.id.mobile_web_link) TextView mMobileWebLink;
	@BindView(R.id.next)          Button   mNextButton;

	/**
	 * Request code that onActivityResult matches to recognise the login result.
	 */
	private static final int REQUEST_LOGIN = 17;

	private ProgressDialog mLoadingDialog;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_manual_scan_input);

		// Views must be bound before bindText writes labels into them.
		ButterKnife.bind(this);
		bindText();

		// AllCaps upper-cases typed letters and LengthFilter drops input past seven characters, so
		// the type field can never grow beyond the length that triggers the focus jump.
		final InputFilter allCapsInputFilter = new InputFilter.AllCaps();
		final InputFilter maxTypeLengthFilter = new InputFilter.LengthFilter(MAX_TYPE_LENGTH);
		mTypeInput.setFilters(new InputFilter[] {
			allCapsInputFilter,
			maxTypeLengthFilter
		});

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// With no logged-in user, the login screen opens on top of this one; cancelling it makes
		// onActivityResult finish this activity.
		if (!mViewModel.isUserLoggedIn()) {
			this.startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
		}

		focusNextFocusOnLength(mTypeInput, mYearInput, MAX_TYPE_LENGTH);
		final String currentYearString = String.valueOf(CURRENT_YEAR);

		mYearInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
			}

			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
			}

			@Override
			public void afterTextChanged(final Editable s) {
				final String yearString = s.toString();
				final int length = yearString.length();

				// Only 1 or 2 can start a year between 1900 and the current year, so any other
				// first digit is deleted. Editing the text inside afterTextChanged runs this
				// watcher again with the shorter text.
				if ((length == 1) && (Integer.parseInt(String.valueOf(yearString.charAt(0))) > 2 || Integer.parseInt(String.valueOf(yearString.charAt(0))) == 0)) {
					s.delete(length-1, length);
				} else if (length == 2) {
					final int first = Integer.parseInt(String.valueOf(yearString.charAt(0)));
					final int second = Integer.parseInt(String.valueOf(yearString.charAt(1)));
					final int currentYearSecond = Integer.parseInt(String.valueOf(currentYearString.charAt(1)));

					// After 1 only 9 may follow. After 2 the digit may not exceed the second digit
					// of the current year. For example, typing 18 leaves 1.
					if ((first == 1 && second != 9) || (first == 2 && ((second > currentYearSecond)))) {
						s.delete(length - 1, length);
					}
				} else if (length == 3) {
					final int first = Integer.parseInt(String.valueOf(yearString.charAt(0)));
					final int third = Integer.parseInt(String.valueOf(yearString.charAt(2)));
					final int currentYearThird = Integer.parseInt(String.valueOf(currentYearString.charAt(2)));

					// Years starting with 2 are capped again here against the third digit of the
					// current year; years starting with 1 pass this step unchecked.
					if ((first == 2 && (third > currentYearThird))) {
						s.delete(length - 1, length);
					}
				} else if (length ==4) {
					final int first = Integer.parseInt(String.valueOf(yearString.charAt(0)));

					// a year after the current one loses its last digit
					if (first == 2 && Integer.parseInt(yearString) > Integer.parseInt(currentYearString)) {
						s.delete(length - 1, length);
						return;
					}
					// A complete year from 1900 to the current year moves focus to the month, with
					// the cursor at its end. Any other four-digit value, such as a pasted 1850, is
					// cleared entirely.
					if (Integer.parseInt(yearString) >= 1900 && Integer.parseInt(yearString) <= Integer.parseInt(currentYearString)) {
						mMonthInput.requestFocus();
						mMonthInput.setSelection(mMonthInput.length());
					} else {
						s.delete(0, length);
					}
				}
			}
		});

		mMonthInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

			}

			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

			}

			@Override
			public void afterTextChanged(final Editable s) {
				final String monthString = s.toString();
				final int length = monthString.length();

				// A single digit from 2 to 9 gets a leading zero, so typing 5 becomes 05. The
				// insert runs this watcher again with length two, where 05 passes.
				if (length == 1 && Integer.parseInt(String.valueOf(monthString.charAt(0))) != 0 && Integer.parseInt(String.valueOf(monthString.charAt(0))) > 1){
					s.insert(0,"0");
				} else if (length == 2) {
					final int first = Integer.parseInt(String.valueOf(monthString.charAt(0)));
					final int second = Integer.parseInt(String.valueOf(monthString.charAt(1)));

					// Drops the second digit when it would form a month outside 01 to 12. Typing
					// 13 becomes 1, typing 00 becomes 0, and a first digit above 1, which can only
					// arrive through a paste, is also trimmed.
					if (((first != 0) && (second > 2)) ||
						((first != 1) && (second == 0)) ||
						(first > 1)){

						s.delete(length-1,length);
					}
				}
			}
		});

	}

	@Override
	protected void onStart() {
		super.onStart();

		// Each time the screen becomes visible, earlier vehicle results and the search are
		// cleared, so returning from a later screen starts fresh.
		if (mViewModel.getEurotaxVehicles().size() > 0){
			mViewModel.clearEurotaxVehicles();
		}
		mViewModel.clearSearch();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// INPUT ERRORS
		manageInputError(mViewModel.onMonthInputError(), mMonthInput);
		manageInputError(mViewModel.onYearInputError(), mYearInput);
		manageInputError(mViewModel.onTypeInputError(), mTypeInput);

		// A new InsertionNavigator is created for each navigation target the view model emits.
		addSubscription(mViewModel.onNavigationRequest(), new OnNextSubscriber<InsertionNavigationTarget>() {
			@Override
			public void onNext(final InsertionNavigationTarget target) {
				new InsertionNavigator(InsertionActivity.this).navigateToTarget(target);
			}
		});

		addSubscription(mViewModel.onUrlRequested(), new OnNextSubscriber<String>() {
			@Override
			public void onNext(final String url) {
				final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				// The link opens only when some installed app can handle it; otherwise the request
				// is dropped instead of startActivity throwing.
				if (getPackageManager().resolveActivity(intent, 0) != null) {
					startActivity(intent);
				}
			}
		});

		addSubscription(mViewModel.onUserChanged(), new OnNextSubscriber<User>() {
			@Override
			public void onNext(final User user) {
				// With no user the screen closes. A dealer is sent to InsertionRedirectActivity,
				// and this screen closes so that back does not return here.
				if (user == null) {
					finish();
				} else if (mViewModel.isDealer()){
					Intent dealerIntent = new Intent(InsertionActivity.this, InsertionRedirectActivity.class);
					startActivity(dealerIntent);
					InsertionActivity.this.finish();
				}

			}
		});

		addSubscription(mViewModel.onLoadingToggled(), new OnNextSubscriber<Boolean>() {
			@Override
			public void onNext(final Boolean isLoading) {
				if (isLoading) {
					displayProgressDialog();
				} else {
					dismissProgressDialog();
				}
			}
		});

		addSubscription(mViewModel.onErrorDialog(), new OnNextSubscriber<String>() {
			@Override
			public void onNext(final String errorMessage) {
				super.onNext(errorMessage);
				// Cancelling is disabled, so the error dialog closes only through its button.
				new AlertDialog.Builder(InsertionActivity.this)
					.setMessage(errorMessage)
					.setCancelable(false)
					.setPositiveButton(mViewModel.localize("insertion.scan.help.close"), null)
					.show();
			}
		});

		// The keyboard's Go action in the month field submits through resolveVehicle with a null
		// view, which that method never reads. Returning false for other actions keeps their
		// default handling.
		mMonthInput.setOnEditorActionListener((v, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_GO) {
				resolveVehicle(null);
				return true;
			}

			return false;
		});

		mViewModel.trackScreen(R.string.screen_insertion_manual);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		getMenuInflater().inflate(R.menu.insertion_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		if (item.getItemId() == R.id.action_help) {
			new AlertDialog.Builder(this)
					.setTitle(mViewModel.localize("insertion.manualInput.helpPopupTitle"))
					.setMessage(mViewModel.localize("insertion.manualInput.helpPopupMessage"))
					.setCancelable(false)
					.setView(R.layout.scan_hint)
					.setPositiveButton(mViewModel.localize("insertion.scan.help.close"), null)
					.show();

			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a cancelled login request closes this screen; other results leave it open.
		if (REQUEST_LOGIN == requestCode && resultCode == RESULT_CANCELED) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the component that createViewModel obtained from InsertionUtil.
		InsertionUtil.releaseInsertionComponent();
	}

	/**
	 * Sends the three fields exactly as typed, possibly empty or incomplete, and leaves any
	 * further checking to the view model.
	 */
	public void resolveVehicle(final View view) {
		final String vehicleTypeKey = mTypeInput.getText().toString();
		final String yearKey = mYearInput.getText().toString();
		final String monthKey = mMonthInput.getText().toString();

		mViewModel.resolveVehicle(vehicleTypeKey, monthKey, yearKey);
	}

	@OnClick(R.id.mobile_web_link)
	void goToMobileWeb() {
		mViewModel.requestOpenMobileWeb();
	}

	@Override
	protected void createViewModel() {
		// Obtains the insertion component from InsertionUtil, based on the application's AS24
		// component, and injects this activity. onCreate uses mViewModel right after
		// super.onCreate, so it must be set by then.
		InsertionUtil.getInsertionComponent(((App) getApplication()).getAS24Component()).inject(this);
	}

	public void displayProgressDialog() {
		// Each call shows a new dialog and replaces the stored reference.
		mLoadingDialog = ProgressDialog.show(this, null, mViewModel.localize("general.nav.loading"));
	}

	public void dismissProgressDialog() {
		// The reference is null when loading ends before any dialog was shown.
		if (mLoadingDialog != null && mLoadingDialog.isShowing())
			mLoadingDialog.dismiss();
	}

	private void bindText() {
		setTitle(mViewModel.localize("insertion.manualInput.title"));
		mWithDocView.setText(mViewModel.localize("insertion.manualInput.withCertificate.title"));
		mAdviceView.setText(mViewModel.localize("insertion.manualInput.withoutCertificate.message"));
		mTypeLayout.setHint(mViewModel.localize("insertion.manualInput.placeholderType"));
		mDateTitle.setText(mViewModel.localize("insertion.manualInput.placeholderDate"));
		// Hints get the allowed range appended: " (01-12)" for the month, and 1900 up to the
		// current year for the year.
		mYearLayout.setHint(mViewModel.localize("insertion.manualInput.placeholderYear").concat(HINT_YEAR_COMPLEMENT));
		mMonthLayout.setHint(mViewModel.localize("insertion.manualInput.placeholderMonth").concat(HINT_MONTH_COMPLEMENT));

		mMobileWebLink.setText(mViewModel.localize("insertion.manualInput.withoutCertificate.link"));

		mNextButton.setText(mViewModel.localize("insertion.nav.nextButton"));
	}

	@Override
	protected String englishScreenName() {
		return getString(R.string.screen_insertion_manual);
	}

	/**
	 * Each emitted message is shown as an error on its field, and focus moves there so the user
	 * lands on the value to correct.
	 */
	private void manageInputError(final Observable<String> inputErrorObservable, final EditText input) {
		addSubscription(inputErrorObservable, new OnNextSubscriber<String>() {
			@Override
			public void onNext(final String errorMessage) {
				input.setError(errorMessage);
				input.requestFocus();
			}
		});
	}

	/**
	 * Moves focus to nextView, with the cursor at its end, whenever an edit leaves inputView
	 * holding exactly length characters.
	 */
	private void focusNextFocusOnLength(final EditText inputView, final EditText nextView, final int length) {
		inputView.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

			}

			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
				if (s.length() == length) {
					nextView.requestFocus();
					nextView.setSelection(nextView.length());
				}
			}

			@Override
			public void afterTextChanged(final Editable s) {

			}
		});
	}
}
