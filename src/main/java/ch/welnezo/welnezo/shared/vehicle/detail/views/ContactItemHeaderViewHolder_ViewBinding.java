/*
 * Fills the six view fields of ContactItemHeaderViewHolder from the inflated header layout by id,
 * and nulls them again on unbind. Each lookup is required, so a missing id or a view of another
 * type stops binding. The target reference is kept until unbind so that a repeated unbind can be
 * detected.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class ContactItemHeaderViewHolder_ViewBinding implements Unbinder {
  private ContactItemHeaderViewHolder target;

  @UiThread
  public ContactItemHeaderViewHolder_ViewBinding(ContactItemHeaderViewHolder target,
      View source) {
    this.target = target;

    target.mSellerTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mSellerTitle'", TextView.class);
    target.mSeller = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'mSeller'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mRatingInfo = Utils.findRequiredViewAsType(source, R.id.ratingInfo, "field 'mRatingInfo'", TextView.class);
    target.mWebsiteText = Utils.findRequiredViewAsType(source, R.id.websiteText, "field 'mWebsiteText'", TextView.class);
    target.mWebsiteLayout = Utils.findRequiredViewAsType(source, R.id.websiteLayout, "field 'mWebsiteLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactItemHeaderViewHolder target = this.target;
    // The first unbind clears the target, so any further call throws instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSellerTitle = null;
    target.mSeller = null;
    target.mRatingBar = null;
    target.mRatingInfo = null;
    target.mWebsiteText = null;
    target.mWebsiteLayout = null;
  }
}
