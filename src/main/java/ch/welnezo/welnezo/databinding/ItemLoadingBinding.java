/*
 * Binds item_loading, a LinearLayout whose child with the id loadingLayout is itself bound through
 * ComponentLoadingBinding. bind finds that child, hands it to ComponentLoadingBinding.bind and
 * stores the nested holder, so callers reach the loading views through loadingLayout's own fields.
 * If the child is missing, bind throws a NullPointerException that names loadingLayout.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested holder rather than a view, so its root and typed children come from
   * ComponentLoadingBinding.
   */
  @NonNull
  public final ComponentLoadingBinding loadingLayout;

  private ItemLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params, and a null parent combined with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.loadingLayout;
      // The child is found as a plain View, because its own binding does the typed lookups below
      // it.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Nothing here catches exceptions from the nested bind, so any exception it throws reaches
      // this method's caller unchanged.
      ComponentLoadingBinding binding_loadingLayout = ComponentLoadingBinding.bind(loadingLayout);

      return new ItemLoadingBinding((LinearLayout) rootView, binding_loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
