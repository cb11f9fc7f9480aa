/*
 * Binds the marker info view holder's title, divider, view pager and loading layout from a given
 * root view. It clears those fields on unbind, and only one unbind() is allowed.
 */
package ch.welnezo.welnezo.vehiclefavorite.maps.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class VehicleFavoriteMapMarkerInfoViewHolder_ViewBinding implements Unbinder {
  private VehicleFavoriteMapMarkerInfoViewHolder target;

  /**
   * There is no single-argument constructor, so the caller must supply the root view to search.
   */
  public VehicleFavoriteMapMarkerInfoViewHolder_ViewBinding(VehicleFavoriteMapMarkerInfoViewHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The divider is looked up as a plain View, so no type check is made.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    // This id comes from the utilities module's R class rather than the app's own R.
    target.mViewPager = Utils.findRequiredViewAsType(source, ch.welnezo.utilities.R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    VehicleFavoriteMapMarkerInfoViewHolder target = this.target;
    // target is set to null on the first unbind, so calling it again throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDivider = null;
    target.mViewPager = null;
    target.mLoadingLayout = null;
  }
}
