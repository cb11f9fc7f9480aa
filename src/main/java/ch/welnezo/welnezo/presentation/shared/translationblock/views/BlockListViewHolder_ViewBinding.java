/*
 * Looks up the views of BlockListViewHolder from a root view and stores them in its fields: the
 * ConstraintLayout, plus the four symbol and four text views in order as two lists. unbind clears
 * those fields once.
 */
package ch.welnezo.welnezo.presentation.shared.translationblock.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class BlockListViewHolder_ViewBinding implements Unbinder {
  private BlockListViewHolder target;

  public BlockListViewHolder_ViewBinding(BlockListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout without any of these views fails at bind time.
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'mConstraintLayout'", ConstraintLayout.class);
    // The list order symbol1 to symbol4 fixes the row index that bind and addCheckListItem use;
    // since every lookup is required, no null reaches the filter and each list has four entries.
    target.mSymbols = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.symbol1, "field 'mSymbols'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.symbol2, "field 'mSymbols'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.symbol3, "field 'mSymbols'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.symbol4, "field 'mSymbols'", ImageView.class));
    target.mTextViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.text1, "field 'mTextViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text2, "field 'mTextViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text3, "field 'mTextViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text4, "field 'mTextViews'", TextView.class));
  }

  @Override
  public void unbind() {
    BlockListViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the views.
    target.mConstraintLayout = null;
    target.mSymbols = null;
    target.mTextViews = null;
  }
}
