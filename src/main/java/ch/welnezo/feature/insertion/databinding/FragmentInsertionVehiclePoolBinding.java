/*
 * Binds the listing pool screen: a FrameLayout holding a swipe-to-refresh list, a button for
 * creating a listing and an error layout with its own binding. inflate loads the layout and passes
 * its root to bind. bind resolves createNewListingButton, errorLayout, recyclerView and
 * swipeRefreshLayout in that order and throws naming the first id it cannot find.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.feature.insertion.R;
import ch.welnezo.shared.databinding.LayoutGenericErrorBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentInsertionVehiclePoolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton createNewListingButton;

  /**
   * A nested binding rather than a view, so callers reach the error layout's children through its
   * fields.
   */
  @NonNull
  public final LayoutGenericErrorBinding errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentInsertionVehiclePoolBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton createNewListingButton,
      @NonNull LayoutGenericErrorBinding errorLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.createNewListingButton = createNewListingButton;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsertionVehiclePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsertionVehiclePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only, and the FrameLayout itself is returned so bind can
    // search it. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_insertion_vehicle_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsertionVehiclePoolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is updated before each search, so a break reports exactly the missing view. With
    // several missing, the earliest in this order wins.
    missingId: {
      id = R.id.createNewListingButton;
      ExtendedFloatingActionButton createNewListingButton = ViewBindings.findChildViewById(rootView, id);
      if (createNewListingButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Kept as a plain View because only the nested binding needs its type. A missing errorLayout
      // is reported like any other missing id.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The included view is handed to LayoutGenericErrorBinding.bind, and the resulting binding
      // is what gets stored. The id variable is not changed for this call, so any failure comes
      // from that binding's own checks.
      LayoutGenericErrorBinding binding_errorLayout = LayoutGenericErrorBinding.bind(errorLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new FragmentInsertionVehiclePoolBinding((FrameLayout) rootView,
          createNewListingButton, binding_errorLayout, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
