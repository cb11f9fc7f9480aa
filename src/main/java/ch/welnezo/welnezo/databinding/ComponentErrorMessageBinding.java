/*
 * Binds the component_error_message layout, a LinearLayout holding a title and a message text
 * view. The inflate methods create the tree and pass its root to bind. bind looks up both children
 * by id and throws, naming the first missing one, if either is absent. The caller places the root
 * from getRoot wherever the message should appear.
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

public final class ComponentErrorMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain TextView here, whereas the info message component uses MaterialTextView.
   */
  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtErrorTitle;

  private ComponentErrorMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtErrorMessage, @NonNull TextView txtErrorTitle) {
    this.rootView = rootView;
    this.txtErrorMessage = txtErrorMessage;
    this.txtErrorTitle = txtErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added to parent only when attachToParent is true, and a
   * null parent then fails at addView.
   */
  @NonNull
  public static ComponentErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * txtErrorMessage is checked before txtErrorTitle, so if both are missing the message is the one
   * reported.
   */
  @NonNull
  public static ComponentErrorMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtErrorTitle;
      TextView txtErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after both lookups have
      // succeeded.
      return new ComponentErrorMessageBinding((LinearLayout) rootView, txtErrorMessage,
          txtErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
