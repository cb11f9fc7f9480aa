/*
 * Holds typed references to the insertion_data_product_item layout: a CardView root containing a
 * divider, a more-info TextView, info and price TextViews and a CheckBox named productTitle.
 * inflate creates the layout and delegates to bind, which looks up all five children in order and
 * constructs the binding only when every lookup succeeds. The first child not found stops the
 * lookups and turns into a NullPointerException carrying that child's resource name.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class InsertionDataProductItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView moreInfoButton;

  @NonNull
  public final TextView productInfo;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final CheckBox productTitle;

  private InsertionDataProductItemBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull TextView moreInfoButton, @NonNull TextView productInfo,
      @NonNull TextView productPrice, @NonNull CheckBox productTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.moreInfoButton = moreInfoButton;
    this.productInfo = productInfo;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertionDataProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertionDataProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the card itself; attaching, when
    // requested, happens afterwards through parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.insertion_data_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertionDataProductItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run divider, moreInfoButton, productInfo, productPrice, productTitle; the first null
    // breaks out with id left on that view, which decides the name in the exception.
    missingId: {
      id = R.id.divider;
      // divider is typed as plain View, so any view class carrying this id is accepted without a
      // cast check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.moreInfoButton;
      TextView moreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.productInfo;
      TextView productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productTitle;
      // productTitle is found as a CheckBox; a view with this id of a type that is not a CheckBox
      // fails with ClassCastException instead of the missing-view path.
      CheckBox productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new InsertionDataProductItemBinding((CardView) rootView, divider, moreInfoButton,
          productInfo, productPrice, productTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
