/*
 * Stores the TextView with id textView from a root view in BlockTextViewHolder's field, and clears
 * it on unbind.
 */
package ch.welnezo.welnezo.presentation.shared.translationblock.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class BlockTextViewHolder_ViewBinding implements Unbinder {
  private BlockTextViewHolder target;

  public BlockTextViewHolder_ViewBinding(BlockTextViewHolder target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BlockTextViewHolder target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
