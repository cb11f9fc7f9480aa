/*
 * Wraps a push-notification-hits layout whose root is a CoordinatorLayout and exposes its extended
 * floating button, RecyclerView and SwipeRefreshLayout as final fields. Both inflate overloads
 * build the view tree and hand it to bind. bind can also be called on a tree that already exists.
 * It looks up each required child by ID and returns a binding only when every lookup succeeds. The
 * coordinatorLayout field and getRoot return the same root object.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ContentPushNotificationHitsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ExtendedFloatingActionButton extendedFabEditSearchJobs;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ContentPushNotificationHitsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ExtendedFloatingActionButton extendedFabEditSearchJobs,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.extendedFabEditSearchJobs = extendedFabEditSearchJobs;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPushNotificationHitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPushNotificationHitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root, because attach is always
    // false here. The view is added below only on request, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.content_push_notification_hits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPushNotificationHitsBinding bind(@NonNull View rootView) {
    // The root itself serves as coordinatorLayout, so a root of any other type throws
    // ClassCastException here, before any child lookup.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

    int id;
    // Each lookup assigns id before searching, so a break leaves the block with id naming the view
    // that was not found. For example, if the button exists but recyclerView does not, id is
    // R.id.recyclerView on the error path.
    missingId: {
      id = R.id.extended_fab_edit_search_jobs;
      ExtendedFloatingActionButton extendedFabEditSearchJobs = ViewBindings.findChildViewById(rootView, id);
      if (extendedFabEditSearchJobs == null) {
        break missingId;
      }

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

      return new ContentPushNotificationHitsBinding((CoordinatorLayout) rootView,
          coordinatorLayout, extendedFabEditSearchJobs, recyclerView, swipeRefreshLayout);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the exception
    // message names the layout ID readably rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
