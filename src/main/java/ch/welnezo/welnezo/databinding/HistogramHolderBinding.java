/*
 * Keeps typed references to the views of the histogram_holder layout, whose root is a
 * ConstraintLayout. inflate builds that layout and passes its root to bind. bind resolves each of
 * the 21 children by id in a fixed order and throws a NullPointerException naming the first id
 * that is absent. For each of five levels it keeps a ProgressBar, an ImageView and a TextView,
 * plus the summary texts, a rating bar and a guideline. The fields are final and set once in the
 * private constructor, so bind is the only way to obtain an instance.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

/**
 * Callers change these views by writing to them; this class keeps no counts or ratings of its own.
 */
public final class HistogramHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averageRating;

  @NonNull
  public final TextView dealerName;

  /**
   * fiveBar, fiveStarDrawable and fiveStarNumber form one row; the four, three, two and one groups
   * below repeat the same three view types.
   */
  @NonNull
  public final ProgressBar fiveBar;

  @NonNull
  public final ImageView fiveStarDrawable;

  @NonNull
  public final TextView fiveStarNumber;

  @NonNull
  public final ProgressBar fourBar;

  @NonNull
  public final ImageView fourStarDrawable;

  @NonNull
  public final TextView fourStarNumber;

  /**
   * Kept as a field even though callers seldom touch a Guideline; bind requires it, so removing
   * its id from the layout breaks binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar oneBar;

  @NonNull
  public final ImageView oneStarDrawable;

  @NonNull
  public final TextView oneStarNumber;

  /**
   * Typed as the AppCompat rating bar; the layout must declare that class or a subclass, or the
   * typed lookup fails when the value is assigned.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final ProgressBar threeBar;

  @NonNull
  public final ImageView threeStarDrawable;

  @NonNull
  public final TextView threeStarNumber;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressBar twoBar;

  @NonNull
  public final ImageView twoStarDrawable;

  @NonNull
  public final TextView twoStarNumber;

  /**
   * Private: parameters follow the field order, and all of them are non-null, since bind throws
   * before reaching here if any lookup fails.
   */
  private HistogramHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averageRating, @NonNull TextView dealerName, @NonNull ProgressBar fiveBar,
      @NonNull ImageView fiveStarDrawable, @NonNull TextView fiveStarNumber,
      @NonNull ProgressBar fourBar, @NonNull ImageView fourStarDrawable,
      @NonNull TextView fourStarNumber, @NonNull Guideline guideline, @NonNull ProgressBar oneBar,
      @NonNull ImageView oneStarDrawable, @NonNull TextView oneStarNumber,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextView ratingCount,
      @NonNull ProgressBar threeBar, @NonNull ImageView threeStarDrawable,
      @NonNull TextView threeStarNumber, @NonNull TextView title, @NonNull ProgressBar twoBar,
      @NonNull ImageView twoStarDrawable, @NonNull TextView twoStarNumber) {
    this.rootView = rootView;
    this.averageRating = averageRating;
    this.dealerName = dealerName;
    this.fiveBar = fiveBar;
    this.fiveStarDrawable = fiveStarDrawable;
    this.fiveStarNumber = fiveStarNumber;
    this.fourBar = fourBar;
    this.fourStarDrawable = fourStarDrawable;
    this.fourStarNumber = fourStarNumber;
    this.guideline = guideline;
    this.oneBar = oneBar;
    this.oneStarDrawable = oneStarDrawable;
    this.oneStarNumber = oneStarNumber;
    this.ratingBar = ratingBar;
    this.ratingCount = ratingCount;
    this.threeBar = threeBar;
    this.threeStarDrawable = threeStarDrawable;
    this.threeStarNumber = threeStarNumber;
    this.title = title;
    this.twoBar = twoBar;
    this.twoStarDrawable = twoStarDrawable;
    this.twoStarNumber = twoStarNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistogramHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistogramHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root comes back; with attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.histogram_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistogramHolderBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the view that was missing.
    int id;
    // Lookups run in field-name order: if both five_bar and one_bar are missing, five_bar is the
    // one reported, because the loop stops at the first failure.
    missingId: {
      id = R.id.averageRating;
      TextView averageRating = ViewBindings.findChildViewById(rootView, id);
      if (averageRating == null) {
        break missingId;
      }

      // Field names are camel-case forms of the snake-case ids, so dealer_name binds to
      // dealerName; renaming an id in the layout means renaming it here too.
      id = R.id.dealer_name;
      TextView dealerName = ViewBindings.findChildViewById(rootView, id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.five_bar;
      ProgressBar fiveBar = ViewBindings.findChildViewById(rootView, id);
      if (fiveBar == null) {
        break missingId;
      }

      id = R.id.five_star_drawable;
      ImageView fiveStarDrawable = ViewBindings.findChildViewById(rootView, id);
      if (fiveStarDrawable == null) {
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

      id = R.id.four_star_drawable;
      ImageView fourStarDrawable = ViewBindings.findChildViewById(rootView, id);
      if (fourStarDrawable == null) {
        break missingId;
      }

      id = R.id.four_star_number;
      TextView fourStarNumber = ViewBindings.findChildViewById(rootView, id);
      if (fourStarNumber == null) {
        break missingId;
      }

      // The Guideline is looked up like any other child, so the layout has to give it this id.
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

      id = R.id.one_star_drawable;
      ImageView oneStarDrawable = ViewBindings.findChildViewById(rootView, id);
      if (oneStarDrawable == null) {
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

      id = R.id.three_star_drawable;
      ImageView threeStarDrawable = ViewBindings.findChildViewById(rootView, id);
      if (threeStarDrawable == null) {
        break missingId;
      }

      id = R.id.three_star_number;
      TextView threeStarNumber = ViewBindings.findChildViewById(rootView, id);
      if (threeStarNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.two_bar;
      ProgressBar twoBar = ViewBindings.findChildViewById(rootView, id);
      if (twoBar == null) {
        break missingId;
      }

      id = R.id.two_star_drawable;
      ImageView twoStarDrawable = ViewBindings.findChildViewById(rootView, id);
      if (twoStarDrawable == null) {
        break missingId;
      }

      id = R.id.two_star_number;
      TextView twoStarNumber = ViewBindings.findChildViewById(rootView, id);
      if (twoStarNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class throws ClassCastException here
      // even when every child was found.
      return new HistogramHolderBinding((ConstraintLayout) rootView, averageRating, dealerName,
          fiveBar, fiveStarDrawable, fiveStarNumber, fourBar, fourStarDrawable, fourStarNumber,
          guideline, oneBar, oneStarDrawable, oneStarNumber, ratingBar, ratingCount, threeBar,
          threeStarDrawable, threeStarNumber, title, twoBar, twoStarDrawable, twoStarNumber);
    }
    // For example, a missing R.id.title gives the message "Missing required view with ID:
    // ch.welnezo.welnezo:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
