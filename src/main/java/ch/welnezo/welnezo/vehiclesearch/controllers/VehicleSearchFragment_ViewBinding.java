/*
 * Binds the vehicle search fragment to its layout. It finds seven views by id and wires debounced
 * click handlers for the collapse/expand and execute-search buttons. It also reads three dimension
 * resources into pixel fields. unbind() may run only once: it clears the view fields and detaches
 * both listeners, and it leaves the three pixel values unchanged.
 */
package ch.welnezo.welnezo.vehiclesearch.controllers;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.ImageView4x3;

public class VehicleSearchFragment_ViewBinding implements Unbinder {
  private VehicleSearchFragment target;

  /**
   * Raw view references kept only so unbind() can remove the click listeners.
   */
  private View collapseExpandButtonView;

  private View executeSearchButtonView;

  @UiThread
  public VehicleSearchFragment_ViewBinding(final VehicleSearchFragment target, View source) {
    this.target = target;

    View view;
    target.mSearchMaskView = Utils.findRequiredViewAsType(source, R.id.vgSearchMask, "field 'mSearchMaskView'", LinearLayout.class);
    target.mSearchMaskScrollView = Utils.findRequiredViewAsType(source, R.id.svSearchMask, "field 'mSearchMaskScrollView'", NestedScrollView.class);
    // The button is found once and then cast, so the field and the click listener refer to the
    // same view object.
    view = Utils.findRequiredView(source, R.id.btnCollapseExpandSearch, "field 'mCollapseExpandButton' and method 'onCollapseExpandButtonClick'");
    target.mCollapseExpandButton = Utils.castView(view, R.id.btnCollapseExpandSearch, "field 'mCollapseExpandButton'", Button.class);
    collapseExpandButtonView = view;
    // A debounced listener, so a quick double tap triggers only one collapse or expand.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapseExpandButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExecuteSearch, "field 'mExecuteSearchButton' and method 'onExecuteSearch'");
    target.mExecuteSearchButton = Utils.castView(view, R.id.btnExecuteSearch, "field 'mExecuteSearchButton'", Button.class);
    executeSearchButtonView = view;
    // Debounced as well, so a double tap cannot start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExecuteSearch();
      }
    });
    target.mSpaceViewParallaxed = Utils.findRequiredViewAsType(source, R.id.space_view_parallaxed, "field 'mSpaceViewParallaxed'", ImageView4x3.class);
    target.mParallaxAdView = Utils.findRequiredViewAsType(source, R.id.ad_view_parallaxed, "field 'mParallaxAdView'", ImageView.class);
    target.mTopVehicleView = Utils.findRequiredViewAsType(source, R.id.topVehicles, "field 'mTopVehicleView'", RecyclerView.class);

    // Resources come from the source view's context, which gives them that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts each dimension to whole pixels. For example, a hypothetical
    // 8dp margin on a screen with density 2.0 becomes 16.
    target.mControlMargin = res.getDimensionPixelSize(R.dimen.control_margin);
    target.mVerticalMargin = res.getDimensionPixelSize(R.dimen.vertical_margin);
    target.mHorizontalMargin = res.getDimensionPixelSize(R.dimen.horizontal_margin);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleSearchFragment target = this.target;
    // Guards against a second unbind. Because the target is cleared next, any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared. The three margin fields keep their values.
    target.mSearchMaskView = null;
    target.mSearchMaskScrollView = null;
    target.mCollapseExpandButton = null;
    target.mExecuteSearchButton = null;
    target.mSpaceViewParallaxed = null;
    target.mParallaxAdView = null;
    target.mTopVehicleView = null;

    // Listeners are detached before the references are dropped, so the buttons no longer call back
    // into the fragment.
    collapseExpandButtonView.setOnClickListener(null);
    collapseExpandButtonView = null;
    executeSearchButtonView.setOnClickListener(null);
    executeSearchButtonView = null;
  }
}
