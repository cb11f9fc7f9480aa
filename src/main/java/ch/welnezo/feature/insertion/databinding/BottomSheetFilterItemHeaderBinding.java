/*
 * Wraps a section header in the filter sheet whose whole layout is one MaterialTextView, so
 * rootView and header are the same object. inflate loads the layout and passes it to bind, which
 * only checks for null and casts the root.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.feature.insertion.R;

import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetFilterItemHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView header;

  private BottomSheetFilterItemHeaderBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here, so the header view itself is
    // returned. addView attaches it only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterItemHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a MaterialTextView, or the cast throws ClassCastException.
    MaterialTextView header = (MaterialTextView) rootView;

    return new BottomSheetFilterItemHeaderBinding((MaterialTextView) rootView, header);
  }
}
