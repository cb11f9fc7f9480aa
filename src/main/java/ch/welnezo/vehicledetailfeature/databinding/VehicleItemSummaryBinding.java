/*
 * Binds the vehicle_item_summary layout: a ConstraintLayout root holding a PriceView, a battery
 * rent price text, financial and leasing buttons, dealer name and address texts with a dealerInfo
 * LinearLayout, and a rating block with a star bar, average and total. inflate creates the tree
 * and passes its root to bind, which looks up all eleven children and throws on the first absent
 * one, so every public field is set once an instance exists. Filling in texts, rating values and
 * click handling is left to the caller.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.vehicledetailfeature.R;
import ch.scout24.components.PriceView;

import com.google.android.material.button.MaterialButton;

public final class VehicleItemSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batteryRentPrice;

  @NonNull
  public final TextView dealerAddress;

  @NonNull
  public final LinearLayout dealerInfo;

  @NonNull
  public final TextView dealerName;

  @NonNull
  public final TextView dealerRatingAverage;

  @NonNull
  public final LinearLayout dealerRatingInfo;

  @NonNull
  public final TextView dealerRatingTotal;

  @NonNull
  public final MaterialButton financial;

  @NonNull
  public final MaterialButton leasing;

  /**
   * A PriceView from another package; the binding only holds it and sets no price.
   */
  @NonNull
  public final PriceView price;

  /**
   * Its id rb_star_rating is also used in the seller information layout; that causes no mix-up
   * because bind searches only below this root.
   */
  @NonNull
  public final AppCompatRatingBar rbStarRating;

  /**
   * Private; reached only from bind after all eleven lookups succeeded.
   */
  private VehicleItemSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batteryRentPrice, @NonNull TextView dealerAddress,
      @NonNull LinearLayout dealerInfo, @NonNull TextView dealerName,
      @NonNull TextView dealerRatingAverage, @NonNull LinearLayout dealerRatingInfo,
      @NonNull TextView dealerRatingTotal, @NonNull MaterialButton financial,
      @NonNull MaterialButton leasing, @NonNull PriceView price,
      @NonNull AppCompatRatingBar rbStarRating) {
    this.rootView = rootView;
    this.batteryRentPrice = batteryRentPrice;
    this.dealerAddress = dealerAddress;
    this.dealerInfo = dealerInfo;
    this.dealerName = dealerName;
    this.dealerRatingAverage = dealerRatingAverage;
    this.dealerRatingInfo = dealerRatingInfo;
    this.dealerRatingTotal = dealerRatingTotal;
    this.financial = financial;
    this.leasing = leasing;
    this.price = price;
    this.rbStarRating = rbStarRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot true would return parent rather than the ConstraintLayout, so the
   * root is inflated detached and attached via addView when asked; that path needs a non-null
   * parent.
   */
  @NonNull
  public static VehicleItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_item_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Lookups follow field order from battery_rent_price to rb_star_rating. Example: if the layout
    // lacks leasing, the eight children before it are found, the ninth check breaks with id set to
    // leasing, price and rb_star_rating are never searched, and the message names leasing.
    missingId: {
      id = R.id.battery_rent_price;
      TextView batteryRentPrice = ViewBindings.findChildViewById(rootView, id);
      if (batteryRentPrice == null) {
        break missingId;
      }

      id = R.id.dealer_address;
      TextView dealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dealerAddress == null) {
        break missingId;
      }

      id = R.id.dealer_info;
      LinearLayout dealerInfo = ViewBindings.findChildViewById(rootView, id);
      if (dealerInfo == null) {
        break missingId;
      }

      id = R.id.dealer_name;
      TextView dealerName = ViewBindings.findChildViewById(rootView, id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.dealer_rating_average;
      TextView dealerRatingAverage = ViewBindings.findChildViewById(rootView, id);
      if (dealerRatingAverage == null) {
        break missingId;
      }

      id = R.id.dealer_rating_info;
      LinearLayout dealerRatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (dealerRatingInfo == null) {
        break missingId;
      }

      id = R.id.dealer_rating_total;
      TextView dealerRatingTotal = ViewBindings.findChildViewById(rootView, id);
      if (dealerRatingTotal == null) {
        break missingId;
      }

      id = R.id.financial;
      MaterialButton financial = ViewBindings.findChildViewById(rootView, id);
      if (financial == null) {
        break missingId;
      }

      id = R.id.leasing;
      MaterialButton leasing = ViewBindings.findChildViewById(rootView, id);
      if (leasing == null) {
        break missingId;
      }

      id = R.id.price;
      PriceView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rb_star_rating;
      AppCompatRatingBar rbStarRating = ViewBindings.findChildViewById(rootView, id);
      if (rbStarRating == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have passed.
      return new VehicleItemSummaryBinding((ConstraintLayout) rootView, batteryRentPrice,
          dealerAddress, dealerInfo, dealerName, dealerRatingAverage, dealerRatingInfo,
          dealerRatingTotal, financial, leasing, price, rbStarRating);
    }
    // Only reached by break, so id is the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
