/*
 * Connects an InsertionRedirectActivity to its layout. The constructor looks up five required
 * views and stores them in the activity's fields, then wires the website button so that a click
 * calls the activity's toWebsite. unbind reverses this by nulling those fields and detaching the
 * click listener. It works only once, because a second call finds target already cleared and
 * throws.
 */
package ch.welnezo.welnezo.insertion.controllers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class InsertionRedirectActivity_ViewBinding implements Unbinder {
    private InsertionRedirectActivity target;

    private View view7f080078;

    @UiThread
    public InsertionRedirectActivity_ViewBinding(InsertionRedirectActivity target) {
        // This form searches the activity's whole window decor view. The content layout must be
        // set before this runs, or the required lookups below find nothing and fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InsertionRedirectActivity_ViewBinding(final InsertionRedirectActivity target, View source) {
        this.target = target;

        View view;
        target.mIntroText = Utils.findRequiredViewAsType(source, R.id.txtIntro, "field 'mIntroText'", TextView.class);
        target.mAdvantageTitle = Utils.findRequiredViewAsType(source, R.id.txtAdvantageTitle, "field 'mAdvantageTitle'", TextView.class);
        target.mAdvantageList = Utils.findRequiredViewAsType(source, R.id.vgAdvantageList, "field 'mAdvantageList'", ViewGroup.class);
        target.mAdviceText = Utils.findRequiredViewAsType(source, R.id.txtAdvice, "field 'mAdviceText'", TextView.class);
        target.mToWebsiteText = Utils.findRequiredViewAsType(source, R.id.txtToWebsite, "field 'mToWebsiteText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnToWebsite, "method 'toWebsite'");
        // The button is kept in view7f080078 so that unbind can remove its listener later without
        // searching the layout again.
        view7f080078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toWebsite();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InsertionRedirectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else means any later unbind hits the check above and
        // throws, instead of running a second time.
        this.target = null;

        target.mIntroText = null;
        target.mAdvantageTitle = null;
        target.mAdvantageList = null;
        target.mAdviceText = null;
        target.mToWebsiteText = null;

        view7f080078.setOnClickListener(null);
        view7f080078 = null;
    }
}
