/*
 * Binds the vehicle_item_link layout: a LinearLayout root with a MaterialButton and two TextViews
 * below it. inflate creates the view tree and hands it to bind, or bind takes a view inflated
 * elsewhere. bind must find all three children before it constructs anything, so every field of a
 * returned binding is non-null.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.vehicledetailfeature.R;

import com.google.android.material.button.MaterialButton;

public final class VehicleItemLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton link;

  @NonNull
  public final TextView sectionDescription;

  @NonNull
  public final TextView sectionLabel;

  private VehicleItemLinkBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton link,
      @NonNull TextView sectionDescription, @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.link = link;
    this.sectionDescription = sectionDescription;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still supplies its
    // layout params. The addView below does the attaching instead, and throws a
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.vehicle_item_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemLinkBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.link;
      MaterialButton link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.section_description;
      TextView sectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (sectionDescription == null) {
        break missingId;
      }

      id = R.id.section_label;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all three lookups succeed.
      return new VehicleItemLinkBinding((LinearLayout) rootView, link, sectionDescription,
          sectionLabel);
    }
    // Lookups run in field order, so only the first absent id is reported. With link present and
    // section_description missing, the message names section_description even if section_label is
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
