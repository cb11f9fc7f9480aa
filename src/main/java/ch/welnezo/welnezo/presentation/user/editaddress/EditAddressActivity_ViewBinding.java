/*
 * Binds an EditAddressActivity's view fields and click handlers to the views in a layout, and
 * undoes that binding on unbind. The constructor finds each view by resource id under a root view
 * and assigns it to the matching activity field. It also attaches debounced click listeners that
 * call chooseCountry, save or addPhoneNumber. The four clickable views are kept in fields so that
 * unbind can remove their listeners. unbind clears the target, nulls every field it assigned and
 * detaches the listeners, and it can succeed only once per binding.
 */
package ch.welnezo.welnezo.presentation.user.editaddress;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

import com.google.android.material.textfield.TextInputLayout;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private EditAddressActivity target;

  /**
   * The views that received click listeners are held only so unbind can remove those listeners.
   * Both the country layout and the country field lead to chooseCountry.
   */
  private View countryLayoutClickView;

  private View saveButtonClickView;

  private View addPhoneNumberButtonClickView;

  private View countryClickView;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Binds against the window's decor view, so every id below must be present somewhere in the
    // activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type. The
    // quoted description names the field in that failure message.
    target.mContactType = Utils.findRequiredViewAsType(source, R.id.contact_type, "field 'mContactType'", TextView.class);
    target.mContactTitleGroup = Utils.findRequiredViewAsType(source, R.id.contact_title, "field 'mContactTitleGroup'", RadioGroup.class);
    target.mContactTitleMale = Utils.findRequiredViewAsType(source, R.id.contact_title_male, "field 'mContactTitleMale'", RadioButton.class);
    target.mContactTitleFemale = Utils.findRequiredViewAsType(source, R.id.contact_title_female, "field 'mContactTitleFemale'", RadioButton.class);
    target.mContactTitleCompany = Utils.findRequiredViewAsType(source, R.id.contact_title_company, "field 'mContactTitleCompany'", RadioButton.class);
    target.mFirstnameLayout = Utils.findRequiredViewAsType(source, R.id.contact_name_layout, "field 'mFirstnameLayout'", TextInputLayout.class);
    target.mLastnameLayout = Utils.findRequiredViewAsType(source, R.id.contact_surname_layout, "field 'mLastnameLayout'", TextInputLayout.class);
    target.mCompanyLayout = Utils.findRequiredViewAsType(source, R.id.contact_company_layout, "field 'mCompanyLayout'", TextInputLayout.class);
    target.mAdditionalTitleLayout = Utils.findRequiredViewAsType(source, R.id.contact_additional_title_layout, "field 'mAdditionalTitleLayout'", TextInputLayout.class);
    target.mPoBoxLayout = Utils.findRequiredViewAsType(source, R.id.contact_pobox_layout, "field 'mPoBoxLayout'", TextInputLayout.class);
    target.mStreetLayout = Utils.findRequiredViewAsType(source, R.id.contact_street_layout, "field 'mStreetLayout'", TextInputLayout.class);
    target.mZipLayout = Utils.findRequiredViewAsType(source, R.id.contact_zip_layout, "field 'mZipLayout'", TextInputLayout.class);
    target.mCityLayout = Utils.findRequiredViewAsType(source, R.id.contact_city_layout, "field 'mCityLayout'", TextInputLayout.class);
    // A view that is both a field and a click target is fetched once without a type, cast for the
    // field, and then kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.contact_country_layout, "field 'mCountryLayout' and method 'chooseCountry'");
    target.mCountryLayout = Utils.castView(view, R.id.contact_country_layout, "field 'mCountryLayout'", TextInputLayout.class);
    countryLayoutClickView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap does not call chooseCountry twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'mSaveButton' and method 'save'");
    target.mSaveButton = Utils.castView(view, R.id.btnSave, "field 'mSaveButton'", Button.class);
    saveButtonClickView = view;
    // The same debouncing applies to save, so rapid repeated taps on the button do not trigger
    // several save calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.addPhoneNumberButton, "field 'mAddPhoneNumberButton' and method 'addPhoneNumber'");
    target.mAddPhoneNumberButton = Utils.castView(view, R.id.addPhoneNumberButton, "field 'mAddPhoneNumberButton'", Button.class);
    addPhoneNumberButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPhoneNumber();
      }
    });
    target.mPhoneNumbersContainer = Utils.findRequiredViewAsType(source, R.id.vgPhoneNumbers, "field 'mPhoneNumbersContainer'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ViewGroup.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'mTxtName'", TextView.class);
    target.mWebLayout = Utils.findRequiredViewAsType(source, R.id.contact_web_layout, "field 'mWebLayout'", TextInputLayout.class);
    // contact_country is bound only for its click, not as a field. unbind therefore removes its
    // listener but has no field to null for it.
    view = Utils.findRequiredView(source, R.id.contact_country, "method 'chooseCountry'");
    countryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCountry();
      }
    });
    // The four phone groups are gathered in id order, so list index 0 to 3 follows contact_phone_1
    // to contact_phone_4.
    target.mPhoneNumberViewGroups = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.contact_phone_1, "field 'mPhoneNumberViewGroups'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.contact_phone_2, "field 'mPhoneNumberViewGroups'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.contact_phone_3, "field 'mPhoneNumberViewGroups'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.contact_phone_4, "field 'mPhoneNumberViewGroups'", ViewGroup.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the layout's views.
    target.mContactType = null;
    target.mContactTitleGroup = null;
    target.mContactTitleMale = null;
    target.mContactTitleFemale = null;
    target.mContactTitleCompany = null;
    target.mFirstnameLayout = null;
    target.mLastnameLayout = null;
    target.mCompanyLayout = null;
    target.mAdditionalTitleLayout = null;
    target.mPoBoxLayout = null;
    target.mStreetLayout = null;
    target.mZipLayout = null;
    target.mCityLayout = null;
    target.mCountryLayout = null;
    target.mSaveButton = null;
    target.mAddPhoneNumberButton = null;
    target.mPhoneNumbersContainer = null;
    target.mProgressBar = null;
    target.mContainer = null;
    target.mTxtName = null;
    target.mWebLayout = null;
    target.mPhoneNumberViewGroups = null;

    // Each anonymous listener holds the final target reference. Removing the listeners therefore
    // also stops the views from referring to the activity.
    countryLayoutClickView.setOnClickListener(null);
    countryLayoutClickView = null;
    saveButtonClickView.setOnClickListener(null);
    saveButtonClickView = null;
    addPhoneNumberButtonClickView.setOnClickListener(null);
    addPhoneNumberButtonClickView = null;
    countryClickView.setOnClickListener(null);
    countryClickView = null;
  }
}
