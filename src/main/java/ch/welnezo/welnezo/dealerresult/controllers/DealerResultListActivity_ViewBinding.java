/*
 * Binds the dealer result list activity's list, no-results and loading views to its fields. On
 * unbind it clears them, so the activity no longer holds the views. Every lookup is required, so
 * all of these views must exist in the layout when the binding is constructed.
 */
package ch.welnezo.welnezo.dealerresult.controllers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class DealerResultListActivity_ViewBinding implements Unbinder {
    private DealerResultListActivity target;

    public DealerResultListActivity_ViewBinding(DealerResultListActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public DealerResultListActivity_ViewBinding(DealerResultListActivity target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mListView'", RecyclerView.class);
        target.mNoResultsViewGroup = Utils.findRequiredViewAsType(source, R.id.vgNoResult, "field 'mNoResultsViewGroup'", ViewGroup.class);
        target.mNoResultsSubTitle = Utils.findRequiredViewAsType(source, R.id.txtNoResultSubtitle, "field 'mNoResultsSubTitle'", TextView.class);
        target.mNoResultsMessage = Utils.findRequiredViewAsType(source, R.id.txtNoResultMessage, "field 'mNoResultsMessage'", TextView.class);
        target.mLoadingViewGroup = Utils.findRequiredViewAsType(source, R.id.vgLoading, "field 'mLoadingViewGroup'", ViewGroup.class);
        // Unlike the other ids, this one is taken from the utilities package's R class.
        target.mLoadingMessage = Utils.findRequiredViewAsType(source, ch.welnezo.utilities.R.id.txtLoadingMessage, "field 'mLoadingMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        DealerResultListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping target before clearing the fields means a repeated unbind throws.
        this.target = null;

        target.mListView = null;
        target.mNoResultsViewGroup = null;
        target.mNoResultsSubTitle = null;
        target.mNoResultsMessage = null;
        target.mLoadingViewGroup = null;
        target.mLoadingMessage = null;
    }
}
