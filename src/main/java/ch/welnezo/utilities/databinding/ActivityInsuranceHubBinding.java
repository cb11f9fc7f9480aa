/*
 * Gives typed access to the activity_insurance_hub screen: a ConstraintLayout root with a toolbar,
 * a swipe refresher, a RecyclerView, an extended floating button and an included generic error
 * layout. The included layout is exposed as its own LayoutGenericErrorBinding rather than a raw
 * view, so its inner views are reached through that nested binding. bind finds the include first,
 * binds it, then resolves the remaining four views in order, throwing with the first missing id's
 * name.
 */
package ch.welnezo.utilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.shared.databinding.LayoutGenericErrorBinding;
import ch.welnezo.utilities.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityInsuranceHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included error layout; its views are accessed through this object, not
   * looked up by id on this class.
   */
  @NonNull
  public final LayoutGenericErrorBinding insuranceHubGenericError;

  @NonNull
  public final ExtendedFloatingActionButton linkInsurance;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final RecyclerView rvInsuranceHub;

  @NonNull
  public final Toolbar toolbar;

  private ActivityInsuranceHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutGenericErrorBinding insuranceHubGenericError,
      @NonNull ExtendedFloatingActionButton linkInsurance,
      @NonNull SwipeRefreshLayout refresher, @NonNull RecyclerView rvInsuranceHub,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.insuranceHubGenericError = insuranceHubGenericError;
    this.linkInsurance = linkInsurance;
    this.refresher = refresher;
    this.rvInsuranceHub = rvInsuranceHub;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the screen's root rather than the parent; parent must be
    // non-null whenever attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_insurance_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceHubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out here with id holding its resource id, so the exception below names
    // exactly that view.
    missingId: {
      id = R.id.insurance_hub_generic_error;
      // The include's id is looked up as a plain View because the included layout's root type is
      // not fixed by this class.
      View insuranceHubGenericError = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHubGenericError == null) {
        break missingId;
      }
      // Runs before link_insurance is searched, so the included layout is bound from the view just
      // found; any failure inside that call surfaces from LayoutGenericErrorBinding.bind, not from
      // this method's message.
      LayoutGenericErrorBinding binding_insuranceHubGenericError = LayoutGenericErrorBinding.bind(insuranceHubGenericError);

      id = R.id.link_insurance;
      ExtendedFloatingActionButton linkInsurance = ViewBindings.findChildViewById(rootView, id);
      if (linkInsurance == null) {
        break missingId;
      }

      id = R.id.refresher;
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.rv_insurance_hub;
      RecyclerView rvInsuranceHub = ViewBindings.findChildViewById(rootView, id);
      if (rvInsuranceHub == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ActivityInsuranceHubBinding((ConstraintLayout) rootView,
          binding_insuranceHubGenericError, linkInsurance, refresher, rvInsuranceHub, toolbar);
    }
    // Produces a package:id/name string, e.g. ending in :id/refresher when the swipe layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
