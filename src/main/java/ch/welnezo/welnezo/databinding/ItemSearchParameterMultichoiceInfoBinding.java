/*
 * Binds item_search_parameter_multichoice_info, a ConstraintLayout row. It holds a checkbox inside
 * its own LinearLayout, a label, an expand control, an extra text and a more-info text. inflate
 * builds the row and passes its root to bind, which looks up all six children by id in field order
 * and builds the holder only when each one is present. Unlike the plain multichoice row,
 * checkboxLayout here is a child found by id, not the root, and the root must be a
 * ConstraintLayout.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemSearchParameterMultichoiceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the layout's expand control must be a TextView or a subclass of it.
   * Any other type fails the cast in bind.
   */
  @NonNull
  public final TextView btnExpand;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView txtExtra;

  @NonNull
  public final TextView txtMoreInfo;

  private ItemSearchParameterMultichoiceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnExpand, @NonNull MaterialCheckBox checkbox,
      @NonNull LinearLayout checkboxLayout, @NonNull TextView label, @NonNull TextView txtExtra,
      @NonNull TextView txtMoreInfo) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.checkbox = checkbox;
    this.checkboxLayout = checkboxLayout;
    this.label = label;
    this.txtExtra = txtExtra;
    this.txtMoreInfo = txtMoreInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchParameterMultichoiceInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchParameterMultichoiceInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. When attachToParent is true, it must be non-null.
    View root = inflater.inflate(R.layout.item_search_parameter_multichoice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchParameterMultichoiceInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btnExpand;
      // The lookups follow field order, from btnExpand to txtMoreInfo. If txtExtra and txtMoreInfo
      // were both missing, only txtExtra would be named, because the break happens before id moves
      // on.
      TextView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // This container is a descendant looked up by id, so a missing one is reported like any
      // other child, and its type must be LinearLayout.
      id = R.id.checkboxLayout;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.txtExtra;
      TextView txtExtra = ViewBindings.findChildViewById(rootView, id);
      if (txtExtra == null) {
        break missingId;
      }

      id = R.id.txtMoreInfo;
      TextView txtMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreInfo == null) {
        break missingId;
      }

      // Built only after all six lookups succeed, so no field is ever null. The cast still
      // requires a ConstraintLayout root.
      return new ItemSearchParameterMultichoiceInfoBinding((ConstraintLayout) rootView, btnExpand,
          checkbox, checkboxLayout, label, txtExtra, txtMoreInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
