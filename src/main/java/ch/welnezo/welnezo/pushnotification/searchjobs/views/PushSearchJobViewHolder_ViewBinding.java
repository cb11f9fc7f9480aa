/*
 * Connects a PushSearchJobViewHolder's annotated fields to the views in its row. The constructor
 * looks up each id in the source view and assigns the typed result; ButterKnife's
 * findRequiredViewAsType throws if an id is missing or has another view type, and the field name
 * is passed for that message. unbind clears those fields so the holder no longer references its
 * views.
 */
package ch.welnezo.welnezo.pushnotification.searchjobs.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class PushSearchJobViewHolder_ViewBinding implements Unbinder {
    private PushSearchJobViewHolder target;

    @UiThread
    public PushSearchJobViewHolder_ViewBinding(PushSearchJobViewHolder target, View source) {
        this.target = target;

        target.mDeleteButton = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'mDeleteButton'", Button.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTitle'", TextView.class);
        target.mMoreCriteriaText = Utils.findRequiredViewAsType(source, R.id.txtMoreCriteria, "field 'mMoreCriteriaText'", TextView.class);
        // Array order follows the ids, so vgCriterion1 becomes index 0 and vgCriterion9 index 8,
        // the order in which bind fills rows.
        target.mCriteria = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.vgCriterion1, "field 'mCriteria'", ViewGroup.class),
                Utils.findRequiredViewAsType(source, R.id.vgCriterion2, "field 'mCriteria'", ViewGroup.class),
                Utils.findRequiredViewAsType(source, R.id.vgCriterion3, "field 'mCriteria'", ViewGroup.class),
                Utils.findRequiredViewAsType(source, R.id.vgCriterion4, "field 'mCriteria'", ViewGroup.class),
                Utils.findRequiredViewAsType(source, R.id.vgCriterion5, "field 'mCriteria'", ViewGroup.class),
                Utils.findRequiredViewAsType(source, R.id.vgCriterion6, "field 'mCriteria'", ViewGroup.class),
                Utils.findRequiredViewAsType(source, R.id.vgCriterion7, "field 'mCriteria'", ViewGroup.class),
                Utils.findRequiredViewAsType(source, R.id.vgCriterion8, "field 'mCriteria'", ViewGroup.class),
                Utils.findRequiredViewAsType(source, R.id.vgCriterion9, "field 'mCriteria'", ViewGroup.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        PushSearchJobViewHolder target = this.target;
        // A second unbind throws because the first sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding holds no holder reference after this call.
        this.target = null;

        target.mDeleteButton = null;
        target.mTitle = null;
        target.mMoreCriteriaText = null;
        target.mCriteria = null;
    }
}
