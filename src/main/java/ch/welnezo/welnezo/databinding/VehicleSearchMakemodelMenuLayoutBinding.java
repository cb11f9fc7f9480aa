/*
 * Binds the vehicle_search_makemodel_menu_layout, a RelativeLayout root holding one
 * SearchEditText. The inflate overloads pass the new root to bind. bind requires that view by ID
 * and throws with its resource name if it is absent.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.views.SearchEditText;

public final class VehicleSearchMakemodelMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchEditText searchEditText;

  private VehicleSearchMakemodelMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchEditText searchEditText) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleSearchMakemodelMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleSearchMakemodelMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, which bind casts. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.vehicle_search_makemodel_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleSearchMakemodelMenuLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID for the error below.
    int id;
    missingId: {
      // Because the variable is typed, a view with this ID that is not a SearchEditText throws
      // ClassCastException instead of reaching the missing-view branch.
      SearchEditText searchEditText = ViewBindings.findChildViewById(rootView, R.id.searchEditText);
      if (searchEditText == null) {
        id = R.id.searchEditText;
        break missingId;
      }

      // The root must be a RelativeLayout, and this is checked only after the child lookup
      // succeeds.
      return new VehicleSearchMakemodelMenuLayoutBinding((RelativeLayout) rootView, searchEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
