/*
 * Exposes the editing_equipment_header layout's LinearLayout root and its two text views as typed
 * fields. Each inflate overload passes the inflated root to bind, which checks every child id
 * before it builds the instance.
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

public final class EditingEquipmentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHeader;

  private EditingEquipmentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDescription, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.txtDescription = txtDescription;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingEquipmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingEquipmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view as the layout's
    // own root rather than the parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.editing_equipment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingEquipmentHeaderBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept to name it in the exception.
    int id;
    // txtDescription is checked first, so if both text views are absent the exception names
    // txtDescription.
    missingId: {
      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      return new EditingEquipmentHeaderBinding((LinearLayout) rootView, txtDescription, txtHeader);
    }
    // Reached only after a break; the exception message ends with the resource name of the id left
    // in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
