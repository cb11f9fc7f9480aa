/*
 * Binds the item_section_title layout, whose root is a lone MaterialTextView; bind only checks the
 * root for null and casts it.
 */
package ch.welnezo.utilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.utilities.R;

import com.google.android.material.textview.MaterialTextView;

public final class ItemSectionTitleBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private ItemSectionTitleBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionTitleBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast silently and produce a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any type other than MaterialTextView.
    return new ItemSectionTitleBinding((MaterialTextView) rootView);
  }
}
