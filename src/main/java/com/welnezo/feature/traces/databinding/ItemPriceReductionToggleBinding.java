/*
 * Binds the price-reduction toggle item layout, a ConstraintLayout root holding a title text view
 * and a switch. inflate creates the view tree and hands it to bind. bind checks for both children
 * by id and throws naming the first one not found.
 */
package com.welnezo.feature.traces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnezo.feature.traces.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class ItemPriceReductionToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView priceReductionTitle;

  @NonNull
  public final SwitchMaterial priceReductionToggle;

  private ItemPriceReductionToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView priceReductionTitle,
      @NonNull SwitchMaterial priceReductionToggle) {
    this.rootView = rootView;
    this.priceReductionTitle = priceReductionTitle;
    this.priceReductionToggle = priceReductionToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceReductionToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceReductionToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the parent, if any, only supplies layout parameters. The
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_price_reduction_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceReductionToggleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    // The title is checked before the toggle, so when both are missing the error names the title's
    // id.
    missingId: {
      id = R.id.priceReductionTitle;
      MaterialTextView priceReductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceReductionTitle == null) {
        break missingId;
      }

      id = R.id.priceReductionToggle;
      SwitchMaterial priceReductionToggle = ViewBindings.findChildViewById(rootView, id);
      if (priceReductionToggle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new ItemPriceReductionToggleBinding((ConstraintLayout) rootView, priceReductionTitle,
          priceReductionToggle);
    }
    // Reached only through a break; the id is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
