/*
 * Attaches a fragment to its search screen views: under the given root it finds the search mask
 * layout and its scroll view, the collapse/expand and execute-search buttons, the top vehicles
 * list and a background view, and stores each in a fragment field. The two buttons get debounced
 * click listeners that call the fragment's matching handler. Three margin dimensions are read from
 * the root's resources as pixel values. Calling unbind clears the view fields and detaches both
 * listeners, and leaves the margin values as they are.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.SearchBackgroundView;

import com.google.android.material.button.MaterialButton;

public class VehicleNewSearchFragment_ViewBinding implements Unbinder {
  private VehicleNewSearchFragment target;

  /**
   * Button references are kept here so that unbind can detach the listeners independently of the
   * fragment's fields.
   */
  private View collapseExpandButtonView;

  private View executeSearchButtonView;

  public VehicleNewSearchFragment_ViewBinding(final VehicleNewSearchFragment target, View source) {
    this.target = target;

    View view;
    target.mSearchMaskView = Utils.findRequiredViewAsType(source, R.id.vgSearchMask, "field 'mSearchMaskView'", LinearLayout.class);
    target.mSearchMaskScrollView = Utils.findRequiredViewAsType(source, R.id.svSearchMask, "field 'mSearchMaskScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btnCollapseExpandSearch, "field 'mCollapseExpandButton' and method 'onCollapseExpandButtonClick'");
    // The untyped view is kept for the listener, while castView checks that the same view is a
    // Button and fails with the given description otherwise.
    target.mCollapseExpandButton = Utils.castView(view, R.id.btnCollapseExpandSearch, "field 'mCollapseExpandButton'", Button.class);
    collapseExpandButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapseExpandButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExecuteSearch, "field 'mExecuteSearchButton' and method 'onExecuteSearch'");
    target.mExecuteSearchButton = Utils.castView(view, R.id.btnExecuteSearch, "field 'mExecuteSearchButton'", MaterialButton.class);
    executeSearchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExecuteSearch();
      }
    });
    target.mTopVehicleView = Utils.findRequiredViewAsType(source, R.id.topVehicles, "field 'mTopVehicleView'", RecyclerView.class);
    target.mBackgroundSearchView = Utils.findRequiredViewAsType(source, R.id.background_search_view, "field 'mBackgroundSearchView'", SearchBackgroundView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts to whole pixels; for example, a 16dp value on a density 2.0
    // screen gives 32.
    target.mControlMargin = res.getDimensionPixelSize(R.dimen.control_margin);
    target.mVerticalMargin = res.getDimensionPixelSize(R.dimen.vertical_margin);
    target.mHorizontalMargin = res.getDimensionPixelSize(R.dimen.horizontal_margin);
  }

  @Override
  public void unbind() {
    VehicleNewSearchFragment target = this.target;
    // A second unbind throws, because target is cleared first and the next call finds it null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchMaskView = null;
    target.mSearchMaskScrollView = null;
    target.mCollapseExpandButton = null;
    target.mExecuteSearchButton = null;
    target.mTopVehicleView = null;
    target.mBackgroundSearchView = null;

    collapseExpandButtonView.setOnClickListener(null);
    collapseExpandButtonView = null;
    executeSearchButtonView.setOnClickListener(null);
    executeSearchButtonView = null;
  }
}
