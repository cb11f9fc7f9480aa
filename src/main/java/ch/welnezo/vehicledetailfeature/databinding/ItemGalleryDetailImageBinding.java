/*
 * Binds item_gallery_detail_image, a FrameLayout root with a PhotoView under id image and a
 * FrameLayout under id parallax_content. The root is exposed twice, through getRoot() and through
 * the root field. inflate builds the tree and passes it to bind. bind throws a
 * NullPointerException for the first missing child id and otherwise returns a binding with final,
 * non-null fields.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.vehicledetailfeature.R;

import com.github.chrisbanes.photoview.PhotoView;

public final class ItemGalleryDetailImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final FrameLayout parallaxContent;

  /**
   * The same object as rootView; bind assigns it by cast rather than by lookup, since
   * findChildViewById only searches beneath the root.
   */
  @NonNull
  public final FrameLayout root;

  private ItemGalleryDetailImageBinding(@NonNull FrameLayout rootView, @NonNull PhotoView image,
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
  public static ItemGalleryDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryDetailImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.image;
      // The declared type PhotoView fixes what the view under R.id.image must be; a plain
      // ImageView there fails with a ClassCastException at this assignment.
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.parallax_content;
      FrameLayout parallaxContent = ViewBindings.findChildViewById(rootView, id);
      if (parallaxContent == null) {
        break missingId;
      }

      FrameLayout root = (FrameLayout) rootView;

      // Both the rootView and root arguments receive the same FrameLayout.
      return new ItemGalleryDetailImageBinding((FrameLayout) rootView, image, parallaxContent,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
