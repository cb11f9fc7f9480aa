/*
 * Wraps the radio group layout: a RadioGroup root holding three RadioButtons for company, female
 * and male titles. inflate creates the tree and calls bind, which uses the root as radioGroup and
 * finds each button by id. All three buttons must be present for the binding to be created.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class EditingContactDataRadioGroupBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton titleCompany;

  @NonNull
  public final RadioButton titleFemale;

  @NonNull
  public final RadioButton titleMale;

  private EditingContactDataRadioGroupBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton titleCompany,
      @NonNull RadioButton titleFemale, @NonNull RadioButton titleMale) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.titleCompany = titleCompany;
    this.titleFemale = titleFemale;
    this.titleMale = titleMale;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingContactDataRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingContactDataRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.editing_contact_data_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingContactDataRadioGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the lookups, this cast runs first. A root that is not a RadioGroup throws
      // ClassCastException before any button is checked. radioGroup and rootView end up as the
      // same object.
      RadioGroup radioGroup = (RadioGroup) rootView;

      // Buttons are looked up in the order titleCompany, titleFemale, titleMale. The first one
      // missing is the one named in the error.
      id = R.id.titleCompany;
      RadioButton titleCompany = ViewBindings.findChildViewById(rootView, id);
      if (titleCompany == null) {
        break missingId;
      }

      id = R.id.titleFemale;
      RadioButton titleFemale = ViewBindings.findChildViewById(rootView, id);
      if (titleFemale == null) {
        break missingId;
      }

      id = R.id.titleMale;
      RadioButton titleMale = ViewBindings.findChildViewById(rootView, id);
      if (titleMale == null) {
        break missingId;
      }

      return new EditingContactDataRadioGroupBinding((RadioGroup) rootView, radioGroup, titleCompany,
          titleFemale, titleMale);
    }
    // id holds the button that was not found, and its resource name is reported in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
