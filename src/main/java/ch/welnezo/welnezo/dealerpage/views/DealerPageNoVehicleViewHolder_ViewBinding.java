/*
 * Binds the no-vehicle view holder's title and message text views from a source view, and clears
 * them again on unbind.
 */
package ch.welnezo.welnezo.dealerpage.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class DealerPageNoVehicleViewHolder_ViewBinding implements Unbinder {
    private DealerPageNoVehicleViewHolder target;

    public DealerPageNoVehicleViewHolder_ViewBinding(DealerPageNoVehicleViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the view is missing from the source or is not a
        // TextView.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.txtNoResultSubtitle, "field 'mTitle'", TextView.class);
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.txtNoResultMessage, "field 'mMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        DealerPageNoVehicleViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of running again.
        this.target = null;

        target.mTitle = null;
        target.mMessage = null;
    }
}
