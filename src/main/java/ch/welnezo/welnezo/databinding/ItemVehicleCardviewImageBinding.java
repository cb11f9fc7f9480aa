/*
 * Binds the FrameLayout layout item_vehicle_cardview_image to typed references for a photo, a
 * progress bar and a spinner frame. inflate creates the layout and passes it to bind, which
 * resolves the three children in order, throws naming the first missing one, and otherwise returns
 * a holder whose fields are all non-null.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class ItemVehicleCardviewImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSpinner;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Private, so only bind creates instances, once all three lookups have succeeded.
   */
  private ItemVehicleCardviewImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSpinner, @NonNull ImageView imgPhoto,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.flSpinner = flSpinner;
    this.imgPhoto = imgPhoto;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleCardviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleCardviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the inflated frame rather than the parent;
    // attaching is done explicitly, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vehicle_cardview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleCardviewImageBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // A failed lookup breaks here with id still set to that view, so the message names it; with
    // fl_spinner missing, no further lookups run.
    missingId: {
      // The underscore id fl_spinner backs the camel-case field flSpinner.
      id = R.id.fl_spinner;
      FrameLayout flSpinner = ViewBindings.findChildViewById(rootView, id);
      if (flSpinner == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemVehicleCardviewImageBinding((FrameLayout) rootView, flSpinner, imgPhoto,
          progressbar);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
