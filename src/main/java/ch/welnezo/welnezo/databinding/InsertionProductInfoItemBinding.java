/*
 * Holds typed references to the insertion_product_info_item layout: a ConstraintLayout root with a
 * check icon, an info image, four symbol ImageViews paired with four text TextViews, terms, an
 * info title and a product title. inflate builds the layout and passes its root to bind, which
 * looks up each child by id in declaration order and constructs the binding only after all twelve
 * lookups succeed. The constraintLayout field is not looked up; bind assigns it the root view
 * itself, so it and getRoot return the same object. The first missing child aborts the lookups and
 * becomes a NullPointerException naming that child's resource id.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class InsertionProductInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  /**
   * Always the same object as rootView; bind sets it by casting the root, not by an id lookup, so
   * it cannot cause a missing-view error.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView productInfoImage;

  @NonNull
  public final ImageView productInfoSymbol1;

  @NonNull
  public final ImageView productInfoSymbol2;

  @NonNull
  public final ImageView productInfoSymbol3;

  @NonNull
  public final ImageView productInfoSymbol4;

  @NonNull
  public final TextView productInfoTerms;

  @NonNull
  public final TextView productInfoText1;

  @NonNull
  public final TextView productInfoText2;

  @NonNull
  public final TextView productInfoText3;

  @NonNull
  public final TextView productInfoText4;

  @NonNull
  public final TextView productInfoTitle;

  @NonNull
  public final TextView productTitle;

  /**
   * Parameters arrive in the order bind gathers them; rootView and constraintLayout receive the
   * same view.
   */
  private InsertionProductInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIcon, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView productInfoImage, @NonNull ImageView productInfoSymbol1,
      @NonNull ImageView productInfoSymbol2, @NonNull ImageView productInfoSymbol3,
      @NonNull ImageView productInfoSymbol4, @NonNull TextView productInfoTerms,
      @NonNull TextView productInfoText1, @NonNull TextView productInfoText2,
      @NonNull TextView productInfoText3, @NonNull TextView productInfoText4,
      @NonNull TextView productInfoTitle, @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.constraintLayout = constraintLayout;
    this.productInfoImage = productInfoImage;
    this.productInfoSymbol1 = productInfoSymbol1;
    this.productInfoSymbol2 = productInfoSymbol2;
    this.productInfoSymbol3 = productInfoSymbol3;
    this.productInfoSymbol4 = productInfoSymbol4;
    this.productInfoTerms = productInfoTerms;
    this.productInfoText1 = productInfoText1;
    this.productInfoText2 = productInfoText2;
    this.productInfoText3 = productInfoText3;
    this.productInfoText4 = productInfoText4;
    this.productInfoTitle = productInfoTitle;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertionProductInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertionProductInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root and not parent; when
    // attachToParent is true the root is added by hand, which throws on a null parent.
    View root = inflater.inflate(R.layout.insertion_product_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertionProductInfoItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup below stores its id before searching, so breaking on the first null leaves id
    // on the missing view. Lookups go checkIcon, productInfoImage, the four symbols,
    // productInfoTerms, the four texts, productInfoTitle, productTitle; with several missing, only
    // the earliest is named.
    missingId: {
      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // No id is set for this step: the root is used directly, and a root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.productInfoImage;
      ImageView productInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (productInfoImage == null) {
        break missingId;
      }

      // The four symbol views are looked up one after another, 1 through 4; if symbol 2 and 4 are
      // both absent, the message names productInfoSymbol2.
      id = R.id.productInfoSymbol1;
      ImageView productInfoSymbol1 = ViewBindings.findChildViewById(rootView, id);
      if (productInfoSymbol1 == null) {
        break missingId;
      }

      id = R.id.productInfoSymbol2;
      ImageView productInfoSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (productInfoSymbol2 == null) {
        break missingId;
      }

      id = R.id.productInfoSymbol3;
      ImageView productInfoSymbol3 = ViewBindings.findChildViewById(rootView, id);
      if (productInfoSymbol3 == null) {
        break missingId;
      }

      id = R.id.productInfoSymbol4;
      ImageView productInfoSymbol4 = ViewBindings.findChildViewById(rootView, id);
      if (productInfoSymbol4 == null) {
        break missingId;
      }

      id = R.id.productInfoTerms;
      TextView productInfoTerms = ViewBindings.findChildViewById(rootView, id);
      if (productInfoTerms == null) {
        break missingId;
      }

      // The four text views follow the same ordered pattern as the symbols, each needing its own
      // id in the layout.
      id = R.id.productInfoText1;
      TextView productInfoText1 = ViewBindings.findChildViewById(rootView, id);
      if (productInfoText1 == null) {
        break missingId;
      }

      id = R.id.productInfoText2;
      TextView productInfoText2 = ViewBindings.findChildViewById(rootView, id);
      if (productInfoText2 == null) {
        break missingId;
      }

      id = R.id.productInfoText3;
      TextView productInfoText3 = ViewBindings.findChildViewById(rootView, id);
      if (productInfoText3 == null) {
        break missingId;
      }

      id = R.id.productInfoText4;
      TextView productInfoText4 = ViewBindings.findChildViewById(rootView, id);
      if (productInfoText4 == null) {
        break missingId;
      }

      id = R.id.productInfoTitle;
      TextView productInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (productInfoTitle == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView argument; the cast already succeeded
      // above, so both arguments refer to one ConstraintLayout.
      return new InsertionProductInfoItemBinding((ConstraintLayout) rootView, checkIcon,
          constraintLayout, productInfoImage, productInfoSymbol1, productInfoSymbol2,
          productInfoSymbol3, productInfoSymbol4, productInfoTerms, productInfoText1,
          productInfoText2, productInfoText3, productInfoText4, productInfoTitle, productTitle);
    }
    // Reached only through a break; getResourceName converts the stored numeric id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
