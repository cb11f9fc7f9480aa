/*
 * Gives typed access to the layout_generic_error views: a LinearLayout root, an error icon, and
 * title and message text views. inflate creates the tree and defers to bind. bind resolves each
 * child by id and throws a NullPointerException naming the first missing one, so every field of a
 * constructed binding is set.
 */
package ch.welnezo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.shared.R;

import com.google.android.material.textview.MaterialTextView;

public final class LayoutGenericErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind stores the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final LinearLayout genericErrorLayout;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final MaterialTextView tvErrorMessage;

  @NonNull
  public final MaterialTextView tvErrorTitle;

  private LayoutGenericErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout genericErrorLayout, @NonNull ImageView ivErrorIcon,
      @NonNull MaterialTextView tvErrorMessage, @NonNull MaterialTextView tvErrorTitle) {
    this.rootView = rootView;
    this.genericErrorLayout = genericErrorLayout;
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached, with parent only shaping its layout parameters, and is added
    // when attachToParent is true. A null parent combined with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_generic_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenericErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // No lookup is needed because the root is the layout itself. A root of another type throws
      // ClassCastException before any child is checked.
      LinearLayout genericErrorLayout = (LinearLayout) rootView;

      id = R.id.ivErrorIcon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      MaterialTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      MaterialTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      return new LayoutGenericErrorBinding((LinearLayout) rootView, genericErrorLayout, ivErrorIcon,
          tvErrorMessage, tvErrorTitle);
    }
    // This is reached only after a break, with id still holding the lookup that returned null. For
    // example, if the message view is absent, id is R.id.tvErrorMessage and the exception names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
