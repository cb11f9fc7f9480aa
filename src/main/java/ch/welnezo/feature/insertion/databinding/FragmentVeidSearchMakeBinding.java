/*
 * Wraps the inflated fragment_veid_search_make layout, rooted at a CoordinatorLayout, and hands
 * out typed references to its RecyclerView and toolbar. Both inflate methods end in bind, which
 * looks the two children up by id, recyclerView first and toolbar second, and builds the object
 * only when both exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.feature.insertion.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * A ViewBinding for "fragment_veid_search_make.xml".
 */
public final class FragmentVeidSearchMakeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a CoordinatorLayout, so bind needs a root of exactly
   * that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentVeidSearchMakeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVeidSearchMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root, then adds it to parent
   * only when asked; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentVeidSearchMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_veid_search_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVeidSearchMakeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id holding the id just looked up; if recyclerView is missing, toolbar is
    // never checked.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout; otherwise this cast throws ClassCastException even
      // though both lookups succeeded.
      return new FragmentVeidSearchMakeBinding((CoordinatorLayout) rootView, recyclerView, toolbar);
    }
    // getResourceName converts the numeric id into a package:id/entry name, so a missing toolbar
    // is reported with id/toolbar in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
