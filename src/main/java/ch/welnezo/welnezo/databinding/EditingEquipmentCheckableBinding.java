/*
 * Wraps the editing_equipment_checkable layout, exposing its RelativeLayout root and five child
 * views as typed final fields that are set once in the private constructor. Both inflate overloads
 * end in bind, which looks up the children in a fixed order and either returns a complete binding
 * or throws, naming the first id it did not find.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class EditingEquipmentCheckableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final LinearLayout clickableArea;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final TextView title;

  private EditingEquipmentCheckableBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView checkIcon, @NonNull LinearLayout clickableArea,
      @NonNull View divider, @NonNull AppCompatTextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.clickableArea = clickableArea;
    this.divider = divider;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingEquipmentCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes get no container to build
    // params from, and the root is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingEquipmentCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.editing_equipment_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingEquipmentCheckableBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept to name it in the exception.
    int id;
    // Each lookup is checked before the next one runs. A null breaks out of this block with id
    // still holding the failing id, so the code after the block runs only when a view is missing,
    // while success returns from inside.
    missingId: {
      id = R.id.checkIcon;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.clickableArea;
      LinearLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new EditingEquipmentCheckableBinding((RelativeLayout) rootView, checkIcon,
          clickableArea, divider, text, title);
    }
    // Turns the numeric id into its resource name, giving a message such as "Missing required view
    // with ID: <package>:id/divider" when divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
