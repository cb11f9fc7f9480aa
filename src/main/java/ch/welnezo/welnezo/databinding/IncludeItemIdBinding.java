/*
 * Wraps the include_item_id layout, whose root is a single TextView. There are no child lookups:
 * bind uses the root itself as itemID, so itemID and getRoot() refer to the same object.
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

public final class IncludeItemIdBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemID;

  private IncludeItemIdBinding(@NonNull TextView rootView, @NonNull TextView itemID) {
    this.rootView = rootView;
    this.itemID = itemID;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_item_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemIdBinding bind(@NonNull View rootView) {
    // bind looks up no children, so nothing else would reject a null root; checking here makes a
    // null fail at once with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here; rootView and itemID end up as
    // the same object.
    TextView itemID = (TextView) rootView;
    return new IncludeItemIdBinding((TextView) rootView, itemID);
  }
}
