/*
 * Binds generic_error_layout, rooted at a LinearLayout, to an ImageView and two TextViews found by
 * id, plus llGenericError, which is the root itself. inflate builds the tree and hands it to bind.
 * bind throws a NullPointerException naming the first missing child id, and otherwise returns a
 * binding whose fields are final and non-null.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.vehicledetailfeature.R;

public final class GenericErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGenericError;

  /**
   * The same object as rootView, so getRoot() and llGenericError are interchangeable, and changing
   * the visibility or layout of one changes the other.
   */
  @NonNull
  public final LinearLayout llGenericError;

  @NonNull
  public final TextView tvGenericErrorDescription;

  @NonNull
  public final TextView tvGenericErrorTitle;

  private GenericErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGenericError, @NonNull LinearLayout llGenericError,
      @NonNull TextView tvGenericErrorDescription, @NonNull TextView tvGenericErrorTitle) {
    this.rootView = rootView;
    this.ivGenericError = ivGenericError;
    this.llGenericError = llGenericError;
    this.tvGenericErrorDescription = tvGenericErrorDescription;
    this.tvGenericErrorTitle = tvGenericErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching is done after this step only when requested, and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.generic_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericErrorLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_generic_error;
      ImageView ivGenericError = ViewBindings.findChildViewById(rootView, id);
      if (ivGenericError == null) {
        break missingId;
      }

      // Taken from rootView instead of looked up, because findChildViewById searches only beneath
      // the root and would not match the root's own id. Like the constructor call below, this cast
      // needs a LinearLayout root.
      LinearLayout llGenericError = (LinearLayout) rootView;

      id = R.id.tv_generic_error_description;
      TextView tvGenericErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericErrorDescription == null) {
        break missingId;
      }

      id = R.id.tv_generic_error_title;
      TextView tvGenericErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericErrorTitle == null) {
        break missingId;
      }

      return new GenericErrorLayoutBinding((LinearLayout) rootView, ivGenericError, llGenericError,
          tvGenericErrorDescription, tvGenericErrorTitle);
    }
    // The message names the id held in id at the moment of the break, which is the first lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
