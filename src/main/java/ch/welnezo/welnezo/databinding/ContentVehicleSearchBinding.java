/*
 * Binds the vehicle search screen: a FrameLayout root containing a scrollable search mask,
 * collapse and execute buttons, and three titled vehicle lists, each with its own button. Either
 * inflate overload creates the tree and passes it to bind. bind looks up all fourteen children one
 * after another and stops at the first missing ID with a NullPointerException naming it. Only when
 * every lookup succeeds does it cast the root and call the private constructor, so a returned
 * binding never holds a null field.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.topvehicles.views.TopVehicleRecyclerView;
import ch.welnezo.welnezo.shared.views.SearchBackgroundView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the FrameLayout root plus fourteen child references. All are final and set once in the
 * constructor.
 */
public final class ContentVehicleSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton allPriceDroppedVehicles;

  @NonNull
  public final MaterialButton allVisitedVehicles;

  /**
   * backgroundSearchView and the three TopVehicleRecyclerView fields use app view classes. The
   * view under each ID must be of, or extend, the declared type, or the assignment in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final SearchBackgroundView backgroundSearchView;

  @NonNull
  public final MaterialButton btnCollapseExpandSearch;

  @NonNull
  public final ExtendedFloatingActionButton btnExecuteSearch;

  @NonNull
  public final Space executeSearchButtonPlaceHolder;

  @NonNull
  public final TopVehicleRecyclerView priceDroppedVehicles;

  @NonNull
  public final MaterialTextView priceDroppedVehiclesTitle;

  @NonNull
  public final NestedScrollView svSearchMask;

  @NonNull
  public final MaterialTextView topVehicleTitle;

  @NonNull
  public final TopVehicleRecyclerView topVehicles;

  @NonNull
  public final LinearLayout vgSearchMask;

  @NonNull
  public final TopVehicleRecyclerView visitedVehicles;

  @NonNull
  public final MaterialTextView visitedVehiclesTitle;

  /**
   * Parameters are positional, and several share a type: three MaterialButton, three
   * MaterialTextView and three TopVehicleRecyclerView. Swapping two of them in the bind call would
   * still compile but wire the wrong views to the fields.
   */
  private ContentVehicleSearchBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton allPriceDroppedVehicles, @NonNull MaterialButton allVisitedVehicles,
      @NonNull SearchBackgroundView backgroundSearchView,
      @NonNull MaterialButton btnCollapseExpandSearch,
      @NonNull ExtendedFloatingActionButton btnExecuteSearch,
      @NonNull Space executeSearchButtonPlaceHolder,
      @NonNull TopVehicleRecyclerView priceDroppedVehicles,
      @NonNull MaterialTextView priceDroppedVehiclesTitle, @NonNull NestedScrollView svSearchMask,
      @NonNull MaterialTextView topVehicleTitle, @NonNull TopVehicleRecyclerView topVehicles,
      @NonNull LinearLayout vgSearchMask, @NonNull TopVehicleRecyclerView visitedVehicles,
      @NonNull MaterialTextView visitedVehiclesTitle) {
    this.rootView = rootView;
    this.allPriceDroppedVehicles = allPriceDroppedVehicles;
    this.allVisitedVehicles = allVisitedVehicles;
    this.backgroundSearchView = backgroundSearchView;
    this.btnCollapseExpandSearch = btnCollapseExpandSearch;
    this.btnExecuteSearch = btnExecuteSearch;
    this.executeSearchButtonPlaceHolder = executeSearchButtonPlaceHolder;
    this.priceDroppedVehicles = priceDroppedVehicles;
    this.priceDroppedVehiclesTitle = priceDroppedVehiclesTitle;
    this.svSearchMask = svSearchMask;
    this.topVehicleTitle = topVehicleTitle;
    this.topVehicles = topVehicles;
    this.vgSearchMask = vgSearchMask;
    this.visitedVehicles = visitedVehicles;
    this.visitedVehiclesTitle = visitedVehiclesTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVehicleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params from the root's layout_ attributes.
    // A caller that adds the root to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVehicleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching false lets layout params come from the parent while the addView
    // below decides attachment. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_vehicle_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVehicleSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are sequential and stop at the first null, so the exception reports the earliest
    // missing ID in this order. If allPriceDroppedVehicles and topVehicles are both absent, only
    // allPriceDroppedVehicles is reported.
    missingId: {
      // Every assignment to id directly precedes its lookup and null check. This keeps id equal to
      // the missing view's ID whenever a break occurs.
      id = R.id.allPriceDroppedVehicles;
      MaterialButton allPriceDroppedVehicles = ViewBindings.findChildViewById(rootView, id);
      if (allPriceDroppedVehicles == null) {
        break missingId;
      }

      id = R.id.allVisitedVehicles;
      MaterialButton allVisitedVehicles = ViewBindings.findChildViewById(rootView, id);
      if (allVisitedVehicles == null) {
        break missingId;
      }

      id = R.id.background_search_view;
      SearchBackgroundView backgroundSearchView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSearchView == null) {
        break missingId;
      }

      id = R.id.btnCollapseExpandSearch;
      MaterialButton btnCollapseExpandSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCollapseExpandSearch == null) {
        break missingId;
      }

      id = R.id.btnExecuteSearch;
      ExtendedFloatingActionButton btnExecuteSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnExecuteSearch == null) {
        break missingId;
      }

      id = R.id.execute_search_button_place_holder;
      Space executeSearchButtonPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (executeSearchButtonPlaceHolder == null) {
        break missingId;
      }

      id = R.id.priceDroppedVehicles;
      TopVehicleRecyclerView priceDroppedVehicles = ViewBindings.findChildViewById(rootView, id);
      if (priceDroppedVehicles == null) {
        break missingId;
      }

      id = R.id.priceDroppedVehiclesTitle;
      MaterialTextView priceDroppedVehiclesTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceDroppedVehiclesTitle == null) {
        break missingId;
      }

      id = R.id.svSearchMask;
      NestedScrollView svSearchMask = ViewBindings.findChildViewById(rootView, id);
      if (svSearchMask == null) {
        break missingId;
      }

      id = R.id.topVehicleTitle;
      MaterialTextView topVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (topVehicleTitle == null) {
        break missingId;
      }

      id = R.id.topVehicles;
      TopVehicleRecyclerView topVehicles = ViewBindings.findChildViewById(rootView, id);
      if (topVehicles == null) {
        break missingId;
      }

      id = R.id.vgSearchMask;
      LinearLayout vgSearchMask = ViewBindings.findChildViewById(rootView, id);
      if (vgSearchMask == null) {
        break missingId;
      }

      id = R.id.visitedVehicles;
      TopVehicleRecyclerView visitedVehicles = ViewBindings.findChildViewById(rootView, id);
      if (visitedVehicles == null) {
        break missingId;
      }

      id = R.id.visitedVehiclesTitle;
      MaterialTextView visitedVehiclesTitle = ViewBindings.findChildViewById(rootView, id);
      if (visitedVehiclesTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all fourteen lookups. A root of another type
      // with all its children present therefore throws ClassCastException here.
      return new ContentVehicleSearchBinding((FrameLayout) rootView, allPriceDroppedVehicles,
          allVisitedVehicles, backgroundSearchView, btnCollapseExpandSearch, btnExecuteSearch,
          executeSearchButtonPlaceHolder, priceDroppedVehicles, priceDroppedVehiclesTitle,
          svSearchMask, topVehicleTitle, topVehicles, vgSearchMask, visitedVehicles,
          visitedVehiclesTitle);
    }
    // getResourceName gives the package:type/entry form of the last assigned ID, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
