/*
 * Turns the item_vehicle_gallery layout into a typed holder for its root FrameLayout, a zoomable
 * PhotoView and a ProgressBar. Both inflate overloads end in bind. bind looks up each child by id
 * and either builds the holder or throws an exception that names the first id it could not find.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

import uk.co.senab.photoview.PhotoView;

public final class ItemVehicleGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView imgImage;

  @NonNull
  public final ProgressBar progressbar;

  private ItemVehicleGalleryBinding(@NonNull FrameLayout rootView, @NonNull PhotoView imgImage,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.imgImage = imgImage;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root by hand lets the parent supply
    // layout params while bind still receives the item root rather than the parent. parent must be
    // non-null whenever attachToParent is true, because it is then dereferenced.
    View root = inflater.inflate(R.layout.item_vehicle_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imgImage;
      PhotoView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a root of any other type fails here
      // with a ClassCastException.
      return new ItemVehicleGalleryBinding((FrameLayout) rootView, imgImage, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
