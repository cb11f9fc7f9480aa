/*
 * Typed references for vehicle_item_info: a LinearLayout root with title and content TextViews.
 * Both inflate overloads end in bind, which finds the two children by id, title first, and throws
 * a NullPointerException naming the first one not found.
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

public final class VehicleItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  private VehicleItemInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView content) {
    this.rootView = rootView;
    this.title = title;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's LinearLayout rather than parent, which
    // is the view bind searches; parent.addView runs only on request.
    View root = inflater.inflate(R.layout.vehicle_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemInfoBinding bind(@NonNull View rootView) {
    int id;
    // If title is missing the block breaks before content is searched, so the message names title
    // even when both are absent.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new VehicleItemInfoBinding((LinearLayout) rootView, title, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
