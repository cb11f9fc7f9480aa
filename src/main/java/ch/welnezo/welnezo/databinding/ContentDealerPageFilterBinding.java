/*
 * Binds the dealer page filter layout, R.layout.content_dealer_page_filter, with a LinearLayout
 * root. The filter consists of an apply button and three SearchParameterView selectors. inflate
 * builds the tree and bind resolves the four child IDs in order. The content container is not
 * looked up by ID: it is the root itself. A missing child causes a NullPointerException that names
 * its resource.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterView;

public final class ContentDealerPageFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final SearchParameterView vMake;

  @NonNull
  public final SearchParameterView vModel;

  @NonNull
  public final SearchParameterView vVehicleType;

  /**
   * Refers to the same object as rootView, so changes made through vgContent also affect what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout vgContent;

  /**
   * Private; instances come only from bind after the four lookups succeed.
   */
  private ContentDealerPageFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull SearchParameterView vMake, @NonNull SearchParameterView vModel,
      @NonNull SearchParameterView vVehicleType, @NonNull LinearLayout vgContent) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.vMake = vMake;
    this.vModel = vModel;
    this.vVehicleType = vVehicleType;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDealerPageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so attaching the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDealerPageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_dealer_page_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDealerPageFilterBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.vMake;
      SearchParameterView vMake = ViewBindings.findChildViewById(rootView, id);
      if (vMake == null) {
        break missingId;
      }

      id = R.id.vModel;
      SearchParameterView vModel = ViewBindings.findChildViewById(rootView, id);
      if (vModel == null) {
        break missingId;
      }

      id = R.id.vVehicleType;
      SearchParameterView vVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (vVehicleType == null) {
        break missingId;
      }

      // The root layout itself is the content container
      LinearLayout vgContent = (LinearLayout) rootView;

      // Both casts require a LinearLayout root; any other type throws ClassCastException,
      // including at the vgContent cast above.
      return new ContentDealerPageFilterBinding((LinearLayout) rootView, btnApply, vMake, vModel,
          vVehicleType, vgContent);
    }
    // Reached only via break; getResourceName gives the readable resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
