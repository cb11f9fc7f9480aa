/*
 * Binds the vehicle_item_qualilogo_badge layout: a ConstraintLayout root with two TextViews and an
 * ImageView below it. inflate creates the tree and sends it to bind, which must find every child
 * before constructing, so the resulting fields are all non-null. A layout lacking any of the three
 * ids makes bind throw rather than return a partial binding.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.vehicledetailfeature.R;

public final class VehicleItemQualilogoBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bQualilogoLink;

  @NonNull
  public final ImageView ivQualilogoBadge;

  @NonNull
  public final TextView tvQualilogoBadge;

  private VehicleItemQualilogoBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bQualilogoLink, @NonNull ImageView ivQualilogoBadge,
      @NonNull TextView tvQualilogoBadge) {
    this.rootView = rootView;
    this.bQualilogoLink = bQualilogoLink;
    this.ivQualilogoBadge = ivQualilogoBadge;
    this.tvQualilogoBadge = tvQualilogoBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemQualilogoBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemQualilogoBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, so the parent only contributes layout params.
    // Passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.vehicle_item_qualilogo_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemQualilogoBadgeBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.b_qualilogo_link;
      // This child is taken as a TextView, and its id is checked first. When it is absent, the
      // error names it even if the image and the badge text are missing too.
      TextView bQualilogoLink = ViewBindings.findChildViewById(rootView, id);
      if (bQualilogoLink == null) {
        break missingId;
      }

      id = R.id.iv_qualilogo_badge;
      ImageView ivQualilogoBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivQualilogoBadge == null) {
        break missingId;
      }

      id = R.id.tv_qualilogo_badge;
      TextView tvQualilogoBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvQualilogoBadge == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all three lookups succeed, so a wrong root
      // type shows up as a ClassCastException, not a missing-view error.
      return new VehicleItemQualilogoBadgeBinding((ConstraintLayout) rootView, bQualilogoLink,
          ivQualilogoBadge, tvQualilogoBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
