/*
 * Connects a click on the view with id btnToWebsite to NewCarActivity.gotoWebsite$app_as24Live
 * through a debouncing listener, and detaches it again in unbind. The one-argument constructor
 * binds against the activity window's decor view.
 */
package ch.welnezo.welnezo.presentation.newcar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public final class NewCarActivity_ViewBinding implements Unbinder {
  private NewCarActivity target;

  private View view7f0a00d6;

  public NewCarActivity_ViewBinding(NewCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCarActivity_ViewBinding(final NewCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks btnToWebsite, so binding fails at construction
    // rather than on the first click.
    view = Utils.findRequiredView(source, R.id.btnToWebsite, "method 'gotoWebsite$app_as24Live'");
    view7f0a00d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoWebsite$app_as24Live();
      }
    });
  }

  @Override
  public void unbind() {
    NewCarActivity target = this.target;
    // A binding can be cleared only once; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the anonymous class's reference to the activity that it captured
    // at construction.
    view7f0a00d6.setOnClickListener(null);
    view7f0a00d6 = null;
  }
}
