/*
 * Binds item_gallery_detail_video, a FrameLayout root with an ImageView under id image and a
 * FrameLayout under id parallax_content. The root is exposed both through getRoot() and the root
 * field. inflate builds the tree and passes it to bind. bind throws a NullPointerException for the
 * first missing child id and otherwise returns a binding with final, non-null fields.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.vehicledetailfeature.R;

public final class ItemGalleryDetailVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as ImageView, so the view under R.id.image may be any ImageView subclass here. The
   * image gallery binding requires a PhotoView for the same id.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout parallaxContent;

  /**
   * The same object as rootView, so getRoot() and root always return one view.
   */
  @NonNull
  public final FrameLayout root;

  private ItemGalleryDetailVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull FrameLayout parallaxContent, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.image = image;
    this.parallaxContent = parallaxContent;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryDetailVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.parallax_content;
      FrameLayout parallaxContent = ViewBindings.findChildViewById(rootView, id);
      if (parallaxContent == null) {
        break missingId;
      }

      // Assigned by cast rather than lookup, because findChildViewById only searches beneath
      // rootView and cannot return the root itself.
      FrameLayout root = (FrameLayout) rootView;

      // The FrameLayout cast runs only after both lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ItemGalleryDetailVideoBinding((FrameLayout) rootView, image, parallaxContent,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
