/*
 * Binds the dealer page vehicle header's filter button from a source view and releases it on
 * unbind.
 */
package ch.welnezo.welnezo.dealerpage.views;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class DealerPageVehicleHeaderViewHolder_ViewBinding implements Unbinder {
    private DealerPageVehicleHeaderViewHolder target;

    public DealerPageVehicleHeaderViewHolder_ViewBinding(DealerPageVehicleHeaderViewHolder target, View source) {
        this.target = target;

        // Throws if btnFilter is absent from the source view or is not a Button.
        target.mFilterButton = Utils.findRequiredViewAsType(source, R.id.btnFilter, "field 'mFilterButton'", Button.class);
    }

    @Override
    public void unbind() {
        DealerPageVehicleHeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once target is nulled, any later unbind throws.
        this.target = null;

        target.mFilterButton = null;
    }
}
