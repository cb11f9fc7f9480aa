/*
 * Wraps the insertion_data_product_item_footer layout, whose root view is itself a Button, so bind
 * performs no lookups by id and no missing-view error can arise.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class InsertionDataProductItemFooterBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button previewButton;

  private InsertionDataProductItemFooterBinding(@NonNull Button rootView,
      @NonNull Button previewButton) {
    this.rootView = rootView;
    this.previewButton = previewButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertionDataProductItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertionDataProductItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insertion_data_product_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertionDataProductItemFooterBinding bind(@NonNull View rootView) {
    // rootView carries only a @NonNull annotation, so this check makes a null argument fail with a
    // NullPointerException carrying the message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // previewButton is the root itself, so it and rootView hold the same object; a root that is
    // not a Button throws ClassCastException here.
    Button previewButton = (Button) rootView;

    return new InsertionDataProductItemFooterBinding((Button) rootView, previewButton);
  }
}
