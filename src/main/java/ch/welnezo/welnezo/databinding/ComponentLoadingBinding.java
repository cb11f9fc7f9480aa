/*
 * Binds the component_loading layout by adding its views straight into a caller's container, which
 * then serves as the root. inflate requires that container, attaches the layout to it and then
 * calls bind, which needs a single text view found by id.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

/**
 * The root is the caller's container, so getRoot returns that container, not a view from the
 * layout.
 */
public final class ComponentLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtLoadingMessage;

  private ComponentLoadingBinding(@NonNull View rootView, @NonNull TextView txtLoadingMessage) {
    this.rootView = rootView;
    this.txtLoadingMessage = txtLoadingMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message parent before inflation, because the layout has no root of its own to
    // return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_loading, parent);
    return bind(parent);
  }

  /**
   * rootView here is the container passed to inflate, so the search covers all of that container's
   * children, not only the ones just added.
   */
  @NonNull
  public static ComponentLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtLoadingMessage;
      TextView txtLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingMessage == null) {
        break missingId;
      }

      return new ComponentLoadingBinding(rootView, txtLoadingMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
