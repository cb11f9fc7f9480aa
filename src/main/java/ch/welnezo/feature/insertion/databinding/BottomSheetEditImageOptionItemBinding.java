/*
 * Inflates the edit image option item layout, a LinearLayout row holding an ImageView icon and a
 * MaterialTextView title, and binds both into final fields. Both inflate overloads end in bind.
 * bind looks up imgIcon and then txtTitle, and returns the binding only if both are found;
 * otherwise it throws an exception naming the missing id.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.feature.insertion.R;

import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetEditImageOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final MaterialTextView txtTitle;

  private BottomSheetEditImageOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditImageOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are ignored and nothing is attached;
    // the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditImageOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation passes the inflated root to bind; inflating with attach true would
    // return parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_image_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditImageOptionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // imgIcon is checked first, so a row missing both views reports imgIcon.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      // The result is cast to MaterialTextView. A plain view with this id fails with
      // ClassCastException rather than the missing-view message.
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a LinearLayout.
      return new BottomSheetEditImageOptionItemBinding((LinearLayout) rootView, imgIcon, txtTitle);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
