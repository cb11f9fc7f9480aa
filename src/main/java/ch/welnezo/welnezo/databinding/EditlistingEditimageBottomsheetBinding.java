/*
 * Binds the image-editing bottom sheet layout and exposes its views as public final fields.
 * inflate creates the layout and hands its root to bind. bind treats the root itself as the
 * sheet's content container, then resolves six child views in order and throws on the first one
 * that is missing. The views are an icon, a title, and two LinearLayout rows, delete and
 * make-main, each paired with a title TextView.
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

public final class EditlistingEditimageBottomsheetBinding implements ViewBinding {
  /**
   * Same object as bottomSheetContent; this copy is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetContent;

  @NonNull
  public final LinearLayout deleteButtonLayout;

  @NonNull
  public final TextView deleteButtonTitle;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout makeMainButtonLayout;

  @NonNull
  public final TextView makeMainButtonTitle;

  @NonNull
  public final TextView title;

  /**
   * Private constructor reached only from bind; rootView and bottomSheetContent receive the same
   * view.
   */
  private EditlistingEditimageBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetContent, @NonNull LinearLayout deleteButtonLayout,
      @NonNull TextView deleteButtonTitle, @NonNull ImageView imgIcon,
      @NonNull LinearLayout makeMainButtonLayout, @NonNull TextView makeMainButtonTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
    this.deleteButtonLayout = deleteButtonLayout;
    this.deleteButtonTitle = deleteButtonTitle;
    this.imgIcon = imgIcon;
    this.makeMainButtonLayout = makeMainButtonLayout;
    this.makeMainButtonTitle = makeMainButtonTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditlistingEditimageBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditlistingEditimageBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; the parent, when given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.editlisting_editimage_bottomsheet, parent, false);
    // A null parent with attachToParent set to true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditlistingEditimageBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup for the content container because it is the root. This cast fails with
      // ClassCastException if the root is not a LinearLayout, before any child is checked.
      LinearLayout bottomSheetContent = (LinearLayout) rootView;

      // Lookups run in field order, so when several views are absent the error names the first
      // missing one, here deleteButtonLayout.
      id = R.id.deleteButtonLayout;
      LinearLayout deleteButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonLayout == null) {
        break missingId;
      }

      id = R.id.deleteButtonTitle;
      TextView deleteButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonTitle == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.makeMainButtonLayout;
      LinearLayout makeMainButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeMainButtonLayout == null) {
        break missingId;
      }

      id = R.id.makeMainButtonTitle;
      TextView makeMainButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (makeMainButtonTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EditlistingEditimageBottomsheetBinding((LinearLayout) rootView, bottomSheetContent,
          deleteButtonLayout, deleteButtonTitle, imgIcon, makeMainButtonLayout, makeMainButtonTitle,
          title);
    }
    // Reached only through a break. The exception type is NullPointerException even though the
    // cause is a layout without the expected id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
