/*
 * Holds typed references to the views of the price estimation result layout so fragment code can
 * use them without repeated lookups. inflate creates the layout and then calls bind. bind looks up
 * each required child by id in turn and builds the binding only when all seven are found. The root
 * must be a CoordinatorLayout, since bind casts it without checking.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.welnezo.feature.insertion.R;
import ch.welnezo.feature.insertion.views.PredictedPriceEstimationLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * A ViewBinding for "price_est_result_page_fragment.xml".
 */
public final class PriceEstResultPageFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton createListingButton;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final PredictedPriceEstimationLayout predictedPriceEstimation;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView vehicleInfoSubTitle;

  @NonNull
  public final MaterialTextView vehicleInfoTitle;

  private PriceEstResultPageFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton createListingButton, @NonNull MaterialTextView headerTitle, @NonNull PredictedPriceEstimationLayout predictedPriceEstimation, @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView vehicleInfoSubTitle, @NonNull MaterialTextView vehicleInfoTitle) {
    this.rootView = rootView;
    this.createListingButton = createListingButton;
    this.headerTitle = headerTitle;
    this.predictedPriceEstimation = predictedPriceEstimation;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.vehicleInfoSubTitle = vehicleInfoSubTitle;
    this.vehicleInfoTitle = vehicleInfoTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceEstResultPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent layout params to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceEstResultPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, which
    // bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.price_est_result_page_fragment, parent, false);
    // With attachToParent true, a null parent throws here, so callers must pass a parent whenever
    // they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceEstResultPageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump past the constructor to the shared error
    // path, with id still holding the id that was not found.
    missingId: {
      id = R.id.createListingButton;
      MaterialButton createListingButton = ViewBindings.findChildViewById(rootView, id);
      if (createListingButton == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.predictedPriceEstimation;
      PredictedPriceEstimationLayout predictedPriceEstimation = ViewBindings.findChildViewById(rootView, id);
      if (predictedPriceEstimation == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicleInfoSubTitle;
      MaterialTextView vehicleInfoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfoSubTitle == null) {
        break missingId;
      }

      id = R.id.vehicleInfoTitle;
      MaterialTextView vehicleInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfoTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast fails if the root is not a
      // CoordinatorLayout.
      return new PriceEstResultPageFragmentBinding((CoordinatorLayout) rootView, createListingButton, headerTitle, predictedPriceEstimation, scrollView, toolbar, vehicleInfoSubTitle, vehicleInfoTitle);
    }
    // For example, if the toolbar is absent, id is R.id.toolbar here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
