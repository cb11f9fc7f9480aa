/*
 * Binds the edit image header item layout, whose root is itself a MaterialTextView. Because no
 * child views are looked up, bind only checks for null and casts, and title and getRoot() refer to
 * the same view.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.feature.insertion.R;

import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetEditImageHeaderItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView title;

  private BottomSheetEditImageHeaderItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditImageHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are ignored; the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditImageHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the text view itself rather than parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_image_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditImageHeaderItemBinding bind(@NonNull View rootView) {
    // There are no lookups to report, so the only failure checked here is a null argument,
    // reported as rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title is the root itself, so it comes from a cast, which throws ClassCastException if the
    // root is not a MaterialTextView.
    MaterialTextView title = (MaterialTextView) rootView;

    return new BottomSheetEditImageHeaderItemBinding((MaterialTextView) rootView, title);
  }
}
