/*
 * Binds the leasing calculator screen layout, whose root is a LinearLayout, to sixteen typed child
 * views: ten LinearLayouts, a CoordinatorLayout, a ScrollView, a TextView, a MaterialButton, a
 * ProgressBar and a MaterialTextView. inflate always inflates detached, adds the root to the
 * parent only on request, and then calls bind. bind resolves each child by id in declaration order
 * and builds the binding only when every one is present. Callers keep the returned object and
 * reach the views through its final fields, which never change after construction.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.vehicledetailfeature.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class LeasingCalculatorFragmentBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contractLength;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout defaultFocusView;

  @NonNull
  public final LinearLayout deposit;

  @NonNull
  public final LinearLayout heroButtonLayout;

  @NonNull
  public final LinearLayout interestRate;

  @NonNull
  public final LinearLayout leasingCalculatorContainer;

  @NonNull
  public final ScrollView leasingCalculatorScrollView;

  @NonNull
  public final TextView leasingRequestDisclaimerText;

  @NonNull
  public final LinearLayout mileage;

  @NonNull
  public final MaterialButton nextStepButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout purchasePrice;

  @NonNull
  public final LinearLayout residualValue;

  @NonNull
  public final MaterialTextView resultText;

  @NonNull
  public final LinearLayout totalLeasingAmount;

  /**
   * Private, so a binding can only come from bind, which has checked all sixteen arguments for
   * null. The argument order must match the call in bind, because ten arguments share the
   * LinearLayout type and a swap between them would still compile.
   */
  private LeasingCalculatorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contractLength, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout defaultFocusView, @NonNull LinearLayout deposit,
      @NonNull LinearLayout heroButtonLayout, @NonNull LinearLayout interestRate,
      @NonNull LinearLayout leasingCalculatorContainer, @NonNull ScrollView leasingCalculatorScrollView,
      @NonNull TextView leasingRequestDisclaimerText, @NonNull LinearLayout mileage,
      @NonNull MaterialButton nextStepButton, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout purchasePrice, @NonNull LinearLayout residualValue,
      @NonNull MaterialTextView resultText, @NonNull LinearLayout totalLeasingAmount) {
    this.rootView = rootView;
    this.contractLength = contractLength;
    this.coordinatorLayout = coordinatorLayout;
    this.defaultFocusView = defaultFocusView;
    this.deposit = deposit;
    this.heroButtonLayout = heroButtonLayout;
    this.interestRate = interestRate;
    this.leasingCalculatorContainer = leasingCalculatorContainer;
    this.leasingCalculatorScrollView = leasingCalculatorScrollView;
    this.leasingRequestDisclaimerText = leasingRequestDisclaimerText;
    this.mileage = mileage;
    this.nextStepButton = nextStepButton;
    this.progressBar = progressBar;
    this.purchasePrice = purchasePrice;
    this.residualValue = residualValue;
    this.resultText = resultText;
    this.totalLeasingAmount = totalLeasingAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasingCalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasingCalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root layout params for that parent. The
    // view is added only if attachToParent is true, and a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.leasing_calculator_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeasingCalculatorFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The sixteen lookups run in field order, and the first absent view ends the block: if deposit
    // and mileage were both missing, id would stop at R.id.deposit and only that name would be
    // reported.
    missingId: {
      id = R.id.contract_length;
      LinearLayout contractLength = ViewBindings.findChildViewById(rootView, id);
      if (contractLength == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      // findChildViewById is generic, so its result is cast to the variable's type; a view with
      // this id but another class throws ClassCastException instead of breaking out.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.defaultFocusView;
      LinearLayout defaultFocusView = ViewBindings.findChildViewById(rootView, id);
      if (defaultFocusView == null) {
        break missingId;
      }

      id = R.id.deposit;
      LinearLayout deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.hero_button_layout;
      LinearLayout heroButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (heroButtonLayout == null) {
        break missingId;
      }

      id = R.id.interest_rate;
      LinearLayout interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.leasing_calculator_container;
      LinearLayout leasingCalculatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (leasingCalculatorContainer == null) {
        break missingId;
      }

      id = R.id.leasing_calculator_scroll_view;
      ScrollView leasingCalculatorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (leasingCalculatorScrollView == null) {
        break missingId;
      }

      id = R.id.leasing_request_disclaimer_text;
      TextView leasingRequestDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (leasingRequestDisclaimerText == null) {
        break missingId;
      }

      id = R.id.mileage;
      LinearLayout mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.next_step_button;
      // Typed as MaterialButton, so a view with this id that is not a MaterialButton fails with
      // ClassCastException at this assignment.
      MaterialButton nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purchase_price;
      LinearLayout purchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (purchasePrice == null) {
        break missingId;
      }

      id = R.id.residual_value;
      LinearLayout residualValue = ViewBindings.findChildViewById(rootView, id);
      if (residualValue == null) {
        break missingId;
      }

      id = R.id.result_text;
      MaterialTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.total_leasing_amount;
      LinearLayout totalLeasingAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalLeasingAmount == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast requires the layout's top
      // view to be a LinearLayout.
      return new LeasingCalculatorFragmentBinding((LinearLayout) rootView, contractLength,
          coordinatorLayout, defaultFocusView, deposit, heroButtonLayout, interestRate,
          leasingCalculatorContainer, leasingCalculatorScrollView, leasingRequestDisclaimerText,
          mileage, nextStepButton, progressBar, purchasePrice, residualValue, resultText,
          totalLeasingAmount);
    }
    // id still holds the last id tried, which is the missing one, because every break comes right
    // after its own id assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
