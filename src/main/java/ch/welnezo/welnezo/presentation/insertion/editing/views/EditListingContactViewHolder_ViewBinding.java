/*
 * Connects the contact view holder to its layout: it looks up each required view by id, assigns it
 * to the holder's field and hooks the two edit buttons to the holder's edit methods. The
 * constructor does all the binding at once on the UI thread. unbind reverses it by clearing the
 * holder's fields and the button listeners. After the first unbind, a second call fails.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class EditListingContactViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind. Null here means the bindings were already cleared.
     */
    private EditListingContactViewHolder target;

    /**
     * The billing edit button is kept so that unbind can remove its click listener.
     */
    private View view2131623997;

    /**
     * The publication edit button is kept so that unbind can remove its click listener.
     */
    private View view2131624004;

    @UiThread
    public EditListingContactViewHolder_ViewBinding(final EditListingContactViewHolder target, View source) {
        this.target = target;

        View view;
        // A lookup fails with an exception that quotes the field description if the id is missing
        // from the layout or the view has another type. A layout change therefore shows up at bind
        // time, not later as a null field.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mBillingAddressTitle = Utils.findRequiredViewAsType(source, R.id.billing_address_title, "field 'mBillingAddressTitle'", TextView.class);
        target.mBillingAddressValue = Utils.findRequiredViewAsType(source, R.id.billing_address_value, "field 'mBillingAddressValue'", TextView.class);
        target.mBillingAddressPhone = Utils.findRequiredViewAsType(source, R.id.billing_address_phone, "field 'mBillingAddressPhone'", TextView.class);
        target.mBillingUrl = Utils.findRequiredViewAsType(source, R.id.billing_url, "field 'mBillingUrl'", TextView.class);
        // The view is found once and used twice: it is cast into the button field and given the
        // click listener. The description names both uses so that an error message points at each.
        view = Utils.findRequiredView(source, R.id.billing_address_edit_button, "field 'mEditBillingAddressButton' and method 'editBillingAddress'");
        target.mEditBillingAddressButton = Utils.castView(view, R.id.billing_address_edit_button, "field 'mEditBillingAddressButton'", Button.class);
        view2131623997 = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a fast double
        // tap opens the billing editor only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editBillingAddress();
            }
        });
        target.mPublicationAddressTitle = Utils.findRequiredViewAsType(source, R.id.publication_address_title, "field 'mPublicationAddressTitle'", TextView.class);
        target.mPublicationAddressValue = Utils.findRequiredViewAsType(source, R.id.publication_address_value, "field 'mPublicationAddressValue'", TextView.class);
        target.mPublicationAddressPhone = Utils.findRequiredViewAsType(source, R.id.publication_address_phone, "field 'mPublicationAddressPhone'", TextView.class);
        target.mPublicationUrl = Utils.findRequiredViewAsType(source, R.id.publication_url, "field 'mPublicationUrl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.publication_address_edit_button, "field 'mEditPublicationAddressButton' and method 'editPublicationAddress'");
        target.mEditPublicationAddressButton = Utils.castView(view, R.id.publication_address_edit_button, "field 'mEditPublicationAddressButton'", Button.class);
        view2131624004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editPublicationAddress();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditListingContactViewHolder target = this.target;
        // Reading the target and nulling it before clearing the fields makes a repeated unbind
        // throw, instead of failing on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the holder outlive the layout without keeping references to its
        // views.
        target.mSwipeRefreshLayout = null;
        target.mBillingAddressTitle = null;
        target.mBillingAddressValue = null;
        target.mBillingAddressPhone = null;
        target.mBillingUrl = null;
        target.mEditBillingAddressButton = null;
        target.mPublicationAddressTitle = null;
        target.mPublicationAddressValue = null;
        target.mPublicationAddressPhone = null;
        target.mPublicationUrl = null;
        target.mEditPublicationAddressButton = null;

        // The listeners capture the holder, so they are removed before the button references are
        // dropped.
        view2131623997.setOnClickListener(null);
        view2131623997 = null;
        view2131624004.setOnClickListener(null);
        view2131624004 = null;
    }
}
