/*
 * Wraps a filter row whose whole layout is a single RadioButton, so rootView and filterButton hold
 * the same object. inflate hands the new view to bind, which does no id lookup and only casts the
 * root.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.feature.insertion.R;

public final class BottomSheetFilterItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton filterButton;

  private BottomSheetFilterItemBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton filterButton) {
    this.rootView = rootView;
    this.filterButton = filterButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attach stays false so the RadioButton
    // itself is returned. It is added to parent below only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterItemBinding bind(@NonNull View rootView) {
    // A null root fails here, with the parameter's name, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton throws ClassCastException; the same view is then stored
    // twice.
    RadioButton filterButton = (RadioButton) rootView;

    return new BottomSheetFilterItemBinding((RadioButton) rootView, filterButton);
  }
}
