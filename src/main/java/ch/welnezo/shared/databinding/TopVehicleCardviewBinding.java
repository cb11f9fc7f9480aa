/*
 * Provides typed handles to the top_vehicle_cardview views: a CardView root with a logo image, a
 * thumbnail image and a price text view. inflate constructs the tree and hands it to bind. bind
 * looks up each child by id and, when one is absent, throws a NullPointerException carrying its
 * resource name, so the private constructor is only reached once all three children are found.
 */
package ch.welnezo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.shared.R;

import com.google.android.material.textview.MaterialTextView;

public final class TopVehicleCardviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final MaterialTextView tvPrice;

  private TopVehicleCardviewBinding(@NonNull CardView rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivThumbnail, @NonNull MaterialTextView tvPrice) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivThumbnail = ivThumbnail;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopVehicleCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopVehicleCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but does not attach. Attaching happens below
    // only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.top_vehicle_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopVehicleCardviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Children are checked in the order logo, thumbnail, price, stopping at the first null one, so
    // only that id is reported.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of another type throws ClassCastException.
      return new TopVehicleCardviewBinding((CardView) rootView, ivLogo, ivThumbnail, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
