/*
 * Inflates or wraps one vehicle slot of the search form: header views with text and remove
 * controls, make and model parameter views, and a type-name input view, all under a LinearLayout
 * root. inflate delegates to bind. bind resolves nine children in a fixed sequence and builds the
 * binding only when every one is found; otherwise it throws with the resource name of the first id
 * it could not find.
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
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterInputView;
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterView;

/** View binding for R.layout.search_vehicle_slot_item. */
public final class SearchVehicleSlotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * These are custom views from the vehiclesearch package. The generic lookup result is cast on
   * assignment, so a layout node of another class with this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final SearchParameterView makeLayout;

  @NonNull
  public final SearchParameterView modelLayout;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final SearchParameterInputView typenameLayout;

  private SearchVehicleSlotItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRemove, @NonNull LinearLayout headerLayout, @NonNull TextView headerText, @NonNull LinearLayout llHeader, @NonNull SearchParameterView makeLayout, @NonNull SearchParameterView modelLayout, @NonNull TextView removeButton, @NonNull TextView txtHeader, @NonNull SearchParameterInputView typenameLayout) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.llHeader = llHeader;
    this.makeLayout = makeLayout;
    this.modelLayout = modelLayout;
    this.removeButton = removeButton;
    this.txtHeader = txtHeader;
    this.typenameLayout = typenameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchVehicleSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchVehicleSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the layout params come from parent but the
    // view is not yet added. addView follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_vehicle_slot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchVehicleSlotItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, and a null result breaks here with id still
    // pointing at that view. For example, with ll_header absent, btnRemove, headerLayout and
    // headerText are found first. The break then happens with id equal to R.id.ll_header, and the
    // thrown message carries its resource name.
    missingId: {
      id = R.id.btnRemove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.makeLayout;
      SearchParameterView makeLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeLayout == null) {
        break missingId;
      }

      id = R.id.modelLayout;
      SearchParameterView modelLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.removeButton;
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.typenameLayout;
      SearchParameterInputView typenameLayout = ViewBindings.findChildViewById(rootView, id);
      if (typenameLayout == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups returned views. The cast to LinearLayout
      // throws if the root has another type.
      return new SearchVehicleSlotItemBinding((LinearLayout) rootView, btnRemove, headerLayout, headerText, llHeader, makeLayout, modelLayout, removeButton, txtHeader, typenameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
