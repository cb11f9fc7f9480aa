/*
 * Holds typed references to every view of R.layout.activity_rating_form that bind looks up, so
 * callers read fields instead of searching the view tree themselves. The two inflate methods build
 * the tree and pass its root to bind. bind finds each child by id in a fixed order, then either
 * hands all of them to the private constructor or throws, naming the first id it could not find.
 * Because that constructor is the only way to create an instance and bind rejects every null
 * lookup, each public field is set once and is never null afterwards.
 */
package ch.welnezo.dealerreviewfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.dealerreviewfeature.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot; the root is typed as
 * CoordinatorLayout, and bind enforces that type with a cast.
 */
public final class ActivityRatingFormBinding implements ViewBinding {
  /**
   * Root of the inflated tree: every public field is a view found beneath it, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton bUploadPhoto;

  @NonNull
  public final ExtendedFloatingActionButton buttonPublish;

  @NonNull
  public final AppCompatCheckBox cbBoughtVehicle;

  @NonNull
  public final AppCompatCheckBox cbCgu;

  @NonNull
  public final AppCompatCheckBox cbDealerVisited;

  @NonNull
  public final AppCompatCheckBox cbFastResponse;

  @NonNull
  public final AppCompatCheckBox cbGreatAdditionalService;

  @NonNull
  public final AppCompatCheckBox cbHighlyTrustworthy;

  @NonNull
  public final AppCompatCheckBox cbPhoneEmailContact;

  @NonNull
  public final AppCompatCheckBox cbSmoothBuyingProcess;

  @NonNull
  public final AppCompatCheckBox cbSuperFriendly;

  @NonNull
  public final TextInputEditText editComment;

  @NonNull
  public final TextInputEditText editFirstName;

  @NonNull
  public final TextInputEditText editLastName;

  @NonNull
  public final TextInputEditText editMail;

  @NonNull
  public final LinearLayout llHighlight;

  @NonNull
  public final AppCompatRatingBar rbRating;

  /**
   * Found by its own id under the root, so it is a view separate from rootView even though both
   * are CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCguError;

  @NonNull
  public final TextView tvCommentInfo;

  @NonNull
  public final TextView tvEmailInfo;

  @NonNull
  public final TextView tvHighlightLabel;

  @NonNull
  public final TextView tvInteractionError;

  @NonNull
  public final TextView tvInteractionLabel;

  @NonNull
  public final TextView tvNameInfo;

  @NonNull
  public final TextView tvRatingError;

  @NonNull
  public final TextView tvSatisfactionLabel;

  @NonNull
  public final TextView tvSellerAddress;

  @NonNull
  public final TextView tvSellerLabel;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvVehicleLabel;

  @NonNull
  public final TextView tvVehicleName;

  /**
   * Private, so bind is the only way to create an instance; it only stores what it receives and
   * does no lookup or null check of its own, relying on bind having rejected nulls already. The
   * argument order must match the call in bind: swapping two arguments of the same type, such as
   * two check boxes, would still compile but would bind each field to the wrong view.
   */
  private ActivityRatingFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton bUploadPhoto, @NonNull ExtendedFloatingActionButton buttonPublish,
      @NonNull AppCompatCheckBox cbBoughtVehicle, @NonNull AppCompatCheckBox cbCgu,
      @NonNull AppCompatCheckBox cbDealerVisited, @NonNull AppCompatCheckBox cbFastResponse,
      @NonNull AppCompatCheckBox cbGreatAdditionalService,
      @NonNull AppCompatCheckBox cbHighlyTrustworthy,
      @NonNull AppCompatCheckBox cbPhoneEmailContact,
      @NonNull AppCompatCheckBox cbSmoothBuyingProcess, @NonNull AppCompatCheckBox cbSuperFriendly,
      @NonNull TextInputEditText editComment, @NonNull TextInputEditText editFirstName,
      @NonNull TextInputEditText editLastName, @NonNull TextInputEditText editMail,
      @NonNull LinearLayout llHighlight, @NonNull AppCompatRatingBar rbRating,
      @NonNull CoordinatorLayout snackbarContainer, @NonNull TextInputLayout tilComment,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvCguError, @NonNull TextView tvCommentInfo, @NonNull TextView tvEmailInfo,
      @NonNull TextView tvHighlightLabel, @NonNull TextView tvInteractionError,
      @NonNull TextView tvInteractionLabel, @NonNull TextView tvNameInfo,
      @NonNull TextView tvRatingError, @NonNull TextView tvSatisfactionLabel,
      @NonNull TextView tvSellerAddress, @NonNull TextView tvSellerLabel,
      @NonNull TextView tvSellerName, @NonNull TextView tvVehicleLabel,
      @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.bUploadPhoto = bUploadPhoto;
    this.buttonPublish = buttonPublish;
    this.cbBoughtVehicle = cbBoughtVehicle;
    this.cbCgu = cbCgu;
    this.cbDealerVisited = cbDealerVisited;
    this.cbFastResponse = cbFastResponse;
    this.cbGreatAdditionalService = cbGreatAdditionalService;
    this.cbHighlyTrustworthy = cbHighlyTrustworthy;
    this.cbPhoneEmailContact = cbPhoneEmailContact;
    this.cbSmoothBuyingProcess = cbSmoothBuyingProcess;
    this.cbSuperFriendly = cbSuperFriendly;
    this.editComment = editComment;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editMail = editMail;
    this.llHighlight = llHighlight;
    this.rbRating = rbRating;
    this.snackbarContainer = snackbarContainer;
    this.tilComment = tilComment;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.toolbar = toolbar;
    this.tvCguError = tvCguError;
    this.tvCommentInfo = tvCommentInfo;
    this.tvEmailInfo = tvEmailInfo;
    this.tvHighlightLabel = tvHighlightLabel;
    this.tvInteractionError = tvInteractionError;
    this.tvInteractionLabel = tvInteractionLabel;
    this.tvNameInfo = tvNameInfo;
    this.tvRatingError = tvRatingError;
    this.tvSatisfactionLabel = tvSatisfactionLabel;
    this.tvSellerAddress = tvSellerAddress;
    this.tvSellerLabel = tvSellerLabel;
    this.tvSellerName = tvSellerName;
    this.tvVehicleLabel = tvVehicleLabel;
    this.tvVehicleName = tvVehicleName;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflater has no container to build layout params for the root, and
   * the root is not attached, so the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityRatingFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root to parent itself when asked, so the
   * view returned by the inflater is always the layout root, which bind needs, and never parent.
   * Passing parent still lets the inflater build layout params for the root from the parent's
   * type. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityRatingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rating_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. It throws NullPointerException naming the
   * first missing child id, and ClassCastException if the root is not a CoordinatorLayout. Each of
   * the 37 lookups starts a new search from rootView, so the tree is walked once per field, and
   * the result should be kept rather than bound again.
   */
  @NonNull
  public static ActivityRatingFormBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is written before each lookup, so when a break leaves the block it still holds the id
    // that failed, and later ids are never searched. Example: with both cb_cgu and toolbar absent,
    // the cb_cgu check breaks first and the exception names only cb_cgu; adding that view back
    // then reveals toolbar on the next run.
    missingId: {
      id = R.id.b_upload_photo;
      // findChildViewById returns null when no view under rootView carries the id. Its result type
      // is taken from the variable, so a view of another class under this id fails with
      // ClassCastException on this assignment instead of yielding null.
      MaterialButton bUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bUploadPhoto == null) {
        break missingId;
      }

