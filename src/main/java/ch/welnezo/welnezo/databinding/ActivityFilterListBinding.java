/*
 * Binds the activity_filter_list layout, whose root view is itself a RecyclerView, so bind
 * performs no lookup by id. getRoot and filterRecyclerview return the same object.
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

public final class ActivityFilterListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView filterRecyclerview;

  private ActivityFilterListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView filterRecyclerview) {
    this.rootView = rootView;
    this.filterRecyclerview = filterRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; attaching afterwards needs a non-null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterListBinding bind(@NonNull View rootView) {
    // Explicit null check, because casting null succeeds and would otherwise produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout holds only this view, so the list field is the root itself; a root of another
    // type fails with ClassCastException.
    RecyclerView filterRecyclerview = (RecyclerView) rootView;

    return new ActivityFilterListBinding((RecyclerView) rootView, filterRecyclerview);
  }
}
