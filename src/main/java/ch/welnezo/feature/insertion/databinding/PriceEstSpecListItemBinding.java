/*
 * Holds typed references to the label and option group of one spec list item. inflate builds the
 * layout and passes its root to bind. bind finds the label and then the options by id, throws with
 * the name of the first one missing, and casts the root to LinearLayout.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.welnezo.feature.insertion.R;
import ch.welnezo.feature.insertion.views.RadioGridGroup;
import com.google.android.material.textview.MaterialTextView;

/**
 * A ViewBinding for "price_est_spec_list_item.xml".
 */
public final class PriceEstSpecListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView specLabel;

  @NonNull
  public final RadioGridGroup specOptions;

  private PriceEstSpecListItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView specLabel, @NonNull RadioGridGroup specOptions) {
    this.rootView = rootView;
    this.specLabel = specLabel;
    this.specOptions = specOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceEstSpecListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceEstSpecListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout root as the returned view; attachToParent with a null
    // parent throws.
    View root = inflater.inflate(R.layout.price_est_spec_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceEstSpecListItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out to the error path with id naming that child, skipping the
    // constructor.
    missingId: {
      id = R.id.specLabel;
      MaterialTextView specLabel = ViewBindings.findChildViewById(rootView, id);
      if (specLabel == null) {
        break missingId;
      }

      id = R.id.specOptions;
      RadioGridGroup specOptions = ViewBindings.findChildViewById(rootView, id);
      if (specOptions == null) {
        break missingId;
      }

      return new PriceEstSpecListItemBinding((LinearLayout) rootView, specLabel, specOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout with the label but no options reaches here with id equal to
    // R.id.specOptions.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
