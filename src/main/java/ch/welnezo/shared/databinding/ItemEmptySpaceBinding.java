/*
 * Wraps the item_empty_space layout, whose root is a FrameLayout exposed through getRoot with no
 * child views referenced. inflate builds the view and passes it to bind, which only checks for
 * null and casts.
 */
package ch.welnezo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.shared.R;

public final class ItemEmptySpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemEmptySpaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here supplies layout parameters only. The view is attached when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptySpaceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ItemEmptySpaceBinding((FrameLayout) rootView);
  }
}
