/*
 * Binds the fragment_contact_form layout, whose root is a CoordinatorLayout, to twenty typed child
 * views. They include TextInputLayouts with their TextInputEditTexts, an extended floating action
 * button, a CardView, an ImageView, a ScrollView, a LinearLayout, a nested CoordinatorLayout and
 * several TextViews. inflate builds the view tree and hands it to bind, which resolves every child
 * by id before calling the private constructor. The fields are final and assigned once, so each
 * keeps pointing at the same view for the life of the binding.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.vehicledetailfeature.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentContactFormBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot; it is the same object bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton buttonSend;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final TextInputEditText editContent;

  @NonNull
  public final TextInputEditText editMail;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final TextInputEditText fistNameEdit;

  @NonNull
  public final TextInputLayout fistNameInput;

  @NonNull
  public final ImageView ivVehicleThumbnail;

  @NonNull
  public final TextInputEditText lastNameEdit;

  @NonNull
  public final TextInputLayout lastNameInput;

  @NonNull
  public final ScrollView leasingRequestScrollView;

  @NonNull
  public final LinearLayout llVehicleDescriptionWrapper;

  /**
   * A second CoordinatorLayout, distinct from rootView, because bind finds it by searching beneath
   * the root and findChildViewById never returns the root itself.
   */
  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvVehicleDateMileage;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehiclePrice;

  /**
   * Private, so bind is the only way to build an instance. Several parameters share a type, such
   * as the five TextInputEditTexts, so the order here and in bind's call must stay aligned.
   * Swapping editMail and editPhone would still compile and silently cross the two fields.
   */
  private FragmentContactFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton buttonSend, @NonNull CardView cvImage,
      @NonNull TextInputEditText editContent, @NonNull TextInputEditText editMail,
      @NonNull TextInputEditText editPhone, @NonNull TextInputEditText fistNameEdit,
      @NonNull TextInputLayout fistNameInput, @NonNull ImageView ivVehicleThumbnail,
      @NonNull TextInputEditText lastNameEdit, @NonNull TextInputLayout lastNameInput,
      @NonNull ScrollView leasingRequestScrollView,
      @NonNull LinearLayout llVehicleDescriptionWrapper,
      @NonNull CoordinatorLayout snackbarContainer, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilMessage, @NonNull TextInputLayout tilPhone,
      @NonNull TextView tvTerm, @NonNull TextView tvVehicleDateMileage,
      @NonNull TextView tvVehicleName, @NonNull TextView tvVehiclePrice) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.cvImage = cvImage;
    this.editContent = editContent;
    this.editMail = editMail;
    this.editPhone = editPhone;
    this.fistNameEdit = fistNameEdit;
    this.fistNameInput = fistNameInput;
    this.ivVehicleThumbnail = ivVehicleThumbnail;
    this.lastNameEdit = lastNameEdit;
    this.lastNameInput = lastNameInput;
    this.leasingRequestScrollView = leasingRequestScrollView;
    this.llVehicleDescriptionWrapper = llVehicleDescriptionWrapper;
    this.snackbarContainer = snackbarContainer;
    this.tilEmail = tilEmail;
    this.tilMessage = tilMessage;
    this.tilPhone = tilPhone;
    this.tvTerm = tvTerm;
    this.tvVehicleDateMileage = tvVehicleDateMileage;
    this.tvVehicleName = tvVehicleName;
    this.tvVehiclePrice = tvVehiclePrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root with its concrete type, narrowing ViewBinding's View return type so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentContactFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout
    // parameters for that parent type without adding it to the parent.
    View root = inflater.inflate(R.layout.fragment_contact_form, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactFormBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Lookups run in the order written, so the reported id is the earliest missing one. If both
    // button_send and tv_term are absent, only button_send is named.
    missingId: {
      id = R.id.button_send;
      // findChildViewById searches beneath rootView and returns null when no descendant has the
      // id. Its generic result is cast to the variable's type, so a view of another class under
      // this id fails with a ClassCastException at this assignment.
      ExtendedFloatingActionButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.edit_content;
      TextInputEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_mail;
      TextInputEditText editMail = ViewBindings.findChildViewById(rootView, id);
      if (editMail == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      TextInputEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.fist_name_edit;
      TextInputEditText fistNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (fistNameEdit == null) {
        break missingId;
      }

      id = R.id.fist_name_input;
      TextInputLayout fistNameInput = ViewBindings.findChildViewById(rootView, id);
      if (fistNameInput == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_thumbnail;
      ImageView ivVehicleThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleThumbnail == null) {
        break missingId;
      }

      id = R.id.last_name_edit;
      TextInputEditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      TextInputLayout lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.leasing_request_scroll_view;
      ScrollView leasingRequestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (leasingRequestScrollView == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_description_wrapper;
      LinearLayout llVehicleDescriptionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleDescriptionWrapper == null) {
        break missingId;
      }

      id = R.id.snackbar_container;
      CoordinatorLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_message;
      TextInputLayout tilMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilMessage == null) {
        break missingId;
      }

      id = R.id.til_phone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_date_mileage;
      TextView tvVehicleDateMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDateMileage == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_price;
      TextView tvVehiclePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclePrice == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all twenty children are found, so a
      // missing child is reported before a wrong root type would be.
      return new FragmentContactFormBinding((CoordinatorLayout) rootView, buttonSend, cvImage,
          editContent, editMail, editPhone, fistNameEdit, fistNameInput, ivVehicleThumbnail,
          lastNameEdit, lastNameInput, leasingRequestScrollView, llVehicleDescriptionWrapper,
          snackbarContainer, tilEmail, tilMessage, tilPhone, tvTerm, tvVehicleDateMileage,
          tvVehicleName, tvVehiclePrice);
    }
    // getResourceName yields the qualified form package:type/entry, such as one ending in
    // id/button_send, so the message shows exactly which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
