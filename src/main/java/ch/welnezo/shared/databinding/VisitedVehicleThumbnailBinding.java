/*
 * Binds the three image views of the visited-vehicle thumbnail layout, whose root is a
 * ConstraintLayout, to typed fields. inflate inflates the layout and passes its root to bind. bind
 * finds ivThumbnail, priceReductionIndicator and visitedIndicator in that order and constructs the
 * binding only if all three exist; otherwise it throws with the name of the first missing id.
 */
package ch.welnezo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.shared.R;

public final class VisitedVehicleThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView priceReductionIndicator;

  @NonNull
  public final ImageView visitedIndicator;

  private VisitedVehicleThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivThumbnail, @NonNull ImageView priceReductionIndicator,
      @NonNull ImageView visitedIndicator) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.priceReductionIndicator = priceReductionIndicator;
    this.visitedIndicator = visitedIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitedVehicleThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container LayoutParams nor attached, so the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitedVehicleThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root needed by bind; attaching
    // happens separately, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.visited_vehicle_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitedVehicleThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing, and
    // the exception below can report it.
    missingId: {
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.priceReductionIndicator;
      ImageView priceReductionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (priceReductionIndicator == null) {
        break missingId;
      }

      id = R.id.visitedIndicator;
      ImageView visitedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (visitedIndicator == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new VisitedVehicleThumbnailBinding((ConstraintLayout) rootView, ivThumbnail,
          priceReductionIndicator, visitedIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
