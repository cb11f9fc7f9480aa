/*
 * Connects VehicleAlternativeViewHolder's ButterKnife fields to the views of a row. The
 * constructor looks up each view by id in the source view and stores it on the target, and unbind
 * clears them. An instance can be unbound only once; a second call to unbind throws
 * IllegalStateException.
 */
package ch.welnezo.welnezo.shared.vehicle.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class VehicleAlternativeViewHolder_ViewBinding implements Unbinder {
  private VehicleAlternativeViewHolder target;

  @UiThread
  public VehicleAlternativeViewHolder_ViewBinding(VehicleAlternativeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the source view or
    // if the view found has the wrong type.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'mPhotoView'", ImageView.class);
    target.mTypeName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'mTypeName'", TextView.class);
    target.mNewLabel = Utils.findRequiredViewAsType(source, R.id.txtNew, "field 'mNewLabel'", TextView.class);
    target.mInfoText = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'mInfoText'", TextView.class);
    target.mPriceText = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'mPriceText'", TextView.class);
    target.mOriginPriceText = Utils.findRequiredViewAsType(source, R.id.txtOriginPrice, "field 'mOriginPriceText'", TextView.class);
    target.mBatteryRentPrice = Utils.findRequiredViewAsType(source, R.id.txtBatteryPrice, "field 'mBatteryRentPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleAlternativeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding no longer
    // holds the view holder and a repeated unbind is detected.
    this.target = null;

    target.mProgressBar = null;
    target.mPhotoView = null;
    target.mTypeName = null;
    target.mNewLabel = null;
    target.mInfoText = null;
    target.mPriceText = null;
    target.mOriginPriceText = null;
    target.mBatteryRentPrice = null;
  }
}
