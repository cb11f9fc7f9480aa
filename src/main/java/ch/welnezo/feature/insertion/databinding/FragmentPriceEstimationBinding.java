/*
 * Wraps the inflated fragment_price_estimation layout and hands out typed references to its root
 * ConstraintLayout and twenty-two child views. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already inflated view tree
 * straight to bind. bind looks up every child by id in a fixed order and constructs the object
 * only once all of them exist, so no public field is ever null. The first id that cannot be found
 * stops the search and is named in the thrown exception. The object keeps no state beyond these
 * final view references.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.feature.insertion.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * A ViewBinding for "fragment_price_estimation.xml".
 */
public final class FragmentPriceEstimationBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; bind casts the view it
   * receives to ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final, set once by the constructor and read directly by callers; none
   * can be null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialTextView dataProtectionGuildLinesText;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * fistRegYearEditText, makeEditText and modelEditText are typed as AutoCompleteTextView, so the
   * view declared under each of these ids must be that class or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView fistRegYearEditText;

  @NonNull
  public final TextInputLayout fistRegYearLayout;

  @NonNull
  public final LinearLayout footerInfo;

  @NonNull
  public final MaterialTextView footerTitle;

  @NonNull
  public final MaterialTextView headerInfo;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final TextInputEditText kilometerEditText;

  @NonNull
  public final TextInputLayout kilometerInputLayout;

  @NonNull
  public final AutoCompleteTextView makeEditText;

  @NonNull
  public final TextInputLayout makeLayout;

  @NonNull
  public final AutoCompleteTextView modelEditText;

  @NonNull
  public final TextInputLayout modelLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialTextView selectedVehicleTitle;

  @NonNull
  public final MaterialTextView selectedVehicleValue;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; it only hands the reference over,
   * and everything else is left to the code holding the binding.
   */
  @NonNull
  public final RecyclerView specOptionsRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given
   * without checking them and relies on bind having verified each one.
   */
  private FragmentPriceEstimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialTextView dataProtectionGuildLinesText,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull AutoCompleteTextView fistRegYearEditText,
      @NonNull TextInputLayout fistRegYearLayout, @NonNull LinearLayout footerInfo,
      @NonNull MaterialTextView footerTitle, @NonNull MaterialTextView headerInfo,
      @NonNull MaterialTextView headerTitle, @NonNull TextInputEditText kilometerEditText,
      @NonNull TextInputLayout kilometerInputLayout, @NonNull AutoCompleteTextView makeEditText,
      @NonNull TextInputLayout makeLayout, @NonNull AutoCompleteTextView modelEditText,
      @NonNull TextInputLayout modelLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialButton nextButton, @NonNull MaterialTextView selectedVehicleTitle,
      @NonNull MaterialTextView selectedVehicleValue,
      @NonNull RecyclerView specOptionsRecyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dataProtectionGuildLinesText = dataProtectionGuildLinesText;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.fistRegYearEditText = fistRegYearEditText;
    this.fistRegYearLayout = fistRegYearLayout;
    this.footerInfo = footerInfo;
    this.footerTitle = footerTitle;
    this.headerInfo = headerInfo;
    this.headerTitle = headerTitle;
    this.kilometerEditText = kilometerEditText;
    this.kilometerInputLayout = kilometerInputLayout;
    this.makeEditText = makeEditText;
    this.makeLayout = makeLayout;
    this.modelEditText = modelEditText;
    this.modelLayout = modelLayout;
    this.nestedScrollView = nestedScrollView;
    this.nextButton = nextButton;
    this.selectedVehicleTitle = selectedVehicleTitle;
    this.selectedVehicleValue = selectedVehicleValue;
    this.specOptionsRecyclerView = specOptionsRecyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without casting; it returns the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a container to be resolved
   * are not applied, and nothing is attached.
   */
  @NonNull
  public static FragmentPriceEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, so inflate returns
   * the layout root itself, which bind needs, rather than the parent; passing parent still lets
   * the inflater build layout params for the root from it.
   */
  @NonNull
  public static FragmentPriceEstimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_price_estimation, parent, false);
    // attachToParent true requires a non-null parent; the view is added before bind runs, so if
    // bind then throws, the view stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceEstimationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: any break jumps past the return to the error path with id still holding the
    // id whose lookup just failed, and reaching the return means all twenty-two lookups succeeded.
    missingId: {
      // id is assigned before each lookup, not after, so it already names this view if the null
      // check below breaks out.
      id = R.id.appbar;
      // The generic return type is inferred from the declared variable, so the cast to
      // AppBarLayout happens on this line; a view of another type under this id throws
      // ClassCastException instead of reaching the null check.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.dataProtectionGuildLinesText;
      MaterialTextView dataProtectionGuildLinesText = ViewBindings.findChildViewById(rootView, id);
      if (dataProtectionGuildLinesText == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.fistRegYearEditText;
      AutoCompleteTextView fistRegYearEditText = ViewBindings.findChildViewById(rootView, id);
      if (fistRegYearEditText == null) {
        break missingId;
      }

      id = R.id.fistRegYearLayout;
      TextInputLayout fistRegYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fistRegYearLayout == null) {
        break missingId;
      }

      id = R.id.footerInfo;
      LinearLayout footerInfo = ViewBindings.findChildViewById(rootView, id);
      if (footerInfo == null) {
        break missingId;
      }

      id = R.id.footerTitle;
      MaterialTextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = R.id.headerInfo;
      MaterialTextView headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.kilometerEditText;
      TextInputEditText kilometerEditText = ViewBindings.findChildViewById(rootView, id);
      if (kilometerEditText == null) {
        break missingId;
      }

      id = R.id.kilometerInputLayout;
      TextInputLayout kilometerInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (kilometerInputLayout == null) {
        break missingId;
      }

      id = R.id.makeEditText;
      AutoCompleteTextView makeEditText = ViewBindings.findChildViewById(rootView, id);
      if (makeEditText == null) {
        break missingId;
      }

      id = R.id.makeLayout;
      TextInputLayout makeLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeLayout == null) {
        break missingId;
      }

      id = R.id.modelEditText;
      AutoCompleteTextView modelEditText = ViewBindings.findChildViewById(rootView, id);
      if (modelEditText == null) {
        break missingId;
      }

      id = R.id.modelLayout;
      TextInputLayout modelLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.selectedVehicleTitle;
      MaterialTextView selectedVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedVehicleTitle == null) {
        break missingId;
      }

      id = R.id.selectedVehicleValue;
      MaterialTextView selectedVehicleValue = ViewBindings.findChildViewById(rootView, id);
      if (selectedVehicleValue == null) {
        break missingId;
      }

      id = R.id.specOptionsRecyclerView;
      RecyclerView specOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (specOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      return new FragmentPriceEstimationBinding((ConstraintLayout) rootView, appbar,
          dataProtectionGuildLinesText, emailEditText, emailInputLayout, fistRegYearEditText,
          fistRegYearLayout, footerInfo, footerTitle, headerInfo, headerTitle, kilometerEditText,
          kilometerInputLayout, makeEditText, makeLayout, modelEditText, modelLayout,
          nestedScrollView, nextButton, selectedVehicleTitle, selectedVehicleValue,
          specOptionsRecyclerView, toolbar);
    }
    // getResourceName turns the integer id into its full name of the form package:id/entry; for
    // example, if modelLayout were absent, id holds R.id.modelLayout and the message ends in
    // id/modelLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the views after it are never looked up;
    // restoring one view may reveal the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
