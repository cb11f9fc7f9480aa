/*
 * Binds the search result page layout to typed view fields. inflate turns the layout resource into
 * a view tree, and bind looks up each required child by id, wrapping the no-network and
 * generic-error includes in their own bindings. The first id not found ends the lookup and raises
 * a NullPointerException naming that resource, so a layout that drops or renames one of the six
 * views fails at bind time rather than later.
 */
package ch.welnezo.feature.serp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.feature.serp.R;
import ch.welnezo.feature.serp.view.searchjob.SearchJobButton;
import ch.welnezo.shared.databinding.LayoutGenericErrorBinding;
import ch.welnezo.shared.databinding.NoNetworkLayoutBinding;

public final class ActivitySearchResultPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchJobButton btnNotification;

  /**
   * Holds the binding of the included no-network layout, not the view itself; its views are
   * reached through this object.
   */
  @NonNull
  public final NoNetworkLayoutBinding layoutNoNetwork;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final LayoutGenericErrorBinding serpGenericError;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchResultPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchJobButton btnNotification, @NonNull NoNetworkLayoutBinding layoutNoNetwork,
      @NonNull SwipeRefreshLayout refresher, @NonNull RecyclerView searchResultList,
      @NonNull LayoutGenericErrorBinding serpGenericError, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.layoutNoNetwork = layoutNoNetwork;
    this.refresher = refresher;
    this.searchResultList = searchResultList;
    this.serpGenericError = serpGenericError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout params meant for a parent are not applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching, so the parent only supplies layout
    // params and the view is added below by hand. Passing attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_search_result_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultPageBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnNotification;
      SearchJobButton btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.layoutNoNetwork;
      View layoutNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      // The include's root view is wrapped only after its null check, so a missing include leaves
      // through the break above.
      NoNetworkLayoutBinding binding_layoutNoNetwork = NoNetworkLayoutBinding.bind(layoutNoNetwork);

      id = R.id.refresher;
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.searchResultList;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.serpGenericError;
      View serpGenericError = ViewBindings.findChildViewById(rootView, id);
      if (serpGenericError == null) {
        break missingId;
      }
      LayoutGenericErrorBinding binding_serpGenericError = LayoutGenericErrorBinding.bind(serpGenericError);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root is cast to ConstraintLayout, so a
      // layout with another root type throws ClassCastException here.
      return new ActivitySearchResultPageBinding((ConstraintLayout) rootView, btnNotification,
          binding_layoutNoNetwork, refresher, searchResultList, binding_serpGenericError, toolbar);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
