/*
 * Inflates or wraps one model row and holds its six child views, images and texts, under a
 * LinearLayout root. Both inflate overloads delegate to bind. bind resolves the children one after
 * another and either returns the binding or throws, naming the first missing id. A view inflated
 * elsewhere can be passed to bind directly.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.welnezo.welnezo.R;

/** View binding for R.layout.search_model_item. */
public final class SearchModelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView modelChildName;

  @NonNull
  public final TextView modelParentName;

  @NonNull
  public final ImageView modelSelectedSymbol;

  @NonNull
  public final TextView txtChildName;

  @NonNull
  public final TextView txtName;

  private SearchModelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelected, @NonNull TextView modelChildName, @NonNull TextView modelParentName, @NonNull ImageView modelSelectedSymbol, @NonNull TextView txtChildName, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.modelChildName = modelChildName;
    this.modelParentName = modelParentName;
    this.modelSelectedSymbol = modelSelectedSymbol;
    this.txtChildName = txtChildName;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row the parent's layout params without
    // adding it. Adding is a separate step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.search_model_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchModelItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first gap. If model_parent_name is missing,
    // the two earlier lookups have succeeded, id is left at R.id.model_parent_name, and the break
    // leads to the exception below.
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.model_child_name;
      TextView modelChildName = ViewBindings.findChildViewById(rootView, id);
      if (modelChildName == null) {
        break missingId;
      }

      id = R.id.model_parent_name;
      TextView modelParentName = ViewBindings.findChildViewById(rootView, id);
      if (modelParentName == null) {
        break missingId;
      }

      id = R.id.model_selected_symbol;
      ImageView modelSelectedSymbol = ViewBindings.findChildViewById(rootView, id);
      if (modelSelectedSymbol == null) {
        break missingId;
      }

      id = R.id.txtChildName;
      TextView txtChildName = ViewBindings.findChildViewById(rootView, id);
      if (txtChildName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException before
      // a binding exists.
      return new SearchModelItemBinding((LinearLayout) rootView, imgSelected, modelChildName, modelParentName, modelSelectedSymbol, txtChildName, txtName);
    }
    // getResourceName gives the id's full package:type/name form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
