/*
 * Binds the vehicle_identification_fragment layout to typed references, so callers reach its
 * nineteen required child views through final public fields instead of repeated lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up every child by id
 * in a fixed order and calls the private constructor only when all nineteen are found. A layout
 * lacking any of these ids makes bind throw rather than return a partly filled binding, so every
 * field of a returned instance holds a non-null view from the tree that getRoot returns.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class VehicleIdentificationFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; bind casts the incoming view to
   * ConstraintLayout, so the layout's root element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ExtendedFloatingActionButton createNewAdFloatingButton;

  @NonNull
  public final MaterialButton createNewAdManualLinkButton;

  @NonNull
  public final LinearLayout createNewAdManualLinkContainer;

  @NonNull
  public final MaterialTextView createNewAdManualLinkTitle;

  /**
   * bind finds this edit text by its own id, not through fistRegYearLayout, so each of the two
   * needs its own id in the layout.
   */
  @NonNull
  public final AutoCompleteTextView fistRegYearEditText;

  @NonNull
  public final TextInputLayout fistRegYearLayout;

  @NonNull
  public final MaterialTextView goToWebTitle;

  @NonNull
  public final MaterialTextView headerTitle;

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
  public final ExtendedFloatingActionButton nextButton;

  @NonNull
  public final RecyclerView specOptionsRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AutoCompleteTextView vehicleTypeEditText;

  @NonNull
  public final TextInputLayout vehicleTypeLayout;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null
   * and found under the same root.
   */
  private VehicleIdentificationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ExtendedFloatingActionButton createNewAdFloatingButton,
      @NonNull MaterialButton createNewAdManualLinkButton,
      @NonNull LinearLayout createNewAdManualLinkContainer,
      @NonNull MaterialTextView createNewAdManualLinkTitle,
      @NonNull AutoCompleteTextView fistRegYearEditText, @NonNull TextInputLayout fistRegYearLayout,
      @NonNull MaterialTextView goToWebTitle, @NonNull MaterialTextView headerTitle,
      @NonNull AutoCompleteTextView makeEditText, @NonNull TextInputLayout makeLayout,
      @NonNull AutoCompleteTextView modelEditText, @NonNull TextInputLayout modelLayout,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull ExtendedFloatingActionButton nextButton,
      @NonNull RecyclerView specOptionsRecyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull AutoCompleteTextView vehicleTypeEditText,
      @NonNull TextInputLayout vehicleTypeLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.createNewAdFloatingButton = createNewAdFloatingButton;
    this.createNewAdManualLinkButton = createNewAdManualLinkButton;
    this.createNewAdManualLinkContainer = createNewAdManualLinkContainer;
    this.createNewAdManualLinkTitle = createNewAdManualLinkTitle;
    this.fistRegYearEditText = fistRegYearEditText;
    this.fistRegYearLayout = fistRegYearLayout;
    this.goToWebTitle = goToWebTitle;
    this.headerTitle = headerTitle;
    this.makeEditText = makeEditText;
    this.makeLayout = makeLayout;
    this.modelEditText = modelEditText;
    this.modelLayout = modelLayout;
    this.nestedScrollView = nestedScrollView;
    this.nextButton = nextButton;
    this.specOptionsRecyclerView = specOptionsRecyclerView;
    this.toolbar = toolbar;
    this.vehicleTypeEditText = vehicleTypeEditText;
    this.vehicleTypeLayout = vehicleTypeLayout;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleIdentificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params against, so layout
    // attributes on the root element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleIdentificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent is still passed so the root
    // gets layout params of the parent's type. The inflater therefore returns the layout's own
    // root view, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.vehicle_identification_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere from this layout. ViewBindings.findChildViewById
   * searches the descendants of rootView for each id, and its generic return is cast to the
   * declared local type, so a view with the right id but the wrong class fails with
   * ClassCastException.
   */
  @NonNull
  public static VehicleIdentificationFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is reassigned just before each lookup, so after a break it still holds the id that
    // failed. For example, if only makeLayout is absent, the first ten lookups succeed, id equals
    // R.id.makeLayout at the break, and the error names that resource. Only a pass with no null
    // reaches the return inside the block.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.createNewAdFloatingButton;
      ExtendedFloatingActionButton createNewAdFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (createNewAdFloatingButton == null) {
        break missingId;
      }

      id = R.id.createNewAdManualLinkButton;
      MaterialButton createNewAdManualLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (createNewAdManualLinkButton == null) {
        break missingId;
      }

      id = R.id.createNewAdManualLinkContainer;
      LinearLayout createNewAdManualLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (createNewAdManualLinkContainer == null) {
        break missingId;
      }

      id = R.id.createNewAdManualLinkTitle;
      MaterialTextView createNewAdManualLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (createNewAdManualLinkTitle == null) {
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

      id = R.id.goToWebTitle;
      MaterialTextView goToWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (goToWebTitle == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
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
      ExtendedFloatingActionButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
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

      id = R.id.vehicleTypeEditText;
      AutoCompleteTextView vehicleTypeEditText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeEditText == null) {
        break missingId;
      }

      id = R.id.vehicleTypeLayout;
      TextInputLayout vehicleTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException, not with the missing-view error below.
      return new VehicleIdentificationFragmentBinding((ConstraintLayout) rootView, appbar,
          createNewAdFloatingButton, createNewAdManualLinkButton, createNewAdManualLinkContainer,
          createNewAdManualLinkTitle, fistRegYearEditText, fistRegYearLayout, goToWebTitle,
          headerTitle, makeEditText, makeLayout, modelEditText, modelLayout, nestedScrollView,
          nextButton, specOptionsRecyclerView, toolbar, vehicleTypeEditText, vehicleTypeLayout);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example ending in id/makeLayout
    // when that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
