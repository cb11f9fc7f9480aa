/*
 * Looks up the item view's two image views, progress bar and delete button in a given root view
 * and stores them in the holder's fields, then clears those fields again on unbind. The holder is
 * kept only until unbind runs.
 */
package ch.welnezo.welnezo.mylistings.editimages.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class MyListingEditImageItemViewHolder_ViewBinding implements Unbinder {
  private MyListingEditImageItemViewHolder target;

  @UiThread
  public MyListingEditImageItemViewHolder_ViewBinding(MyListingEditImageItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mEditedImageView = Utils.findRequiredViewAsType(source, R.id.editedImageView, "field 'mEditedImageView'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mDeleteButton = Utils.findRequiredView(source, R.id.btnDelete, "field 'mDeleteButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyListingEditImageItemViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mEditedImageView = null;
    target.mProgressBar = null;
    target.mDeleteButton = null;
  }
}
