/*
 * Binds the page-header holder's section-title TextView from the holder's root view through
 * ButterKnife, and releases it on unbind.
 */
package ch.welnezo.welnezo.shared.paging.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class PageHeaderViewHolder_ViewBinding implements Unbinder {
  private PageHeaderViewHolder target;

  public PageHeaderViewHolder_ViewBinding(PageHeaderViewHolder target, View source) {
    this.target = target;

    // Fails at construction when txtSectionTitle is absent from the source or is not a TextView.
    target.mTxtSectionTitle = Utils.findRequiredViewAsType(source, R.id.txtSectionTitle, "field 'mTxtSectionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PageHeaderViewHolder target = this.target;
    // A repeated unbind() throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtSectionTitle = null;
  }
}
