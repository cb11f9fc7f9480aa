/*
 * Holds typed references to the insertion_data_gallery_item layout: a RelativeLayout root
 * containing a PhotoView and a ProgressBar. inflate builds the layout and passes it to bind, and
 * bind fills both fields before construction, throwing a NullPointerException that names the first
 * missing id instead of returning a partial binding.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

import uk.co.senab.photoview.PhotoView;

public final class InsertionDataGalleryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView imgImage;

  @NonNull
  public final ProgressBar progressbar;

  private InsertionDataGalleryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView imgImage, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.imgImage = imgImage;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertionDataGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertionDataGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so the inflater returns the item root itself; when attachToParent
    // is true the root is added to parent by hand, and a null parent then fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.insertion_data_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertionDataGalleryItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // imgImage is checked before progressbar, so when both are missing the message names imgImage.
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

      // A root that is not a RelativeLayout fails with ClassCastException here even when both
      // children were found.
      return new InsertionDataGalleryItemBinding((RelativeLayout) rootView, imgImage, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
