/*
 * Inflates or wraps the vehicle favorites list layout, whose root is a CoordinatorLayout holding a
 * recycler view and a swipe-to-refresh layout. The inflate overloads end in bind. bind checks the
 * two children and hands the root to the constructor twice, once as the root and once as
 * vgSnackBar.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.welnezo.welnezo.R;

/** View binding for R.layout.vehiclefavorites_list_content. */
public final class VehiclefavoritesListContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is the same object as rootView: bind passes the root for both, so nothing separate is
   * looked up for it.
   */
  @NonNull
  public final CoordinatorLayout vgSnackBar;

  private VehiclefavoritesListContentBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CoordinatorLayout vgSnackBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vgSnackBar = vgSnackBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehiclefavoritesListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehiclefavoritesListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only lends layout params unless
    // attachToParent is true, in which case it must not be null.
    View root = inflater.inflate(R.layout.vehiclefavorites_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehiclefavoritesListContentBinding bind(@NonNull View rootView) {
    int id;
    // A missing recyclerView or swipeRefreshLayout breaks out with id set to that view, and the
    // exception names it through getResourceName.
    missingId: {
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

      // Both casts throw ClassCastException if the root is not a CoordinatorLayout.
      return new VehiclefavoritesListContentBinding((CoordinatorLayout) rootView, recyclerView, swipeRefreshLayout, (CoordinatorLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
