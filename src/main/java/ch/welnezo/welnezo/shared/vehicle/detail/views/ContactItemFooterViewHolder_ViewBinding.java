/*
 * Connects ContactItemFooterViewHolder's button field to the view with id btnDealerPage under the
 * given root, and clears it again on unbind. The lookup is required, so binding fails if that id
 * is missing or is not a Button.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.views;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class ContactItemFooterViewHolder_ViewBinding implements Unbinder {
  private ContactItemFooterViewHolder target;

  @UiThread
  public ContactItemFooterViewHolder_ViewBinding(ContactItemFooterViewHolder target,
      View source) {
    this.target = target;

    target.mDealerPageButton = Utils.findRequiredViewAsType(source, R.id.btnDealerPage, "field 'mDealerPageButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactItemFooterViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDealerPageButton = null;
  }
}
