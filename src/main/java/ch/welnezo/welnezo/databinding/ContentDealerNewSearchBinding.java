/*
 * Binds the dealer search form layout, R.layout.content_dealer_new_search, which has a FrameLayout
 * root. The form holds an extended floating action button and five parameter views: companyName
 * and dealerID are SearchParameterInputView, while location, make and radius are
 * SearchParameterView. inflate creates the tree and bind resolves the six children by ID before
 * building the object. A missing child stops binding with a NullPointerException naming that
 * resource, so renaming an ID in the layout breaks this class at runtime.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterInputView;
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ContentDealerNewSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnExecuteSearch;

  /**
   * Typed as SearchParameterInputView, unlike location, make and radius, which are plain
   * SearchParameterView.
   */
  @NonNull
  public final SearchParameterInputView companyName;

  @NonNull
  public final SearchParameterInputView dealerID;

  @NonNull
  public final SearchParameterView location;

  @NonNull
  public final SearchParameterView make;

  @NonNull
  public final SearchParameterView radius;

  /**
   * Private; bind is the only place that creates instances, and it does so only after all six
   * views are found.
   */
  private ContentDealerNewSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton btnExecuteSearch,
      @NonNull SearchParameterInputView companyName,
      @NonNull SearchParameterInputView dealerID,
      @NonNull SearchParameterView location,
      @NonNull SearchParameterView make,
      @NonNull SearchParameterView radius) {
    this.rootView = rootView;
    this.btnExecuteSearch = btnExecuteSearch;
    this.companyName = companyName;
    this.dealerID = dealerID;
    this.location = location;
    this.make = make;
    this.radius = radius;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDealerNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDealerNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; when attachToParent is true, the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.content_dealer_new_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDealerNewSearchBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that the exception below can name the first missing view.
    int id;
    // A break from this block skips all remaining lookups; success returns from inside it.
    missingId: {
      id = R.id.btnExecuteSearch;
      ExtendedFloatingActionButton btnExecuteSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnExecuteSearch == null) {
        break missingId;
      }

      id = R.id.companyName;
      SearchParameterInputView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.dealerID;
      SearchParameterInputView dealerID = ViewBindings.findChildViewById(rootView, id);
      if (dealerID == null) {
        break missingId;
      }

      id = R.id.location;
      SearchParameterView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.make;
      SearchParameterView make = ViewBindings.findChildViewById(rootView, id);
      if (make == null) {
        break missingId;
      }

      id = R.id.radius;
      SearchParameterView radius = ViewBindings.findChildViewById(rootView, id);
      if (radius == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ContentDealerNewSearchBinding((FrameLayout) rootView, btnExecuteSearch,
          companyName, dealerID, location, make, radius);
    }
    // Reached only after a failed lookup; getResourceName supplies the readable ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
