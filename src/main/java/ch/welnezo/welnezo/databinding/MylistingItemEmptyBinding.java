/*
 * Gives typed access to an empty-state item: a LinearLayout root with a login Button and a nested
 * LinearLayout. Both inflate overloads end in bind, which returns a binding with every field set
 * or throws.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.welnezo.welnezo.R;

/** View binding for R.layout.mylisting_item_empty. */
public final class MylistingItemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoToLogin;

  @NonNull
  public final LinearLayout emptyLayout;

  private MylistingItemEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoToLogin, @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.btnGoToLogin = btnGoToLogin;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind always gets the inflated
    // root itself.
    View root = inflater.inflate(R.layout.mylisting_item_empty, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingItemEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the constructor with id set to the missing child. The button is
    // checked before emptyLayout, so if both are absent the error names the button.
    missingId: {
      id = R.id.btnGoToLogin;
      Button btnGoToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToLogin == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // emptyLayout is a child found by id, separate from the root, and the cast requires the root
      // to be a LinearLayout.
      return new MylistingItemEmptyBinding((LinearLayout) rootView, btnGoToLogin, emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
