/*
 * Links the footer holder's mMessage to the TextView with id txtMessage in the source view,
 * failing if that view is missing, and unbind sets the field back to null.
 */
package ch.welnezo.welnezo.mylistings.editimages.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class MyListingEditImageFooterViewHolder_ViewBinding implements Unbinder {
    private MyListingEditImageFooterViewHolder target;

    @UiThread
    public MyListingEditImageFooterViewHolder_ViewBinding(MyListingEditImageFooterViewHolder target, View source) {
        this.target = target;

        target.mMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'mMessage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyListingEditImageFooterViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMessage = null;
    }
}
