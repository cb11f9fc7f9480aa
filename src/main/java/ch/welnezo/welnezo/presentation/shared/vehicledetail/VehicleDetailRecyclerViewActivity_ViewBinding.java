/*
 * Binds the vehicle detail activity's view pager and transition image from its layout using
 * ButterKnife, and clears both again on unbind.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class VehicleDetailRecyclerViewActivity_ViewBinding implements Unbinder {
  private VehicleDetailRecyclerViewActivity target;

  @UiThread
  public VehicleDetailRecyclerViewActivity_ViewBinding(VehicleDetailRecyclerViewActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout holding both ids
    // must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleDetailRecyclerViewActivity_ViewBinding(VehicleDetailRecyclerViewActivity target,
      View source) {
    this.target = target;

    // Fails with an exception if either id is absent or belongs to a view of another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vdpViewPager, "field 'mViewPager'", ViewPager.class);
    target.mTransitionImage = Utils.findRequiredViewAsType(source, R.id.imgTransition, "field 'mTransitionImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleDetailRecyclerViewActivity target = this.target;
    // Because target is cleared on the first call, any later unbind fails here instead of touching
    // a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTransitionImage = null;
  }
}
