/*
 * Binds item_insertion_checklist, whose root is itself a single TextView. bind casts that root for
 * each field, so rootView and txtValue are the same object, and text set through either one shows
 * on that one view.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class ItemInsertionChecklistBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtValue;

  private ItemInsertionChecklistBinding(@NonNull TextView rootView, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsertionChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsertionChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_insertion_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsertionChecklistBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check both fields would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup, because the layout's root is the value view. A root of any other type
    // fails here with ClassCastException.
    TextView txtValue = (TextView) rootView;

    return new ItemInsertionChecklistBinding((TextView) rootView, txtValue);
  }
}
