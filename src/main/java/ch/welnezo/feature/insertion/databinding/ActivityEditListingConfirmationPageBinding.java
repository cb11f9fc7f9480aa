/*
 * Inflates the edit-listing confirmation page layout and resolves its nineteen widgets into final
 * fields, so callers reach each view without repeated lookups. Both inflate overloads end in bind.
 * bind looks up eighteen of the widgets by id in a fixed order and takes contentLayout straight
 * from the root. It then builds the binding through the private constructor, or throws an
 * exception naming the first id it could not find. The object only holds view references, and
 * getRoot returns the same view that was passed to bind.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.feature.insertion.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityEditListingConfirmationPageBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. contentLayout refers to this same object, because bind takes
   * both from one cast of rootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkMarkIcon;

  @NonNull
  public final ScrollView confirmPageScrollView;

  @NonNull
  public final MaterialButton contactButton;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout coordinatorLayout;

  @NonNull
  public final MaterialButton createAnotherListingButton;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView feedbackDescription;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView recapDescription;

  @NonNull
  public final TextView recapTitle;

  @NonNull
  public final TextView referenceVehicleId;

  @NonNull
  public final Button shareOpinionButton;

  @NonNull
  public final TextView thankYouTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and every instance therefore has all
   * nineteen views resolved and non-null.
   */
  private ActivityEditListingConfirmationPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkMarkIcon, @NonNull ScrollView confirmPageScrollView,
      @NonNull MaterialButton contactButton, @NonNull TextView contactTitle,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout coordinatorLayout,
      @NonNull MaterialButton createAnotherListingButton, @NonNull View divider,
      @NonNull View divider2, @NonNull TextView feedbackDescription,
      @NonNull TextView feedbackTitle, @NonNull Guideline guideline,
      @NonNull ProgressBar progressBar, @NonNull TextView recapDescription,
      @NonNull TextView recapTitle, @NonNull TextView referenceVehicleId,
      @NonNull Button shareOpinionButton, @NonNull TextView thankYouTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkMarkIcon = checkMarkIcon;
    this.confirmPageScrollView = confirmPageScrollView;
    this.contactButton = contactButton;
    this.contactTitle = contactTitle;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.createAnotherListingButton = createAnotherListingButton;
    this.divider = divider;
    this.divider2 = divider2;
    this.feedbackDescription = feedbackDescription;
    this.feedbackTitle = feedbackTitle;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.recapDescription = recapDescription;
    this.recapTitle = recapTitle;
    this.referenceVehicleId = referenceVehicleId;
    this.shareOpinionButton = shareOpinionButton;
    this.thankYouTitle = thankYouTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditListingConfirmationPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's XML layout_ attributes, and nothing is
    // attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditListingConfirmationPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards. With true, LayoutInflater
    // returns the parent instead of the inflated root, and bind needs the root. Passing parent
    // still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_edit_listing_confirmation_page, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditListingConfirmationPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores id before its lookup, so on a null result id names exactly the view that
    // failed. The order of the steps decides which id is reported when several are absent: if both
    // contactButton and toolbar are missing, the exception names contactButton.
    missingId: {
      id = R.id.checkMarkIcon;
      // The generic lookup is cast to the declared type. A view that has this id but a different
      // class fails here with a ClassCastException, not with the missing-view message.
      ImageView checkMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkIcon == null) {
        break missingId;
      }

      id = R.id.confirmPageScrollView;
      ScrollView confirmPageScrollView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPageScrollView == null) {
        break missingId;
      }

      id = R.id.contactButton;
      MaterialButton contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.contactTitle;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      // contentLayout is the root itself, so it is cast rather than searched for.
      // findChildViewById only searches the children of rootView and their descendants, so it
      // would not find the root.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.coordinator_layout;
      FrameLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.createAnotherListingButton;
      MaterialButton createAnotherListingButton = ViewBindings.findChildViewById(rootView, id);
      if (createAnotherListingButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.feedbackDescription;
      TextView feedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDescription == null) {
        break missingId;
      }

      id = R.id.feedbackTitle;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recapDescription;
      TextView recapDescription = ViewBindings.findChildViewById(rootView, id);
      if (recapDescription == null) {
        break missingId;
      }

      id = R.id.recapTitle;
      TextView recapTitle = ViewBindings.findChildViewById(rootView, id);
      if (recapTitle == null) {
        break missingId;
      }

      id = R.id.referenceVehicleId;
      TextView referenceVehicleId = ViewBindings.findChildViewById(rootView, id);
      if (referenceVehicleId == null) {
        break missingId;
      }

      id = R.id.shareOpinionButton;
      Button shareOpinionButton = ViewBindings.findChildViewById(rootView, id);
      if (shareOpinionButton == null) {
        break missingId;
      }

      id = R.id.thankYouTitle;
      TextView thankYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityEditListingConfirmationPageBinding((LinearLayout) rootView, checkMarkIcon,
          confirmPageScrollView, contactButton, contactTitle, contentLayout, coordinatorLayout,
          createAnotherListingButton, divider, divider2, feedbackDescription, feedbackTitle,
          guideline, progressBar, recapDescription, recapTitle, referenceVehicleId,
          shareOpinionButton, thankYouTitle, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
