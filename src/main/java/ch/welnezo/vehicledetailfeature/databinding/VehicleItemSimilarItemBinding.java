/*
 * Binds the vehicle_item_similar_item layout, a CardView root holding an image, name, price and
 * info texts, plus a FrameLayout named emptyLayout, a plain View named emptyBackground and an
 * AppCompatTextView named empty. inflate creates the views and passes the root to bind, which
 * resolves all seven children in field order and throws on the first absent one. Which of these
 * views are shown or hidden is left to the caller.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.vehicledetailfeature.R;

public final class VehicleItemSimilarItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView empty;

  /**
   * Typed as plain View, so any view type with this id satisfies the lookup; the other fields
   * would throw ClassCastException if the view found under their id had an incompatible type.
   */
  @NonNull
  public final View emptyBackground;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private VehicleItemSimilarItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView empty, @NonNull View emptyBackground,
      @NonNull FrameLayout emptyLayout, @NonNull ImageView image, @NonNull TextView info,
      @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyBackground = emptyBackground;
    this.emptyLayout = emptyLayout;
    this.image = image;
    this.info = info;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemSimilarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemSimilarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the CardView itself; attaching, when asked,
    // happens through addView below.
    View root = inflater.inflate(R.layout.vehicle_item_similar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemSimilarItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Seven lookups run in order; if empty is found but empty_background is not, the block breaks
    // at the second and the exception names empty_background, leaving empty_layout, image, info,
    // name and price unsearched.
    missingId: {
      id = R.id.empty;
      AppCompatTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_background;
      View emptyBackground = ViewBindings.findChildViewById(rootView, id);
      if (emptyBackground == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root cast to CardView fails with ClassCastException for any other root type.
      return new VehicleItemSimilarItemBinding((CardView) rootView, empty, emptyBackground,
          emptyLayout, image, info, name, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
