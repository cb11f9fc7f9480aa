/*
 * Binds a card-shaped item layout made of a CardView root, a next button and two text views.
 * inflate produces the layout and passes the root to bind. bind reuses the root as the card field,
 * then resolves the three children and throws on the first missing one.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

import com.google.android.material.button.MaterialButton;

public final class FilterVehicleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView variantName;

  @NonNull
  public final TextView vehicleProps;

  /**
   * Reached only from bind; rootView and card are the same CardView instance.
   */
  private FilterVehicleItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull MaterialButton nextButton, @NonNull TextView variantName,
      @NonNull TextView vehicleProps) {
    this.rootView = rootView;
    this.card = card;
    this.nextButton = nextButton;
    this.variantName = variantName;
    this.vehicleProps = vehicleProps;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done separately below, so the
    // returned view is the card itself.
    View root = inflater.inflate(R.layout.filter_vehicle_item, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterVehicleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The card is the root, not a looked-up child, so a non-CardView root fails here with
      // ClassCastException before any id is checked.
      CardView card = (CardView) rootView;

      // The ids use underscores, like next_button, while the fields use camel case; a missing
      // next_button is reported by that resource name.
      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.variant_name;
      TextView variantName = ViewBindings.findChildViewById(rootView, id);
      if (variantName == null) {
        break missingId;
      }

      id = R.id.vehicle_props;
      TextView vehicleProps = ViewBindings.findChildViewById(rootView, id);
      if (vehicleProps == null) {
        break missingId;
      }

      return new FilterVehicleItemBinding((CardView) rootView, card, nextButton, variantName,
          vehicleProps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
