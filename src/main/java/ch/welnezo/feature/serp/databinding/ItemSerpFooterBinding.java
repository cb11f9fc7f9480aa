/*
 * Binds the result list footer layout: a LinearLayout root with a required progress bar and a
 * loading label. inflate builds the view tree from the layout resource, and bind looks up both
 * children by id in order. If both are missing, only the progress bar's id is reported in the
 * NullPointerException.
 */
package ch.welnezo.feature.serp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.feature.serp.R;

import com.google.android.material.textview.MaterialTextView;

public final class ItemSerpFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbStateIndicator;

  @NonNull
  public final MaterialTextView tvLoadingLabel;

  private ItemSerpFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbStateIndicator, @NonNull MaterialTextView tvLoadingLabel) {
    this.rootView = rootView;
    this.pbStateIndicator = pbStateIndicator;
    this.tvLoadingLabel = tvLoadingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerpFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerpFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by hand afterwards when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_serp_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerpFooterBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.pbStateIndicator;
      ProgressBar pbStateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pbStateIndicator == null) {
        break missingId;
      }

      id = R.id.tvLoadingLabel;
      MaterialTextView tvLoadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingLabel == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemSerpFooterBinding((LinearLayout) rootView, pbStateIndicator, tvLoadingLabel);
    }
    // id is left at the first missing view's id, which is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
