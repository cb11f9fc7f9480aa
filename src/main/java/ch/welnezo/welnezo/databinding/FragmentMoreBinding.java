/*
 * Binds the fragment_more layout, whose root is itself a RecyclerView, so binding needs no child
 * lookup and cannot fail on a missing id. inflate inflates and optionally attaches the layout, and
 * bind wraps the root.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, because the list is the layout's root.
   */
  @NonNull
  public final RecyclerView rvFeatureList;

  private FragmentMoreBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvFeatureList) {
    this.rootView = rootView;
    this.rvFeatureList = rvFeatureList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is what reports a null root, naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView rvFeatureList = (RecyclerView) rootView;

    return new FragmentMoreBinding((RecyclerView) rootView, rvFeatureList);
  }
}
