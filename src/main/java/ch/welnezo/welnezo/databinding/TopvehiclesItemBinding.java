/*
 * Binds the topvehicles_item card, a CardView root showing a vehicle image, a price text and a
 * dealer logo. Inflation passes the new root to bind, which finds the three children by ID in
 * order. It throws with the resource name of the first missing one.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class TopvehiclesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dealerLogo;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView vehicleImage;

  private TopvehiclesItemBinding(@NonNull CardView rootView, @NonNull ImageView dealerLogo,
      @NonNull TextView priceText, @NonNull ImageView vehicleImage) {
    this.rootView = rootView;
    this.dealerLogo = dealerLogo;
    this.priceText = priceText;
    this.vehicleImage = vehicleImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopvehiclesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopvehiclesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the result is this layout's root, which bind needs. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.topvehicles_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopvehiclesItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID for the error below.
    int id;
    missingId: {
      // Order decides what is reported. If dealerLogo is present but priceText and vehicleImage
      // are absent, the message names priceText.
      ImageView dealerLogo = ViewBindings.findChildViewById(rootView, R.id.dealerLogo);
      if (dealerLogo == null) {
        id = R.id.dealerLogo;
        break missingId;
      }
      TextView priceText = ViewBindings.findChildViewById(rootView, R.id.priceText);
      if (priceText == null) {
        id = R.id.priceText;
        break missingId;
      }
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, R.id.vehicleImage);
      if (vehicleImage == null) {
        id = R.id.vehicleImage;
        break missingId;
      }
      // The cast needs a CardView root; any other root type throws ClassCastException after all
      // three children were found.
      return new TopvehiclesItemBinding((CardView) rootView, dealerLogo, priceText, vehicleImage);
    }
    // Maps the int ID back to a package:id/name string so that the NullPointerException identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
