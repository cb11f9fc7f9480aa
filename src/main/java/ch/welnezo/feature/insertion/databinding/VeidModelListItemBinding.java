/*
 * Wraps the veid_model_list_item layout. Its single MaterialTextView is the root and also the
 * title field, so getRoot and title refer to the same object. Inflation always ends in bind, which
 * only null-checks and casts the root.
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

public final class VeidModelListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView title;

  private VeidModelListItemBinding(@NonNull MaterialTextView rootView,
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
  public static VeidModelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VeidModelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params; attachToParent is applied
    // separately, and with true, parent must be non-null.
    View root = inflater.inflate(R.layout.veid_model_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeidModelListItemBinding bind(@NonNull View rootView) {
    // The null check exists because bind performs no child lookup; its message is the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because no child search happens, any root that is not a MaterialTextView throws
    // ClassCastException here.
    MaterialTextView title = (MaterialTextView) rootView;

    return new VeidModelListItemBinding((MaterialTextView) rootView, title);
  }
}
