/*
 * Binds the fragment_contact_success layout, rooted at a LinearLayout, to ten child views. These
 * are three MaterialButtons, two ConstraintLayouts, an ImageView and four text views, one of them
 * a MaterialTextView. inflate creates the tree and passes it to bind. bind resolves each child by
 * id, throws a NullPointerException naming the first one absent, and otherwise calls the private
 * constructor. The resulting fields are final and non-null, and getRoot returns the same
 * LinearLayout that bind received.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.vehicledetailfeature.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentContactSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout appRatingViewGroup;

  @NonNull
  public final MaterialButton bCompareInsurances;

  @NonNull
  public final MaterialButton buttonAnswerNo;

  @NonNull
  public final MaterialButton buttonAnswerYes;

  @NonNull
  public final ConstraintLayout containerFeedbackMessage;

  @NonNull
  public final ImageView ivSuccessGraphic;

  @NonNull
  public final TextView tvInsuranceText;

  @NonNull
  public final TextView tvInsuranceTitle;

  /**
   * Typed as MaterialTextView, unlike the other three text fields. The view under R.id.tvMessage
   * must therefore be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final TextView tvSuccessTitle;

  /**
   * buttonAnswerNo and buttonAnswerYes share a type, as do the two ConstraintLayouts and three of
   * the TextViews. Their positions here and in bind's call must stay aligned, because a swap
   * compiles and silently crosses the two views.
   */
  private FragmentContactSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout appRatingViewGroup, @NonNull MaterialButton bCompareInsurances,
      @NonNull MaterialButton buttonAnswerNo, @NonNull MaterialButton buttonAnswerYes,
      @NonNull ConstraintLayout containerFeedbackMessage, @NonNull ImageView ivSuccessGraphic,
      @NonNull TextView tvInsuranceText, @NonNull TextView tvInsuranceTitle,
      @NonNull MaterialTextView tvMessage, @NonNull TextView tvSuccessTitle) {
    this.rootView = rootView;
    this.appRatingViewGroup = appRatingViewGroup;
    this.bCompareInsurances = bCompareInsurances;
    this.buttonAnswerNo = buttonAnswerNo;
    this.buttonAnswerYes = buttonAnswerYes;
    this.containerFeedbackMessage = containerFeedbackMessage;
    this.ivSuccessGraphic = ivSuccessGraphic;
    this.tvInsuranceText = tvInsuranceText;
    this.tvInsuranceTitle = tvInsuranceTitle;
    this.tvMessage = tvMessage;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout so callers can use LinearLayout methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static FragmentContactSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching, if requested, happens
    // in the next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Ids are checked in the written order, starting with appRatingViewGroup. If both
    // appRatingViewGroup and tvMessage are absent, the error names appRatingViewGroup only.
    missingId: {
      id = R.id.appRatingViewGroup;
      ConstraintLayout appRatingViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (appRatingViewGroup == null) {
        break missingId;
      }

      id = R.id.b_compare_insurances;
      MaterialButton bCompareInsurances = ViewBindings.findChildViewById(rootView, id);
      if (bCompareInsurances == null) {
        break missingId;
      }

      id = R.id.buttonAnswerNo;
      MaterialButton buttonAnswerNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnswerNo == null) {
        break missingId;
      }

      id = R.id.buttonAnswerYes;
      MaterialButton buttonAnswerYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnswerYes == null) {
        break missingId;
      }

      id = R.id.container_feedback_message;
      ConstraintLayout containerFeedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerFeedbackMessage == null) {
        break missingId;
      }

      id = R.id.iv_success_graphic;
      ImageView ivSuccessGraphic = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessGraphic == null) {
        break missingId;
      }

      id = R.id.tv_insurance_text;
      TextView tvInsuranceText = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceText == null) {
        break missingId;
      }

      id = R.id.tv_insurance_title;
      TextView tvInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all ten lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentContactSuccessBinding((LinearLayout) rootView, appRatingViewGroup,
          bCompareInsurances, buttonAnswerNo, buttonAnswerYes, containerFeedbackMessage,
          ivSuccessGraphic, tvInsuranceText, tvInsuranceTitle, tvMessage, tvSuccessTitle);
    }
    // getResourceName turns the last id tried into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
