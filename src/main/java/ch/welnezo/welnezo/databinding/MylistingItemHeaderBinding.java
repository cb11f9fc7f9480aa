/*
 * Gives typed access to a list header: a LinearLayout root with a MaterialButton filter button and
 * a message TextView. The inflate overloads end in bind, which returns a fully populated binding
 * or throws for the first child it cannot find.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.welnezo.welnezo.R;
import com.google.android.material.button.MaterialButton;

/** View binding for R.layout.mylisting_item_header. */
public final class MylistingItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final TextView txtMessage;

  private MylistingItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnFilter, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.mylisting_item_header, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, button then message. The first null breaks out with id still naming
    // that child, and it becomes the resource name in the thrown error.
    missingId: {
      id = R.id.btnFilter;
      MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MylistingItemHeaderBinding((LinearLayout) rootView, btnFilter, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
