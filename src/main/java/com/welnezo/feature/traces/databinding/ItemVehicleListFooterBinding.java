/*
 * Binds the vehicle list footer layout, a LinearLayout holding a progress bar and a loading label.
 * inflate creates the view tree and passes it to bind. bind finds both children by id and throws
 * naming the first one absent.
 */
package com.welnezo.feature.traces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnezo.feature.traces.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemVehicleListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbStateIndicator;

  @NonNull
  public final MaterialTextView tvLoadingLabel;

  private ItemVehicleListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbStateIndicator, @NonNull MaterialTextView tvLoadingLabel) {
    this.rootView = rootView;
    this.pbStateIndicator = pbStateIndicator;
    this.tvLoadingLabel = tvLoadingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, and added to the parent afterwards only when attachToParent is true.
    // That case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vehicle_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleListFooterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    // The progress bar is looked up first, so if both views are absent the message names its id.
    missingId: {
      id = R.id.pbStateIndicator;
      ProgressBar pbStateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pbStateIndicator == null) {
        break missingId;
      }

      id = R.id.tvLoadingLabel;
      MaterialTextView tvLoadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingLabel == null) {
        break missingId;
      }

      return new ItemVehicleListFooterBinding((LinearLayout) rootView, pbStateIndicator,
          tvLoadingLabel);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
