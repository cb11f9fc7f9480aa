/*
 * Gives typed access to the views of the visited-vehicle list layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes it to bind. bind looks up each required
 * child by id and returns a binding holding all of them, or throws naming the first id not found.
 */
package com.welnezo.feature.traces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.shared.databinding.LayoutGenericErrorBinding;

import com.welnezo.feature.traces.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityVisitedVehicleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutGenericErrorBinding listGenericError;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final ExtendedFloatingActionButton startSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView vehicleList;

  private ActivityVisitedVehicleListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutGenericErrorBinding listGenericError,
      @NonNull SwipeRefreshLayout refresher, @NonNull ExtendedFloatingActionButton startSearch,
      @NonNull Toolbar toolbar, @NonNull RecyclerView vehicleList) {
    this.rootView = rootView;
    this.listGenericError = listGenericError;
    this.refresher = refresher;
    this.startSearch = startSearch;
    this.toolbar = toolbar;
    this.vehicleList = vehicleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitedVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitedVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout parameters and the
    // view is added below. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_visited_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitedVehicleListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    // A break out of this block skips the constructor and lands on the error path, with id still
    // naming the view that was not found. Lookups run in field order, so the first missing view is
    // the one reported.
    missingId: {
      id = R.id.listGenericError;
      View listGenericError = ViewBindings.findChildViewById(rootView, id);
      if (listGenericError == null) {
        break missingId;
      }
      // The included layout's root is bound in turn, and that bind can throw for its own missing
      // children.
      LayoutGenericErrorBinding binding_listGenericError = LayoutGenericErrorBinding.bind(listGenericError);

      id = R.id.refresher;
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.start_search;
      ExtendedFloatingActionButton startSearch = ViewBindings.findChildViewById(rootView, id);
      if (startSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicleList;
      RecyclerView vehicleList = ViewBindings.findChildViewById(rootView, id);
      if (vehicleList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityVisitedVehicleListBinding((LinearLayout) rootView,
          binding_listGenericError, refresher, startSearch, toolbar, vehicleList);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
