/*
 * Covers item_search_parameter_multichoice, a LinearLayout row with a MaterialCheckBox and a
 * label. bind resolves checkbox, takes checkboxLayout as the root itself, and then resolves label.
 * The first missing child stops binding with a NullPointerException that names its id.
 * checkboxLayout and getRoot therefore return the same view.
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

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemSearchParameterMultichoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  /**
   * The same object as rootView. In the info variant of this row, a field of the same name is
   * instead a child found by id.
   */
  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final TextView label;

  private ItemSearchParameterMultichoiceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull LinearLayout checkboxLayout,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxLayout = checkboxLayout;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchParameterMultichoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchParameterMultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_search_parameter_multichoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchParameterMultichoiceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // This step uses no id, so it cannot break out. If checkbox is found but label is not, id is
      // set to R.id.label before the break, and the message names label.
      LinearLayout checkboxLayout = (LinearLayout) rootView;

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Both this cast and the one for checkboxLayout need the root to be a LinearLayout.
      return new ItemSearchParameterMultichoiceBinding((LinearLayout) rootView, checkbox,
          checkboxLayout, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
