/*
 * Gives typed access to a screen whose CoordinatorLayout root holds a Toolbar and an included
 * content layout. The content layout gets its own MylistingOrderslotContentBinding, so its button
 * and empty layout are reached through orderSlotContent. vgContent and the private root field hold
 * the same CoordinatorLayout. bind checks the included layout before the toolbar.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.welnezo.welnezo.R;

/** View binding for R.layout.mylisting_orderslot_activity. */
public final class MylistingOrderslotActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MylistingOrderslotContentBinding orderSlotContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout vgContent;

  private MylistingOrderslotActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull MylistingOrderslotContentBinding orderSlotContent, @NonNull Toolbar toolbar, @NonNull CoordinatorLayout vgContent) {
    this.rootView = rootView;
    this.orderSlotContent = orderSlotContent;
    this.toolbar = toolbar;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingOrderslotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingOrderslotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind always receives the
    // CoordinatorLayout root.
    View root = inflater.inflate(R.layout.mylisting_orderslot_activity, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingOrderslotActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the missing child, and the catch-all code after
    // the block reports its resource name.
    missingId: {
      id = R.id.orderSlotContent;
      View orderSlotContent = ViewBindings.findChildViewById(rootView, id);
      if (orderSlotContent == null) {
        break missingId;
      }
      // The included view is bound at once, so a child missing inside it throws from
      // MylistingOrderslotContentBinding.bind before the toolbar is looked up.
      MylistingOrderslotContentBinding binding_orderSlotContent = MylistingOrderslotContentBinding.bind(orderSlotContent);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice because vgContent is the root CoordinatorLayout itself, so it
      // needs no lookup of its own. The casts require the root to be a CoordinatorLayout.
      return new MylistingOrderslotActivityBinding((CoordinatorLayout) rootView, binding_orderSlotContent, toolbar, (CoordinatorLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
