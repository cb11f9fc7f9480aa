/*
 * Binds the extra-product holder's list and refresh layout to their views by id, and clears both
 * fields on unbind. A view that is missing or has the wrong type fails during construction.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class EditListingExtraProductViewHolder_ViewBinding implements Unbinder {
    private EditListingExtraProductViewHolder target;

    @UiThread
    public EditListingExtraProductViewHolder_ViewBinding(EditListingExtraProductViewHolder target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditListingExtraProductViewHolder target = this.target;
        // A second unbind throws, because the target is nulled on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
