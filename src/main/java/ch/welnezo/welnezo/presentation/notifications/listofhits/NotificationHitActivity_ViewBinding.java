/*
 * Looks up the list and refresh-layout views in the activity's view tree and resolves the accent
 * color into the activity's fields. unbind clears the view references once; a second call throws.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

@SuppressWarnings("ConstantConditions") // ButterKnife
public class NotificationHitActivity_ViewBinding implements Unbinder {
  private NotificationHitActivity target;

  @UiThread
  public NotificationHitActivity_ViewBinding(NotificationHitActivity target) {
    // The window's decor view is the search root, so setContentView must run before binding, as it
    // does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationHitActivity_ViewBinding(NotificationHitActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.vehicle_list, "field 'mListView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The color is resolved once at bind time from the source view's context.
    target.mColorAccent = ContextCompat.getColor(source.getContext(), R.color.colorAccent);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationHitActivity target = this.target;
    // The target is nulled before its fields are cleared, so a repeated unbind fails fast instead
    // of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mColorAccent is an int and holds no reference, so only the two views are cleared.
    target.mListView = null;
    target.mSwipeRefreshLayout = null;
  }
}
