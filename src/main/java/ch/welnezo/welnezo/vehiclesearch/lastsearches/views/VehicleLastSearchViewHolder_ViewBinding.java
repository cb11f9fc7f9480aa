/*
 * Looks up every view of the saved-search row holder in the inflated row and assigns each to its
 * matching field, then clears them all on unbind.
 */
package ch.welnezo.welnezo.vehiclesearch.lastsearches.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class VehicleLastSearchViewHolder_ViewBinding implements Unbinder {
  private VehicleLastSearchViewHolder target;

  @UiThread
  public VehicleLastSearchViewHolder_ViewBinding(VehicleLastSearchViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws and names the field if the view is absent or of another type, so
    // a layout missing any of these ids fails when the holder is created.
    target.mDeleteButton = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'mDeleteButton'", ImageButton.class);
    target.mExecuteSearchButton = Utils.findRequiredViewAsType(source, R.id.btnExecuteSearch, "field 'mExecuteSearchButton'", Button.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTitle'", TextView.class);
    target.mMoreCriteriaText = Utils.findRequiredViewAsType(source, R.id.txtMoreCriteria, "field 'mMoreCriteriaText'", TextView.class);
    target.mFavoriteView = Utils.findRequiredViewAsType(source, R.id.imgFavorite, "field 'mFavoriteView'", ImageView.class);
    // The array follows the order vgCriterion1 to vgCriterion9, so index 0 is the first slot that
    // bind fills.
    target.mCriteria = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.vgCriterion1, "field 'mCriteria'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.vgCriterion2, "field 'mCriteria'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.vgCriterion3, "field 'mCriteria'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.vgCriterion4, "field 'mCriteria'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.vgCriterion5, "field 'mCriteria'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.vgCriterion6, "field 'mCriteria'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.vgCriterion7, "field 'mCriteria'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.vgCriterion8, "field 'mCriteria'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.vgCriterion9, "field 'mCriteria'", ViewGroup.class)
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleLastSearchViewHolder target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the holder's references to the row's views.
    target.mDeleteButton = null;
    target.mExecuteSearchButton = null;
    target.mTitle = null;
    target.mMoreCriteriaText = null;
    target.mFavoriteView = null;
    target.mCriteria = null;
  }
}
