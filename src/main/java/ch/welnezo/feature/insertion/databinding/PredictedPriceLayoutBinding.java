/*
 * Wraps an inflated layout whose root is a ConstraintLayout and gives typed access to its child
 * views. inflate creates the layout and hands the root to bind. bind looks up each child by id,
 * uses the root itself for one field, and throws with the resource name of the first id it cannot
 * find.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.feature.insertion.R;

import com.google.android.material.textview.MaterialTextView;

public final class PredictedPriceLayoutBinding implements ViewBinding {
  /**
   * The view given to bind; it is the same object as predictedPriceRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout extraInfo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final MaterialTextView infoLowerBound;

  @NonNull
  public final MaterialTextView infoLowerBoundExtra;

  @NonNull
  public final MaterialTextView infoUpperBound;

  @NonNull
  public final MaterialTextView infoUpperBoundExtra;

  @NonNull
  public final MaterialTextView infoWarning;

  @NonNull
  public final LinearLayout infoWarningContainer;

  @NonNull
  public final LinearLayout mainInfo;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout predictedPriceRoot;

  @NonNull
  public final MaterialTextView priceLowerBound;

  @NonNull
  public final MaterialTextView priceUpperBound;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private PredictedPriceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout extraInfo, @NonNull ImageView image, @NonNull LinearLayout infoContainer,
      @NonNull MaterialTextView infoLowerBound, @NonNull MaterialTextView infoLowerBoundExtra,
      @NonNull MaterialTextView infoUpperBound, @NonNull MaterialTextView infoUpperBoundExtra,
      @NonNull MaterialTextView infoWarning, @NonNull LinearLayout infoWarningContainer,
      @NonNull LinearLayout mainInfo, @NonNull ConstraintLayout predictedPriceRoot,
      @NonNull MaterialTextView priceLowerBound, @NonNull MaterialTextView priceUpperBound) {
    this.rootView = rootView;
    this.extraInfo = extraInfo;
    this.image = image;
    this.infoContainer = infoContainer;
    this.infoLowerBound = infoLowerBound;
    this.infoLowerBoundExtra = infoLowerBoundExtra;
    this.infoUpperBound = infoUpperBound;
    this.infoUpperBoundExtra = infoUpperBoundExtra;
    this.infoWarning = infoWarning;
    this.infoWarningContainer = infoWarningContainer;
    this.mainInfo = mainInfo;
    this.predictedPriceRoot = predictedPriceRoot;
    this.priceLowerBound = priceLowerBound;
    this.priceUpperBound = priceUpperBound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictedPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictedPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; the parent
    // is used only for LayoutParams. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.predicted_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in order and returns a binding, or throws NullPointerException naming
   * the first missing one.
   */
  @NonNull
  public static PredictedPriceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block jumps to the error path, with id still holding the id that failed.
    missingId: {
      id = R.id.extraInfo;
      LinearLayout extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.infoLowerBound;
      MaterialTextView infoLowerBound = ViewBindings.findChildViewById(rootView, id);
      if (infoLowerBound == null) {
        break missingId;
      }

      id = R.id.infoLowerBoundExtra;
      MaterialTextView infoLowerBoundExtra = ViewBindings.findChildViewById(rootView, id);
      if (infoLowerBoundExtra == null) {
        break missingId;
      }

      id = R.id.infoUpperBound;
      MaterialTextView infoUpperBound = ViewBindings.findChildViewById(rootView, id);
      if (infoUpperBound == null) {
        break missingId;
      }

      id = R.id.infoUpperBoundExtra;
      MaterialTextView infoUpperBoundExtra = ViewBindings.findChildViewById(rootView, id);
      if (infoUpperBoundExtra == null) {
        break missingId;
      }

      id = R.id.infoWarning;
      MaterialTextView infoWarning = ViewBindings.findChildViewById(rootView, id);
      if (infoWarning == null) {
        break missingId;
      }

      id = R.id.infoWarningContainer;
      LinearLayout infoWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoWarningContainer == null) {
        break missingId;
      }

      id = R.id.mainInfo;
      LinearLayout mainInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainInfo == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before priceLowerBound and priceUpperBound are searched.
      ConstraintLayout predictedPriceRoot = (ConstraintLayout) rootView;

      id = R.id.priceLowerBound;
      MaterialTextView priceLowerBound = ViewBindings.findChildViewById(rootView, id);
      if (priceLowerBound == null) {
        break missingId;
      }

      id = R.id.priceUpperBound;
      MaterialTextView priceUpperBound = ViewBindings.findChildViewById(rootView, id);
      if (priceUpperBound == null) {
        break missingId;
      }

      return new PredictedPriceLayoutBinding((ConstraintLayout) rootView, extraInfo, image,
          infoContainer, infoLowerBound, infoLowerBoundExtra, infoUpperBound, infoUpperBoundExtra,
          infoWarning, infoWarningContainer, mainInfo, predictedPriceRoot, priceLowerBound,
          priceUpperBound);
    }
    // Reached only through a break, so id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
