/*
 * Binds the vehicle_item_review layout: a CardView root with a rating bar and three TextViews
 * among its descendants. inflate creates the tree and delegates to bind, which resolves the four
 * children one after another and builds the binding only when all exist. An absent child ends the
 * lookups early and produces a NullPointerException naming that child's resource.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.vehicledetailfeature.R;

public final class VehicleItemReviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatRatingBar rbStarRating;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReviewerName;

  private VehicleItemReviewBinding(@NonNull CardView rootView,
      @NonNull AppCompatRatingBar rbStarRating, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvReviewerName) {
    this.rootView = rootView;
    this.rbStarRating = rbStarRating;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvReviewerName = tvReviewerName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params, while attachment waits for the
    // addView below. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.vehicle_item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemReviewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.rb_star_rating;
      // The lookup order decides which id is reported. With the rating bar and tv_content present
      // but both tv_date and tv_reviewer_name absent, the block exits at tv_date, and only that
      // name appears in the message.
      AppCompatRatingBar rbStarRating = ViewBindings.findChildViewById(rootView, id);
      if (rbStarRating == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_reviewer_name;
      TextView tvReviewerName = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewerName == null) {
        break missingId;
      }

      // The CardView cast comes last, so a wrong root type only shows up once every child has been
      // found.
      return new VehicleItemReviewBinding((CardView) rootView, rbStarRating, tvContent, tvDate,
          tvReviewerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
