/*
 * Binds the warranty editing form: it inflates the layout, or takes an already inflated root, and
 * resolves every child view the form needs into public final fields. Both inflate overloads end in
 * bind. bind looks up the nine children in a fixed order and throws as soon as one is absent, so a
 * returned binding holds a non-null reference in every field. The root is cast to a
 * NestedScrollView. The date, description, duration and km inputs each come as a text field paired
 * with its surrounding input layout.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditingVehicledataWarrantyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view bind received, cast to its
   * scroll container type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText dateInputEditText;

  @NonNull
  public final TextInputLayout dateInputLayout;

  @NonNull
  public final TextInputEditText descriptionInputEditText;

  @NonNull
  public final TextInputLayout descriptionInputLayout;

  @NonNull
  public final TextInputEditText durationInputEditText;

  @NonNull
  public final TextInputLayout durationInputLayout;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextInputEditText kmInputEditText;

  @NonNull
  public final TextInputLayout kmInputLayout;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private EditingVehicledataWarrantyBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText dateInputEditText, @NonNull TextInputLayout dateInputLayout,
      @NonNull TextInputEditText descriptionInputEditText,
      @NonNull TextInputLayout descriptionInputLayout,
      @NonNull TextInputEditText durationInputEditText,
      @NonNull TextInputLayout durationInputLayout, @NonNull LinearLayout formLayout,
      @NonNull TextInputEditText kmInputEditText, @NonNull TextInputLayout kmInputLayout) {
    this.rootView = rootView;
    this.dateInputEditText = dateInputEditText;
    this.dateInputLayout = dateInputLayout;
    this.descriptionInputEditText = descriptionInputEditText;
    this.descriptionInputLayout = descriptionInputLayout;
    this.durationInputEditText = durationInputEditText;
    this.durationInputLayout = durationInputLayout;
    this.formLayout = formLayout;
    this.kmInputEditText = kmInputEditText;
    this.kmInputLayout = kmInputLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingVehicledataWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingVehicledataWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters can resolve the root's layout attributes.
    // Attaching is left to the next step, so inflate returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.editing_vehicledata_warranty, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingVehicledataWarrantyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below; reaching
    // the return means all nine views were found.
    missingId: {
      id = R.id.dateInputEditText;
      TextInputEditText dateInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateInputEditText == null) {
        break missingId;
      }

      id = R.id.dateInputLayout;
      TextInputLayout dateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateInputLayout == null) {
        break missingId;
      }

      id = R.id.descriptionInputEditText;
      TextInputEditText descriptionInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInputEditText == null) {
        break missingId;
      }

      id = R.id.descriptionInputLayout;
      TextInputLayout descriptionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInputLayout == null) {
        break missingId;
      }

      id = R.id.durationInputEditText;
      TextInputEditText durationInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (durationInputEditText == null) {
        break missingId;
      }

      id = R.id.durationInputLayout;
      TextInputLayout durationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationInputLayout == null) {
        break missingId;
      }

      id = R.id.form_layout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.kmInputEditText;
      TextInputEditText kmInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (kmInputEditText == null) {
        break missingId;
      }

      id = R.id.kmInputLayout;
      TextInputLayout kmInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (kmInputLayout == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails here with a ClassCastException, after the
      // child checks.
      return new EditingVehicledataWarrantyBinding((NestedScrollView) rootView, dateInputEditText,
          dateInputLayout, descriptionInputEditText, descriptionInputLayout, durationInputEditText,
          durationInputLayout, formLayout, kmInputEditText, kmInputLayout);
    }
    // Turns the last id tried into its full resource name in package:type/entry form, so a layout
    // without dateInputLayout yields a message ending in id/dateInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
