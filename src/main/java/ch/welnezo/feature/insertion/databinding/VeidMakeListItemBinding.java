/*
 * Wraps the veid_make_list_item layout, whose root is itself the only bound view. That root is
 * exposed as a MaterialTextView through both getRoot and the title field. Both inflate overloads
 * hand the inflated view to bind, which checks for null and casts rather than searching for
 * children by id.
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

public final class VeidMakeListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView title;

  private VeidMakeListItemBinding(@NonNull MaterialTextView rootView,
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
  public static VeidMakeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VeidMakeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens by hand afterwards, so the
    // returned root is the text view itself.
    View root = inflater.inflate(R.layout.veid_make_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeidMakeListItemBinding bind(@NonNull View rootView) {
    // No id lookup runs that would otherwise fail first, so this explicit check makes a null
    // argument throw with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title is the root view itself, so a layout whose root is not a MaterialTextView fails here
    // with ClassCastException.
    MaterialTextView title = (MaterialTextView) rootView;

    return new VeidMakeListItemBinding((MaterialTextView) rootView, title);
  }
}
