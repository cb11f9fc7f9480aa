/*
 * Binds FilterListActivity's recycler view and next button to their views in the layout. unbind
 * clears both fields again. The two-argument constructor needs the content view already in place,
 * and unbind may run only once.
 */
package ch.welnezo.welnezo.insertion.controllers;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class FilterListActivity_ViewBinding implements Unbinder
{
    private FilterListActivity target;

    @UiThread
    public FilterListActivity_ViewBinding(final FilterListActivity target)
    {
        // Without an explicit root, the lookups search the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterListActivity_ViewBinding(final FilterListActivity target, final View source)
    {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.filter_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mButtonNext = Utils.findRequiredViewAsType(source, R.id.button_next, "field 'mButtonNext'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        final FilterListActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any second unbind call hit the exception above.
        this.target = null;

        target.mRecyclerView = null;
        target.mButtonNext = null;
    }
}
