/*
 * Holds typed references to the views of R.layout.dealer_item_review, created either by inflating
 * that layout or by bind on a tree that already exists. bind checks eleven ids in a fixed order
 * and throws, naming the first one that is absent. The root itself is exposed twice, through
 * getRoot and through the mainLayout field. The three-argument inflate with attachToParent false
 * lets parent supply layout params to a view that some other code attaches later.
 */
package ch.welnezo.dealerreviewfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.dealerreviewfeature.R;

public final class DealerItemReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout answer;

  @NonNull
  public final ImageView answerBorder;

  @NonNull
  public final TextView commentReview;

  @NonNull
  public final TextView contentAnswer;

  @NonNull
  public final TextView dateReview;

  @NonNull
  public final TextView editedLabel;

  @NonNull
  public final ImageView iconInfo;

  /**
   * Same object as rootView rather than a child: bind assigns the root to it without any lookup,
   * so mainLayout and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatRatingBar ratings;

  @NonNull
  public final TextView reviewerInfo;

  @NonNull
  public final TextView titleAnswer;

  @NonNull
  public final TextView tvReviewerName;

  /**
   * Takes rootView and mainLayout as separate arguments, although bind passes the same view for
   * both.
   */
  private DealerItemReviewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout answer,
      @NonNull ImageView answerBorder, @NonNull TextView commentReview,
      @NonNull TextView contentAnswer, @NonNull TextView dateReview, @NonNull TextView editedLabel,
      @NonNull ImageView iconInfo, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatRatingBar ratings, @NonNull TextView reviewerInfo,
      @NonNull TextView titleAnswer, @NonNull TextView tvReviewerName) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerBorder = answerBorder;
    this.commentReview = commentReview;
    this.contentAnswer = contentAnswer;
    this.dateReview = dateReview;
    this.editedLabel = editedLabel;
    this.iconInfo = iconInfo;
    this.mainLayout = mainLayout;
    this.ratings = ratings;
    this.reviewerInfo = reviewerInfo;
    this.titleAnswer = titleAnswer;
    this.tvReviewerName = tvReviewerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only when asked, so bind always
   * receives the layout root; a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static DealerItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dealer_item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerItemReviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // An id that exists in R but is absent from the tree being bound is reported only when bind
    // runs, through the exception below, not when the code is compiled.
    missingId: {
      id = R.id.answer;
      LinearLayout answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answerBorder;
      ImageView answerBorder = ViewBindings.findChildViewById(rootView, id);
      if (answerBorder == null) {
        break missingId;
      }

      id = R.id.commentReview;
      TextView commentReview = ViewBindings.findChildViewById(rootView, id);
      if (commentReview == null) {
        break missingId;
      }

      id = R.id.contentAnswer;
      TextView contentAnswer = ViewBindings.findChildViewById(rootView, id);
      if (contentAnswer == null) {
        break missingId;
      }

      id = R.id.dateReview;
      TextView dateReview = ViewBindings.findChildViewById(rootView, id);
      if (dateReview == null) {
        break missingId;
      }

      id = R.id.editedLabel;
      TextView editedLabel = ViewBindings.findChildViewById(rootView, id);
      if (editedLabel == null) {
        break missingId;
      }

      id = R.id.icon_info;
      ImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      // mainLayout cannot be missing, since it is the root itself. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before ratings and the later ids are
      // ever searched.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.ratings;
      AppCompatRatingBar ratings = ViewBindings.findChildViewById(rootView, id);
      if (ratings == null) {
        break missingId;
      }

      id = R.id.reviewerInfo;
      TextView reviewerInfo = ViewBindings.findChildViewById(rootView, id);
      if (reviewerInfo == null) {
        break missingId;
      }

      id = R.id.titleAnswer;
      TextView titleAnswer = ViewBindings.findChildViewById(rootView, id);
      if (titleAnswer == null) {
        break missingId;
      }

      id = R.id.tv_reviewer_name;
      TextView tvReviewerName = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewerName == null) {
        break missingId;
      }

      // The root is cast again here; the earlier cast for mainLayout already guarantees that this
      // one succeeds.
      return new DealerItemReviewBinding((ConstraintLayout) rootView, answer, answerBorder,
          commentReview, contentAnswer, dateReview, editedLabel, iconInfo, mainLayout, ratings,
          reviewerInfo, titleAnswer, tvReviewerName);
    }
    // Reports the first absent id by its resource name, in the same way as the other bindings,
    // rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
