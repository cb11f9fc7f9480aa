/*
 * Shows a form for one of the user's addresses, loads it through EditAddressViewModel and saves
 * the edits. onCreate maps each ui-model parameter name to its input layout in mFields, sets
 * localized texts and requests the address; bind then fills the form from the returned
 * EditAddressUiModel. read copies the typed input back into that model. save, addPhoneNumber and
 * the pickers all change mUiModel, so they rely on bind having stored it. Load and save failures
 * go to showError, which marks fields by the same parameter names and shows a snackbar.
 */
package ch.welnezo.welnezo.presentation.user.editaddress;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.masterdata.models.Country;
import ch.welnezo.welnezo.domain.users.models.Address;
import ch.welnezo.welnezo.domain.users.models.PhoneType;
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.EditAddressErrorUiModel;
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.EditAddressUiModel;
import ch.welnezo.welnezo.presentation.user.editaddress.viewmodels.EditAddressViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import static ch.welnezo.welnezo.presentation.user.editaddress.uimodels.EditAddressUiModel.*;

/**
 * Edits one of the user's addresses (billing or listing, {@link #EXTRA_ADDRESS_TYPE}) and saves it;
 * field errors of a refused save are shown on their fields.
 */
public class EditAddressActivity extends BaseActivity<EditAddressViewModel> {

    /**
     * Intent extra holding the address type. When it is absent, onCreate loads
     * Address.TYPE_BILLING.
     */
    public static final String EXTRA_ADDRESS_TYPE = "extra.addressType";

    /**
     * Order matters: onCreate pairs these names by index with its layout and hint arrays, so all
     * three must list the fields in the same order.
     */
    private static final List<String> TEXT_FIELDS = Arrays.asList(PARAM_FIRSTNAME, PARAM_LASTNAME, PARAM_COMPANY_NAME,
            PARAM_ADDITIONAL_INFO, PARAM_PO_BOX, PARAM_STREET, PARAM_ZIP, PARAM_CITY, PARAM_URL);

    @BindView(R.id.contact_type) TextView mContactType;
    @BindView(R.id.contact_title) RadioGroup mContactTitleGroup;
    @BindView(R.id.contact_title_male) RadioButton mContactTitleMale;
    @BindView(R.id.contact_title_female) RadioButton mContactTitleFemale;
    @BindView(R.id.contact_title_company) RadioButton mContactTitleCompany;
    @BindView(R.id.contact_name_layout) TextInputLayout mFirstnameLayout;
    @BindView(R.id.contact_surname_layout) TextInputLayout mLastnameLayout;
    @BindView(R.id.contact_company_layout) TextInputLayout mCompanyLayout;
    @BindView(R.id.contact_additional_title_layout) TextInputLayout mAdditionalTitleLayout;
    @BindView(R.id.contact_pobox_layout) TextInputLayout mPoBoxLayout;
    @BindView(R.id.contact_street_layout) TextInputLayout mStreetLayout;
    @BindView(R.id.contact_zip_layout) TextInputLayout mZipLayout;
    @BindView(R.id.contact_city_layout) TextInputLayout mCityLayout;
    @BindView(R.id.contact_country_layout) TextInputLayout mCountryLayout;
    @BindView(R.id.contact_web_layout) TextInputLayout mWebLayout;
    @BindView(R.id.btnSave) Button mSaveButton;
    @BindView(R.id.addPhoneNumberButton) Button mAddPhoneNumberButton;
    @BindView(R.id.vgPhoneNumbers) LinearLayout mPhoneNumbersContainer;
    @BindView(R.id.progressBar) ProgressBar mProgressBar;
    @BindView(R.id.container) ViewGroup mContainer;
    @BindView(R.id.txtName) TextView mTxtName;
    /**
     * Four phone rows. PARAM_PHONE_TYPES and PARAM_PHONE_NUMBERS are read at each row index, so
     * both lists need at least this many entries.
     */
    @BindViews({R.id.contact_phone_1, R.id.contact_phone_2, R.id.contact_phone_3, R.id.contact_phone_4})
    List<ViewGroup> mPhoneNumberViewGroups;

    /** The form's input layouts by the ui model's parameter names, which the field errors use too. */
    private final Map<String, TextInputLayout> mFields = new HashMap<>();

