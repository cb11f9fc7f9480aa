/*
 * Wraps the inflated insertion_product_bundle_item layout, rooted at a LinearLayout, and hands out
 * typed references to a title, a description, a ProductRadioGroup of options and a teaser
 * LinearLayout. bind looks up these four children by id, then reuses the root itself as
 * teaserContainer, and builds the object only when every lookup succeeded. The first missing id is
 * reported in a NullPointerException.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.feature.insertion.R;
import ch.welnezo.feature.insertion.views.ProductRadioGroup;

/**
 * A ViewBinding for "insertion_product_bundle_item.xml".
 */
public final class InsertionProductBundleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productDescription;

  /**
   * bind casts the found view to ProductRadioGroup, so the layout must declare that class or a
   * subclass under this id.
   */
  @NonNull
  public final ProductRadioGroup productOptions;

  /**
   * productTeasers and teaserContainer are different objects: productTeasers is a child found by
   * id, while teaserContainer is the root itself.
   */
  @NonNull
  public final LinearLayout productTeasers;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final LinearLayout teaserContainer;

  private InsertionProductBundleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productDescription, @NonNull ProductRadioGroup productOptions,
      @NonNull LinearLayout productTeasers, @NonNull TextView productTitle,
      @NonNull LinearLayout teaserContainer) {
    this.rootView = rootView;
    this.productDescription = productDescription;
    this.productOptions = productOptions;
    this.productTeasers = productTeasers;
    this.productTitle = productTitle;
    this.teaserContainer = teaserContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertionProductBundleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind receives the layout root, then adds it to parent only if
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static InsertionProductBundleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insertion_product_bundle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertionProductBundleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id set to the view just looked up, so only the first missing one of the four
    // children is reported.
    missingId: {
      id = R.id.productDescription;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productOptions;
      ProductRadioGroup productOptions = ViewBindings.findChildViewById(rootView, id);
      if (productOptions == null) {
        break missingId;
      }

      id = R.id.productTeasers;
      LinearLayout productTeasers = ViewBindings.findChildViewById(rootView, id);
      if (productTeasers == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // Cast after all lookups rather than before them; it throws ClassCastException if the root
      // is not a LinearLayout, and since it needs no lookup it can never be the missing view.
      LinearLayout teaserContainer = (LinearLayout) rootView;

      // rootView is passed twice, so the root field and teaserContainer refer to the same
      // LinearLayout.
      return new InsertionProductBundleItemBinding((LinearLayout) rootView, productDescription,
          productOptions, productTeasers, productTitle, teaserContainer);
    }
    // Only the four looked-up children can lead here, and id holds whichever of them was null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
