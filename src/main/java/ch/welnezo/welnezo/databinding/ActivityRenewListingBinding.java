/*
 * Gives typed access to the fifteen views of the activity_renew_listing layout, whose root is a
 * LinearLayout. The inflate methods build the layout and hand its root to bind, which searches for
 * every child by id in a fixed order. bind stops at the first view it cannot find and throws, so
 * an instance exists only when the whole layout is present. Once bound, callers read the public
 * fields and attach the root returned by getRoot to the screen.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityRenewListingBinding implements ViewBinding {
  /**
   * Root of the bound tree; the fifteen public fields are views found under it, never the root
   * itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basicPackageLayout;

  @NonNull
  public final ExtendedFloatingActionButton btnNext;

  /**
   * Found through R.id.coordinator_layout, the only id in this class whose spelling differs from
   * its field name.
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
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout unlimitedPackageLayout;

  /**
   * Private, so instances come only from bind, which passes every view after checking it for null;
   * the parameters follow the alphabetical order of the field names.
   */
  private ActivityRenewListingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basicPackageLayout, @NonNull ExtendedFloatingActionButton btnNext,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView pageTitle,
      @NonNull LinearLayout plusPackageLayout, @NonNull LinearLayout premiumPackageLayout,
      @NonNull LinearLayout productPageContainer, @NonNull NestedScrollView productPageScrollView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout recapLayout,
      @NonNull TextView recapPricing, @NonNull TextView recapTitle,
      @NonNull TextView termConditionText, @NonNull Toolbar toolbar,
      @NonNull LinearLayout unlimitedPackageLayout) {
    this.rootView = rootView;
    this.basicPackageLayout = basicPackageLayout;
    this.btnNext = btnNext;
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
    this.toolbar = toolbar;
    this.unlimitedPackageLayout = unlimitedPackageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false; when attachToParent is true the root is
   * added afterwards, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivityRenewListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_renew_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the same alphabetical order as the fields, and the first missing view ends
   * the search. If both progressBar and recapLayout are absent, id holds R.id.progressBar at the
   * break and only that view is reported; recapLayout is reported only after progressBar is
   * present.
   */
  @NonNull
  public static ActivityRenewListingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basicPackageLayout;
      LinearLayout basicPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicPackageLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ExtendedFloatingActionButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The id name is written with an underscore, unlike the field name coordinatorLayout.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unlimitedPackageLayout;
      LinearLayout unlimitedPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedPackageLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout; this cast runs only
      // after all fifteen lookups succeed.
      return new ActivityRenewListingBinding((LinearLayout) rootView, basicPackageLayout, btnNext,
          coordinatorLayout, pageTitle, plusPackageLayout, premiumPackageLayout,
          productPageContainer, productPageScrollView, progressBar, recapLayout, recapPricing,
          recapTitle, termConditionText, toolbar, unlimitedPackageLayout);
    }
    // Turns the numeric id left by the failed lookup into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