      id = R.id.button_publish;
      ExtendedFloatingActionButton buttonPublish = ViewBindings.findChildViewById(rootView, id);
      if (buttonPublish == null) {
        break missingId;
      }

      id = R.id.cb_bought_vehicle;
      AppCompatCheckBox cbBoughtVehicle = ViewBindings.findChildViewById(rootView, id);
      if (cbBoughtVehicle == null) {
        break missingId;
      }

      id = R.id.cb_cgu;
      AppCompatCheckBox cbCgu = ViewBindings.findChildViewById(rootView, id);
      if (cbCgu == null) {
        break missingId;
      }

      id = R.id.cb_dealer_visited;
      AppCompatCheckBox cbDealerVisited = ViewBindings.findChildViewById(rootView, id);
      if (cbDealerVisited == null) {
        break missingId;
      }

      id = R.id.cb_fast_response;
      AppCompatCheckBox cbFastResponse = ViewBindings.findChildViewById(rootView, id);
      if (cbFastResponse == null) {
        break missingId;
      }

      id = R.id.cb_great_additional_service;
      AppCompatCheckBox cbGreatAdditionalService = ViewBindings.findChildViewById(rootView, id);
      if (cbGreatAdditionalService == null) {
        break missingId;
      }

      id = R.id.cb_highly_trustworthy;
      AppCompatCheckBox cbHighlyTrustworthy = ViewBindings.findChildViewById(rootView, id);
      if (cbHighlyTrustworthy == null) {
        break missingId;
      }

