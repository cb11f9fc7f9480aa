/*
 * Holds typed references to the views of R.layout.insertion_product_page_layout, whose root is a
 * LinearLayout. Callers get an instance from inflate, which builds the layout and hands its root
 * to bind, or they call bind directly on a view already inflated from that layout. bind looks up
 * all thirteen child views by id and stops at the first one it cannot find, throwing a
 * NullPointerException that names it, so a constructed binding never carries a null field. Every
 * field is final and is set once in the private constructor.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.feature.insertion.R;

public final class InsertionProductPageLayoutBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot; bind casts the given view to LinearLayout, so
   * any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basicPackageLayout;

  /**
   * Found under the id coordinator_layout, which does not match this field's name, unlike the ids
   * of the other fields.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout plusPackageLayout;

  @NonNull
  public final LinearLayout premiumPackageLayout;

  @NonNull
  public final LinearLayout productPageContainer;

  @NonNull
  public final NestedScrollView productPageScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recapLayout;

  @NonNull
  public final TextView recapPricing;

  @NonNull
  public final TextView recapTitle;

  @NonNull
  public final TextView termConditionText;

  @NonNull
  public final LinearLayout unlimitedPackageLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private InsertionProductPageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basicPackageLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView pageTitle, @NonNull LinearLayout plusPackageLayout,
      @NonNull LinearLayout premiumPackageLayout, @NonNull LinearLayout productPageContainer,
      @NonNull NestedScrollView productPageScrollView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout recapLayout, @NonNull TextView recapPricing,
      @NonNull TextView recapTitle, @NonNull TextView termConditionText,
      @NonNull LinearLayout unlimitedPackageLayout) {
    this.rootView = rootView;
    this.basicPackageLayout = basicPackageLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.pageTitle = pageTitle;
    this.plusPackageLayout = plusPackageLayout;
    this.premiumPackageLayout = premiumPackageLayout;
    this.productPageContainer = productPageContainer;
    this.productPageScrollView = productPageScrollView;
    this.progressBar = progressBar;
    this.recapLayout = recapLayout;
    this.recapPricing = recapPricing;
    this.recapTitle = recapTitle;
    this.termConditionText = termConditionText;
    this.unlimitedPackageLayout = unlimitedPackageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertionProductPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes produce no LayoutParams; use the
    // three-argument form when the root is meant for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertionProductPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout attributes become matching LayoutParams;
    // attachment is always false here and is done by the addView below, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.insertion_product_page_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertionProductPageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the code after this block, and id still holds the id of
    // the lookup that failed.
    missingId: {
      // Lookups run in this fixed order: if basicPackageLayout and coordinatorLayout are found but
      // pageTitle is not, the exception names pageTitle and later views are never searched.
      id = R.id.basicPackageLayout;
      LinearLayout basicPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicPackageLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.plusPackageLayout;
      LinearLayout plusPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (plusPackageLayout == null) {
        break missingId;
      }

      id = R.id.premiumPackageLayout;
      LinearLayout premiumPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumPackageLayout == null) {
        break missingId;
      }

      id = R.id.productPageContainer;
      LinearLayout productPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (productPageContainer == null) {
        break missingId;
      }

      id = R.id.productPageScrollView;
      NestedScrollView productPageScrollView = ViewBindings.findChildViewById(rootView, id);
      if (productPageScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recapLayout;
      LinearLayout recapLayout = ViewBindings.findChildViewById(rootView, id);
      if (recapLayout == null) {
        break missingId;
      }

      id = R.id.recapPricing;
      TextView recapPricing = ViewBindings.findChildViewById(rootView, id);
      if (recapPricing == null) {
        break missingId;
      }

      id = R.id.recapTitle;
      TextView recapTitle = ViewBindings.findChildViewById(rootView, id);
      if (recapTitle == null) {
        break missingId;
      }

      id = R.id.termConditionText;
      TextView termConditionText = ViewBindings.findChildViewById(rootView, id);
      if (termConditionText == null) {
        break missingId;
      }

      id = R.id.unlimitedPackageLayout;
      LinearLayout unlimitedPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedPackageLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every constructor argument is
      // non-null.
      return new InsertionProductPageLayoutBinding((LinearLayout) rootView, basicPackageLayout,
          coordinatorLayout, pageTitle, plusPackageLayout, premiumPackageLayout,
          productPageContainer, productPageScrollView, progressBar, recapLayout, recapPricing,
          recapTitle, termConditionText, unlimitedPackageLayout);
    }
    // getResourceName gives the full resource name, so for a missing pageTitle the message ends
    // with id/pageTitle rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
