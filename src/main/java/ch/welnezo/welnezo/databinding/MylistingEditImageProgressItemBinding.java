/*
 * Gives typed access to the views of the mylisting_edit_image_progress_item layout, a square
 * image, a status icon and two separate progress bars. Either inflate overload ends in bind, which
 * searches for the children in a fixed order and stops at the first one it cannot find, throwing
 * with that view's resource name. Only when all four exist does it build the holder around the
 * RelativeLayout root.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.SquareImageView;

public final class MylistingEditImageProgressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView imageView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ProgressBar uploadingProgressBar;

  private MylistingEditImageProgressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareImageView imageView, @NonNull ProgressBar progressbar,
      @NonNull ImageView statusIcon, @NonNull ProgressBar uploadingProgressBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressbar = progressbar;
    this.statusIcon = statusIcon;
    this.uploadingProgressBar = uploadingProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingEditImageProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingEditImageProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout's own; a requested attach needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mylisting_edit_image_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingEditImageProgressItemBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: if statusIcon and uploadingProgressBar are both absent, id ends
    // as R.id.statusIcon and only that name is reported.
    missingId: {
      id = R.id.imageView;
      SquareImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.uploadingProgressBar;
      ProgressBar uploadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadingProgressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new MylistingEditImageProgressItemBinding((RelativeLayout) rootView, imageView,
          progressbar, statusIcon, uploadingProgressBar);
    }
    // Reached only through a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
