/*
 * Binds the seven views of the fragment_insertion_landing_page layout, two MaterialButtons, four
 * MaterialTextViews and a LinearLayout, under a ConstraintLayout root. Callers either inflate
 * through one of the two inflate methods or pass an existing root to bind. Both routes meet in
 * bind, which looks up every view by id in declaration order and either returns a fully populated
 * binding or throws NullPointerException naming the first id it could not find. The binding keeps
 * no other state; each field is fixed at construction.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentInsertionLandingPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; holding it lets callers add or return the whole inflated tree from a
   * single reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton priceEstimationButton;

  @NonNull
  public final MaterialTextView startingListingPricingDays;

  @NonNull
  public final MaterialTextView startingListingPricingPrice;

  @NonNull
  public final MaterialTextView txtAdvantageTitle;

  @NonNull
  public final MaterialTextView txtAdvice;

  @NonNull
  public final LinearLayout vgAdvantageList;

  private FragmentInsertionLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull MaterialButton priceEstimationButton,
      @NonNull MaterialTextView startingListingPricingDays,
      @NonNull MaterialTextView startingListingPricingPrice,
      @NonNull MaterialTextView txtAdvantageTitle, @NonNull MaterialTextView txtAdvice,
      @NonNull LinearLayout vgAdvantageList) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.priceEstimationButton = priceEstimationButton;
    this.startingListingPricingDays = startingListingPricingDays;
    this.startingListingPricingPrice = startingListingPricingPrice;
    this.txtAdvantageTitle = txtAdvantageTitle;
    this.txtAdvice = txtAdvice;
    this.vgAdvantageList = vgAdvantageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsertionLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the root gets no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsertionLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent; the parent, if any, only selects
    // the LayoutParams type for the root.
    View root = inflater.inflate(R.layout.fragment_insertion_landing_page, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsertionLandingPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is a sequence of lookups where any null breaks out to the throw after it; the id
    // variable carries the last attempted id out of the block.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one here,
      // buttonNext, is reported.
      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.priceEstimationButton;
      MaterialButton priceEstimationButton = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimationButton == null) {
        break missingId;
      }

      id = R.id.startingListingPricingDays;
      MaterialTextView startingListingPricingDays = ViewBindings.findChildViewById(rootView, id);
      if (startingListingPricingDays == null) {
        break missingId;
      }

      id = R.id.startingListingPricingPrice;
      MaterialTextView startingListingPricingPrice = ViewBindings.findChildViewById(rootView, id);
      if (startingListingPricingPrice == null) {
        break missingId;
      }

      id = R.id.txtAdvantageTitle;
      MaterialTextView txtAdvantageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvantageTitle == null) {
        break missingId;
      }

      id = R.id.txtAdvice;
      MaterialTextView txtAdvice = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvice == null) {
        break missingId;
      }

      id = R.id.vgAdvantageList;
      LinearLayout vgAdvantageList = ViewBindings.findChildViewById(rootView, id);
      if (vgAdvantageList == null) {
        break missingId;
      }

      // The root cast happens last; a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view NullPointerException.
      return new FragmentInsertionLandingPageBinding((ConstraintLayout) rootView, buttonNext,
          priceEstimationButton, startingListingPricingDays, startingListingPricingPrice,
          txtAdvantageTitle, txtAdvice, vgAdvantageList);
    }
    // Converts the failing numeric id to its readable resource name, such as
    // ch.welnezo.welnezo:id/txtAdvice, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
