/*
 * Binds the select_images_bottom_sheet layout: a LinearLayout root with a camera row and a gallery
 * row, each with a title, plus an icon and a heading. Both inflate overloads end in bind, which
 * casts the root and then finds six children by ID in order. It stops at the first absent child
 * and throws with that child's resource name. The root is exposed twice, through getRoot and as
 * bottomSheetContent.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class SelectImagesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind stores the root here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout bottomSheetContent;

  @NonNull
  public final LinearLayout imageFromCameraLayout;

  @NonNull
  public final TextView imageFromCameraTitle;

  @NonNull
  public final LinearLayout imageFromGalleryLayout;

  @NonNull
  public final TextView imageFromGalleryTitle;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView title;

  private SelectImagesBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetContent, @NonNull LinearLayout imageFromCameraLayout,
      @NonNull TextView imageFromCameraTitle, @NonNull LinearLayout imageFromGalleryLayout,
      @NonNull TextView imageFromGalleryTitle, @NonNull ImageView imgIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
    this.imageFromCameraLayout = imageFromCameraLayout;
    this.imageFromCameraTitle = imageFromCameraTitle;
    this.imageFromGalleryLayout = imageFromGalleryLayout;
    this.imageFromGalleryTitle = imageFromGalleryTitle;
    this.imgIcon = imgIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns this layout's root for bind. When
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.select_images_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImagesBottomSheetBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when children are also missing.
      LinearLayout bottomSheetContent = (LinearLayout) rootView;

      // Each lookup requires both the ID and, through the typed variable, the view's class. A view
      // found with the wrong class throws ClassCastException instead of the missing-view error.
      LinearLayout imageFromCameraLayout = ViewBindings.findChildViewById(rootView, R.id.imageFromCameraLayout);
      if (imageFromCameraLayout == null) {
        id = R.id.imageFromCameraLayout;
        break missingId;
      }
      TextView imageFromCameraTitle = ViewBindings.findChildViewById(rootView, R.id.imageFromCameraTitle);
      if (imageFromCameraTitle == null) {
        id = R.id.imageFromCameraTitle;
        break missingId;
      }
      LinearLayout imageFromGalleryLayout = ViewBindings.findChildViewById(rootView, R.id.imageFromGalleryLayout);
      if (imageFromGalleryLayout == null) {
        id = R.id.imageFromGalleryLayout;
        break missingId;
      }
      TextView imageFromGalleryTitle = ViewBindings.findChildViewById(rootView, R.id.imageFromGalleryTitle);
      if (imageFromGalleryTitle == null) {
        id = R.id.imageFromGalleryTitle;
        break missingId;
      }
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, R.id.imgIcon);
      if (imgIcon == null) {
        id = R.id.imgIcon;
        break missingId;
      }
      // title is checked last, so the error names it only when the five earlier children are all
      // present.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      return new SelectImagesBottomSheetBinding((LinearLayout) rootView, bottomSheetContent,
          imageFromCameraLayout, imageFromCameraTitle, imageFromGalleryLayout,
          imageFromGalleryTitle, imgIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
