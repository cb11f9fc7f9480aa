/*
 * Connects a BlockImageViewHolder to the ImageView in its inflated row, and later clears that
 * link. The constructor fills mImageView and unbind empties it; unbind may run only once.
 */
package ch.welnezo.welnezo.presentation.shared.translationblock.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class BlockImageViewHolder_ViewBinding implements Unbinder {
  private BlockImageViewHolder target;

  public BlockImageViewHolder_ViewBinding(BlockImageViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no ImageView with id imageView.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BlockImageViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
