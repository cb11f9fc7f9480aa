/*
 * Wraps the mylisting_edit_image_progress_header_item layout, whose root is itself the single
 * TextView, so there are no children to look up.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class MylistingEditImageProgressHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MylistingEditImageProgressHeaderItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingEditImageProgressHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingEditImageProgressHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent by hand when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.mylisting_edit_image_progress_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingEditImageProgressHeaderItemBinding bind(@NonNull View rootView) {
    // This check is the only validation bind does, since the holder needs no child lookups; a null
    // root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new MylistingEditImageProgressHeaderItemBinding((TextView) rootView);
  }
}
