/*
 * Gives typed access to the image and progress bar of the mylisting_edit_gallery_item_image
 * layout. Both inflate overloads end in bind, which finds the image first and the progress bar
 * second, and throws on the first one missing. The returned holder keeps the FrameLayout root and
 * both children in final fields.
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
import ch.welnezo.welnezo.shared.views.ImageView4x3;

public final class MylistingEditGalleryItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView4x3 imageView;

  @NonNull
  public final ProgressBar progressbar;

  private MylistingEditGalleryItemImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView4x3 imageView, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingEditGalleryItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingEditGalleryItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; attaching is done separately so bind still receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.mylisting_edit_gallery_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingEditGalleryItemImageBinding bind(@NonNull View rootView) {
    int id;
    // For example, if imageView is found but progressbar is not, id is left as R.id.progressbar
    // and the message names that view.
    missingId: {
      id = R.id.imageView;
      ImageView4x3 imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new MylistingEditGalleryItemImageBinding((FrameLayout) rootView, imageView,
          progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
