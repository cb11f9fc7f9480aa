/*
 * Holds typed references to the item_dealer layout: a LinearLayout root with name, street, city
 * and additional-info TextViews plus an included layout under the id dealerID. inflate builds the
 * layout and passes its root to bind, which finds each child in turn and constructs the binding
 * only after all are present. The included view is not stored directly; bind wraps it with
 * IncludeItemIdBinding.bind, so callers reach its contents through a nested binding. A missing
 * child ends in a NullPointerException naming the first id not found.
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

public final class ItemDealerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included view, not the view itself; reach the included view
   * through this binding's own getRoot.
   */
  @NonNull
  public final IncludeItemIdBinding dealerID;

  @NonNull
  public final TextView txtAdditionInfo;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStreet;

  private ItemDealerBinding(@NonNull LinearLayout rootView, @NonNull IncludeItemIdBinding dealerID,
      @NonNull TextView txtAdditionInfo, @NonNull TextView txtCity, @NonNull TextView txtName,
      @NonNull TextView txtStreet) {
    this.rootView = rootView;
    this.dealerID = dealerID;
    this.txtAdditionInfo = txtAdditionInfo;
    this.txtCity = txtCity;
    this.txtName = txtName;
    this.txtStreet = txtStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root because attachToRoot is false; manual attaching below
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealerBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // dealerID is checked first, so if it and other children are all absent, the exception names
      // dealerID.
      id = R.id.dealerID;
      View dealerID = ViewBindings.findChildViewById(rootView, id);
      if (dealerID == null) {
        break missingId;
      }
      // The included root is handed on to IncludeItemIdBinding.bind; id still equals R.id.dealerID
      // during this call, and the lookups for the TextViews happen only after it returns.
      IncludeItemIdBinding binding_dealerID = IncludeItemIdBinding.bind(dealerID);

      id = R.id.txtAdditionInfo;
      TextView txtAdditionInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAdditionInfo == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtStreet;
      TextView txtStreet = ViewBindings.findChildViewById(rootView, id);
      if (txtStreet == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; otherwise ClassCastException is thrown here, after all
      // lookups have passed.
      return new ItemDealerBinding((LinearLayout) rootView, binding_dealerID, txtAdditionInfo,
          txtCity, txtName, txtStreet);
    }
    // Reached only through a break with id left on the first missing view; getResourceName turns
    // it into package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