    /**
     * Null until the address has loaded; save and addPhoneNumber do nothing while it is null.
     */
    private EditAddressUiModel mUiModel;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_address_activity);
        ButterKnife.bind(this);
        setTitle(mViewModel.getActionBarTitle());

        final TextInputLayout[] layouts = {mFirstnameLayout, mLastnameLayout, mCompanyLayout, mAdditionalTitleLayout,
                mPoBoxLayout, mStreetLayout, mZipLayout, mCityLayout, mWebLayout};
        final String[] hints = {"firstName", "lastName", "companyName", "additionalInfo", "poBox", "street", "zipCode", "city", "url"};
        // Index 2, for example, maps PARAM_COMPANY_NAME to mCompanyLayout with the hint key
        // insertion.contactData.companyName.
        for (int i = 0; i < layouts.length; i++) {
            mFields.put(TEXT_FIELDS.get(i), layouts[i]);
            layouts[i].setHint(mViewModel.localize("insertion.contactData." + hints[i]));
        }
        mCountryLayout.setHint(mViewModel.localize("insertion.contactData.country"));
        mContactTitleMale.setText(mViewModel.localize("insertion.contactData.gender.male"));
        mContactTitleFemale.setText(mViewModel.localize("insertion.contactData.gender.female"));
        mContactTitleCompany.setText(mViewModel.localize("insertion.contactData.gender.company"));
        // Each phone row adds two entries, its type layout and its number layout, keyed by the
        // parameter names at the same index. The index is copied to a final local so each type
        // field's handler opens the picker for its own row.
        for (int i = 0; i < mPhoneNumberViewGroups.size(); i++) {
            final int index = i;
            final ViewGroup group = mPhoneNumberViewGroups.get(i);
            mFields.put(PARAM_PHONE_TYPES.get(i), group.findViewById(R.id.phone_type_layout));
            mFields.put(PARAM_PHONE_NUMBERS.get(i), group.findViewById(R.id.phone_number_layout));
            mFields.get(PARAM_PHONE_NUMBERS.get(i)).setHint(mViewModel.localize("insertion.contactData.phoneNumber"));
            mFields.get(PARAM_PHONE_TYPES.get(i)).getEditText().setOnClickListener(v -> choosePhoneType(index));
        }
        // company addresses have a company name in place of first and last name
        mContactTitleGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Also runs when bind calls check with a different button, so the visible name fields
            // follow the loaded title as well as the user's choice.
            final boolean company = checkedId == R.id.contact_title_company;
            mCompanyLayout.setVisibility(company ? View.VISIBLE : View.GONE);
            mFirstnameLayout.setVisibility(company ? View.GONE : View.VISIBLE);
            mLastnameLayout.setVisibility(company ? View.GONE : View.VISIBLE);
        });

        // The progress bar shows and save stays disabled until the address arrives or loading
        // fails.
        showProgress(true);
        // bind receives the loaded model and showError receives any failure.
        addDisposable(mViewModel.getAddress(getIntent().getIntExtra(EXTRA_ADDRESS_TYPE, Address.TYPE_BILLING)),
                this::bind, this::showError);
    }

    @Override
    protected void createViewModel() {
        // Uses the default module; inject stores the component's view model in the base activity.
        DaggerEditAddressComponent.builder().autoScout24Component(((App) getApplication()).getAS24Component())
                .build().inject(this);
    }

    /**
     * Called with the loaded model and again after a phone row is added. It overwrites every form
     * field from the model, so typed input survives only if read ran first.
     */
    private void bind(final EditAddressUiModel uiModel) {
        mUiModel = uiModel;
        showProgress(false);
        mContactType.setText(uiModel.addressTitle);
        // Gender 3 marks a company and shows the company name. Otherwise first and last name are
        // joined with a space, so "A" and "B" show "A B".
        mTxtName.setText(uiModel.gender == 3 ? uiModel.get(PARAM_COMPANY_NAME)
                : uiModel.get(PARAM_FIRSTNAME) + " " + uiModel.get(PARAM_LASTNAME));
        // 2 checks female; any other value except 3, including 1, checks male.
        mContactTitleGroup.check(uiModel.gender == 3 ? R.id.contact_title_company
                : uiModel.gender == 2 ? R.id.contact_title_female : R.id.contact_title_male);
        for (final String key : TEXT_FIELDS) {
            mFields.get(key).getEditText().setText(uiModel.get(key));
        }
        // The PO box field shows only for billing addresses.
        mPoBoxLayout.setVisibility(uiModel.addressType == Address.TYPE_BILLING ? View.VISIBLE : View.GONE);
        mCountryLayout.getEditText().setText(uiModel.get(PARAM_COUNTRY_NAME));
        // With a count of 2, rows 1 and 2 show, rows 3 and 4 hide, and the add button stays
        // visible; a count of 4 hides it.
        final int count = uiModel.getPhoneNumberCount();
        for (int i = 0; i < mPhoneNumberViewGroups.size(); i++) {
            mPhoneNumberViewGroups.get(i).setVisibility(i < count ? View.VISIBLE : View.GONE);
            if (i < count) {
                mFields.get(PARAM_PHONE_TYPES.get(i)).getEditText().setText(uiModel.get(PARAM_PHONE_TYPES.get(i)));
                mFields.get(PARAM_PHONE_NUMBERS.get(i)).getEditText().setText(uiModel.get(PARAM_PHONE_NUMBERS.get(i)));
            }
        }
        mAddPhoneNumberButton.setVisibility(count < mPhoneNumberViewGroups.size() ? View.VISIBLE : View.GONE);
    }

    /** Copies the form's input into the ui model. */
    private void read() {
        final int checked = mContactTitleGroup.getCheckedRadioButtonId();
        // The selection maps to 3 for company, 2 for female and otherwise 1, the same codes bind
        // reads; no selection gives 1.
        mUiModel.gender = checked == R.id.contact_title_company ? 3 : checked == R.id.contact_title_female ? 2 : 1;
        for (final String key : TEXT_FIELDS) {
            mUiModel.set(key, mFields.get(key).getEditText().getText().toString());
        }
        // Only phone numbers are copied here. The phone type and country pickers write to the
        // model directly, so those fields need no read.
        for (int i = 0; i < mUiModel.getPhoneNumberCount(); i++) {
            mUiModel.set(PARAM_PHONE_NUMBERS.get(i), mFields.get(PARAM_PHONE_NUMBERS.get(i)).getEditText().getText().toString());
        }
    }

    @OnClick(R.id.btnSave)
    void save() {
        // Before the address loads there is nothing to save.
        if (mUiModel == null) {
            return;
        }
        read();
        // When checkChanges returns false the screen closes without a request and without
        // RESULT_OK.
        if (!mViewModel.checkChanges(mUiModel)) {
            finish();
            return;
        }
        // Old field errors are cleared before the new request, so only this save's errors remain
        // marked.
        for (final TextInputLayout layout : mFields.values()) {
            layout.setError(null);
        }
        showProgress(true);
        // On success the caller gets RESULT_OK. On failure showError hides the progress and
        // re-enables save, so the user can correct and retry.
        addDisposable(mViewModel.saveChanges(mUiModel), saved -> {
            setResult(RESULT_OK);
            finish();
        }, this::showError);
    }

    @OnClick(R.id.addPhoneNumberButton)
    void addPhoneNumber() {
        if (mUiModel != null) {
            // read runs first because bind rewrites the whole form from the model, which would
            // otherwise drop unsaved input.
            read();
            // Asks the model for a phone entry at the index equal to the current count; bind then
            // shows rows according to the count the model reports.
            mUiModel.getOrCreatePhoneNumber(mUiModel.getPhoneNumberCount());
            bind(mUiModel);
        }
    }

    @OnClick({R.id.contact_country_layout, R.id.contact_country})
    void chooseCountry() {
        // The list is fetched on each tap. The dialog lists descriptions in the same order as the
        // countries, so which indexes straight back into the list.
        addDisposable(mViewModel.getCountries(), countries -> {
            final String[] names = new String[countries.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = countries.get(i).description;
            }
            new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
                final Country country = countries.get(which);
                // The choice is stored in the model right away and shown in the field, because
                // read does not copy the country.
                mUiModel.setCountry(country);
                mCountryLayout.getEditText().setText(country.description);
            }).show();
        });
    }

    /**
     * index selects the phone row whose type field was tapped. The chosen type is stored under
     * that row's PARAM_PHONE_TYPES name and shown in that row's field.
     */
    private void choosePhoneType(final int index) {
        addDisposable(mViewModel.getPhoneTypes(), phoneTypes -> {
            final String[] names = new String[phoneTypes.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = phoneTypes.get(i).description;
            }
            new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
                final PhoneType phoneType = phoneTypes.get(which);
                mUiModel.setPhoneTypes(PARAM_PHONE_TYPES.get(index), phoneType);
                mFields.get(PARAM_PHONE_TYPES.get(index)).getEditText().setText(phoneType.description);
            }).show();
        });
    }

    /**
     * Handles both load and save failures. A plain throwable shows the localized not-available
     * text. An EditAddressErrorUiModel instead marks each field error on the layout with the same
     * parameter name and shows its own snack message; when that message is null, no snackbar
     * appears.
     */
    private void showError(final Throwable throwable) {
        showProgress(false);
        String message = mViewModel.localize("hud.statustext.notavailable");
        if (throwable instanceof EditAddressErrorUiModel) {
            final EditAddressErrorUiModel error = (EditAddressErrorUiModel) throwable;
            if (error.fieldErrors != null) {
                for (final Map.Entry<String, String> fieldError : error.fieldErrors.entrySet()) {
                    // Each error key has to be a key of mFields; an error under PARAM_ZIP, for
                    // example, sets its text below the zip field.
                    mFields.get(fieldError.getKey()).setError(fieldError.getValue());
                }
            }
            message = error.snackErrorMessage;
        }
        if (message != null) {
            Snackbar.make(mContainer, message, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Save is disabled while a request runs, so a second save cannot start before the first one
     * ends.
     */
    private void showProgress(final boolean show) {
        mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        mSaveButton.setEnabled(!show);
    }
}
