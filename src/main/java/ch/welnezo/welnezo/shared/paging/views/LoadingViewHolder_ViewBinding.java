/*
 * Binds the loading holder's message TextView from the holder's root view through ButterKnife, and
 * clears that field again on unbind.
 */
package ch.welnezo.welnezo.shared.paging.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.utilities.R;

public class LoadingViewHolder_ViewBinding implements Unbinder {
  private LoadingViewHolder target;

  public LoadingViewHolder_ViewBinding(LoadingViewHolder target, View source) {
    this.target = target;

    // Throws at construction if the source has no txtLoadingMessage view or that view is not a
    // TextView.
    target.mLoadingMessage = Utils.findRequiredViewAsType(source, R.id.txtLoadingMessage, "field 'mLoadingMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadingViewHolder target = this.target;
    // Unbinding is one-shot: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingMessage = null;
  }
}
