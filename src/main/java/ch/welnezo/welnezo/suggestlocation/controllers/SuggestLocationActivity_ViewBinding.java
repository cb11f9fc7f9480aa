/*
 * Fills SuggestLocationActivity's location list, no-result group and not-found text fields from a
 * source view, and nulls all three on unbind. After the first unbind, any further call throws
 * IllegalStateException.
 */
package ch.welnezo.welnezo.suggestlocation.controllers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class SuggestLocationActivity_ViewBinding implements Unbinder {
  private SuggestLocationActivity target;

  public SuggestLocationActivity_ViewBinding(SuggestLocationActivity target) {
    // With no source given, lookups search the window's decor view. The activity's content view
    // must already be set; otherwise the required views are absent and findRequiredViewAsType
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public SuggestLocationActivity_ViewBinding(SuggestLocationActivity target, View source) {
    this.target = target;

    target.locationRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvLocations, "field 'locationRecyclerView'", RecyclerView.class);
    target.locationNotFoundViewGroup = Utils.findRequiredViewAsType(source, R.id.vgNoResult, "field 'locationNotFoundViewGroup'", ViewGroup.class);
    target.locationNotFoundText = Utils.findRequiredViewAsType(source, R.id.txtLocationNotFound, "field 'locationNotFoundText'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationRecyclerView = null;
    target.locationNotFoundViewGroup = null;
    target.locationNotFoundText = null;
  }
}
