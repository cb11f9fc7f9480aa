/*
 * Holds just the root view of item_footer_padding and binds no child views, so the holder offers
 * nothing beyond getRoot. bind wraps whatever View it is given, with no cast and no lookup.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class ItemFooterPaddingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemFooterPaddingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_footer_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterPaddingBinding bind(@NonNull View rootView) {
    // Nothing later in bind dereferences rootView, so without this check a null root would end up
    // in the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFooterPaddingBinding(rootView);
  }
}
