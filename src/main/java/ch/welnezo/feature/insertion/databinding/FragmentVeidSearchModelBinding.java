/*
 * Wraps the inflated fragment_veid_search_model layout, rooted at a CoordinatorLayout, and hands
 * out typed references to its RecyclerView and toolbar. Either inflate method creates the view
 * tree and delegates to bind, which finds recyclerView and then toolbar by id and constructs the
 * object only if both are present; a missing one ends in a NullPointerException that names its id.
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
 * A ViewBinding for "fragment_veid_search_model.xml".
 */
public final class FragmentVeidSearchModelBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; because of the cast in bind it must be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentVeidSearchModelBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentVeidSearchModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false on inflate so the layout root comes back for bind; when
   * attachToParent is true, parent must not be null and the root is added to it before binding.
   */
  @NonNull
  public static FragmentVeidSearchModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_veid_search_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVeidSearchModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves the id that failed; a missing recyclerView
    // skips the toolbar lookup entirely.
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

      // Built only after both lookups returned non-null, so neither public field can be null; a
      // root that is not a CoordinatorLayout fails here with ClassCastException.
      return new FragmentVeidSearchModelBinding((CoordinatorLayout) rootView, recyclerView,
          toolbar);
    }
    // The message carries the full resource name, of the form package:id/entry, of the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