      id = R.id.cb_phone_email_contact;
      AppCompatCheckBox cbPhoneEmailContact = ViewBindings.findChildViewById(rootView, id);
      if (cbPhoneEmailContact == null) {
        break missingId;
      }

      id = R.id.cb_smooth_buying_process;
      AppCompatCheckBox cbSmoothBuyingProcess = ViewBindings.findChildViewById(rootView, id);
      if (cbSmoothBuyingProcess == null) {
        break missingId;
      }

      id = R.id.cb_super_friendly;
      AppCompatCheckBox cbSuperFriendly = ViewBindings.findChildViewById(rootView, id);
      if (cbSuperFriendly == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      TextInputEditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.edit_first_name;
      TextInputEditText editFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.edit_last_name;
      TextInputEditText editLastName = ViewBindings.findChildViewById(rootView, id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.edit_mail;
      TextInputEditText editMail = ViewBindings.findChildViewById(rootView, id);
      if (editMail == null) {
        break missingId;
      }

      id = R.id.ll_highlight;
      LinearLayout llHighlight = ViewBindings.findChildViewById(rootView, id);
      if (llHighlight == null) {
        break missingId;
      }

      id = R.id.rb_rating;
      AppCompatRatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.snackbar_container;
      CoordinatorLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.til_comment;
      TextInputLayout tilComment = ViewBindings.findChildViewById(rootView, id);
      if (tilComment == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_last_name;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cgu_error;
      TextView tvCguError = ViewBindings.findChildViewById(rootView, id);
      if (tvCguError == null) {
        break missingId;
      }

      id = R.id.tv_comment_info;
      TextView tvCommentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentInfo == null) {
        break missingId;
      }

      id = R.id.tv_email_info;
      TextView tvEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailInfo == null) {
        break missingId;
      }

      id = R.id.tv_highlight_label;
      TextView tvHighlightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightLabel == null) {
        break missingId;
      }

      id = R.id.tv_interaction_error;
      TextView tvInteractionError = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionError == null) {
        break missingId;
      }

      id = R.id.tv_interaction_label;
      TextView tvInteractionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_info;
      TextView tvNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameInfo == null) {
        break missingId;
      }

      id = R.id.tv_rating_error;
      TextView tvRatingError = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingError == null) {
        break missingId;
      }

      id = R.id.tv_satisfaction_label;
      TextView tvSatisfactionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfactionLabel == null) {
        break missingId;
      }

      id = R.id.tv_seller_address;
      TextView tvSellerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerAddress == null) {
        break missingId;
      }

      id = R.id.tv_seller_label;
      TextView tvSellerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerLabel == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      TextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerName == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_label;
      TextView tvVehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLabel == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded; the cast of rootView here is the only check
      // made on the root itself.
      return new ActivityRatingFormBinding((CoordinatorLayout) rootView, bUploadPhoto, buttonPublish,
          cbBoughtVehicle, cbCgu, cbDealerVisited, cbFastResponse, cbGreatAdditionalService,
          cbHighlyTrustworthy, cbPhoneEmailContact, cbSmoothBuyingProcess, cbSuperFriendly,
          editComment, editFirstName, editLastName, editMail, llHighlight, rbRating,
          snackbarContainer, tilComment, tilEmail, tilFirstName, tilLastName, toolbar, tvCguError,
          tvCommentInfo, tvEmailInfo, tvHighlightLabel, tvInteractionError, tvInteractionLabel,
          tvNameInfo, tvRatingError, tvSatisfactionLabel, tvSellerAddress, tvSellerLabel,
          tvSellerName, tvVehicleLabel, tvVehicleName);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can hold a binding with an empty field;
    // bind does not catch the exception, so it reaches whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
