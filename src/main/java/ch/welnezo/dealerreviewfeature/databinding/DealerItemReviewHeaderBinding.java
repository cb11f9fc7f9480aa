/*
 * Binds the views of the dealer_item_review_header layout to typed final fields. Both inflate
 * overloads turn the layout resource into a view tree and pass its root to bind. bind looks up
 * every required child by resource id and builds the binding only if all fourteen lookups succeed.
 * The first lookup that fails stops the search and is turned into a NullPointerException that
 * names that resource. The layout root must be a ConstraintLayout, because bind casts it without
 * checking.
 */
package ch.welnezo.dealerreviewfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.dealerreviewfeature.R;

@SuppressWarnings("ParameterName")
public final class DealerItemReviewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView averageRating;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView fiveStarNumber;

  @NonNull
  public final ProgressBar fiveBar;

  @NonNull
  public final TextView fourStarNumber;

  @NonNull
  public final ProgressBar fourBar;

  @NonNull
  public final TextView threeStarNumber;

  @NonNull
  public final ProgressBar threeBar;

  @NonNull
  public final TextView twoStarNumber;

  @NonNull
  public final ProgressBar twoBar;

  @NonNull
  public final TextView oneStarNumber;

  @NonNull
  public final ProgressBar oneBar;

  /**
   * Takes its arguments in field order, not in the order bind looks the views up, so each argument
   * must be matched by name when the layout changes.
   */
  private DealerItemReviewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ratingCount, @NonNull AppCompatRatingBar ratingBar,
      @NonNull TextView averageRating, @NonNull Guideline guideline,
      @NonNull TextView fiveStarNumber, @NonNull ProgressBar fiveBar,
      @NonNull TextView fourStarNumber, @NonNull ProgressBar fourBar,
      @NonNull TextView threeStarNumber, @NonNull ProgressBar threeBar,
      @NonNull TextView twoStarNumber, @NonNull ProgressBar twoBar,
      @NonNull TextView oneStarNumber, @NonNull ProgressBar oneBar) {
    this.rootView = rootView;
    this.ratingCount = ratingCount;
    this.ratingBar = ratingBar;
    this.averageRating = averageRating;
    this.guideline = guideline;
    this.fiveStarNumber = fiveStarNumber;
    this.fiveBar = fiveBar;
    this.fourStarNumber = fourStarNumber;
    this.fourBar = fourBar;
    this.threeStarNumber = threeStarNumber;
    this.threeBar = threeBar;
    this.twoStarNumber = twoStarNumber;
    this.twoBar = twoBar;
    this.oneStarNumber = oneStarNumber;
    this.oneBar = oneBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerItemReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerItemReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the inflated root itself. With true it
    // would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dealer_item_review_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerItemReviewHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and only a complete set of
    // views reaches the return. The ids are checked in alphabetical order of their names, so if
    // one_bar and two_bar are both missing, the error names one_bar.
    missingId: {
      id = R.id.averageRating;
      // The result is cast to the declared type when it is assigned. A view of another class under
      // this id therefore fails with a ClassCastException, not through the missing-id path.
      TextView averageRating = ViewBindings.findChildViewById(rootView, id);
      if (averageRating == null) {
        break missingId;
      }

      id = R.id.five_bar;
      ProgressBar fiveBar = ViewBindings.findChildViewById(rootView, id);
      if (fiveBar == null) {
        break missingId;
      }

      id = R.id.five_star_number;
      TextView fiveStarNumber = ViewBindings.findChildViewById(rootView, id);
      if (fiveStarNumber == null) {
        break missingId;
      }

      id = R.id.four_bar;
      ProgressBar fourBar = ViewBindings.findChildViewById(rootView, id);
      if (fourBar == null) {
        break missingId;
      }

      id = R.id.four_star_number;
      TextView fourStarNumber = ViewBindings.findChildViewById(rootView, id);
      if (fourStarNumber == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.one_bar;
      ProgressBar oneBar = ViewBindings.findChildViewById(rootView, id);
      if (oneBar == null) {
        break missingId;
      }

      id = R.id.one_star_number;
      TextView oneStarNumber = ViewBindings.findChildViewById(rootView, id);
      if (oneStarNumber == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_count;
      TextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.three_bar;
      ProgressBar threeBar = ViewBindings.findChildViewById(rootView, id);
      if (threeBar == null) {
        break missingId;
      }

      id = R.id.three_star_number;
      TextView threeStarNumber = ViewBindings.findChildViewById(rootView, id);
      if (threeStarNumber == null) {
        break missingId;
      }

      id = R.id.two_bar;
      ProgressBar twoBar = ViewBindings.findChildViewById(rootView, id);
      if (twoBar == null) {
        break missingId;
      }

      id = R.id.two_star_number;
      TextView twoStarNumber = ViewBindings.findChildViewById(rootView, id);
      if (twoStarNumber == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a ConstraintLayout,
      // even when every child was found.
      return new DealerItemReviewHeaderBinding((ConstraintLayout) rootView, ratingCount, ratingBar,
          averageRating, guideline, fiveStarNumber, fiveBar, fourStarNumber, fourBar,
          threeStarNumber, threeBar, twoStarNumber, twoBar, oneStarNumber, oneBar);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry form, so the
    // message names the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
