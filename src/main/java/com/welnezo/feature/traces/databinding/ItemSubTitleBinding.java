/*
 * Binds the subtitle item layout, whose root is itself the single MaterialTextView, so no child
 * lookup is needed.
 */
package com.welnezo.feature.traces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnezo.feature.traces.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemSubTitleBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView subTitle;

  private ItemSubTitleBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView subTitle) {
    this.rootView = rootView;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubTitleBinding bind(@NonNull View rootView) {
    // The root is used directly instead of being searched, so null is checked here. A root of
    // another type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialTextView subTitle = (MaterialTextView) rootView;

    return new ItemSubTitleBinding((MaterialTextView) rootView, subTitle);
  }
}
