/*
 * Inflates the booster bottom-sheet layout, a LinearLayout root, and resolves its six widgets into
 * final fields: five MaterialTextViews and one MaterialButton. Both inflate overloads funnel into
 * bind. bind checks the ids in declaration order and, if every one is found, builds the binding
 * through the private constructor. Otherwise it throws a NullPointerException naming the first
 * absent id, so a binding never exists with a missing view. The class stores no other state;
 * getRoot hands back the same root that was bound.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class BookBoosterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView boosterDescription;

  @NonNull
  public final MaterialTextView boosterExpired;

  @NonNull
  public final MaterialTextView boosterPrice;

  @NonNull
  public final MaterialTextView boosterSubTitle;

  @NonNull
  public final MaterialTextView boosterTitle;

  @NonNull
  public final MaterialButton btnActiveBooster;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private BookBoosterBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView boosterDescription, @NonNull MaterialTextView boosterExpired,
      @NonNull MaterialTextView boosterPrice, @NonNull MaterialTextView boosterSubTitle,
      @NonNull MaterialTextView boosterTitle, @NonNull MaterialButton btnActiveBooster) {
    this.rootView = rootView;
    this.boosterDescription = boosterDescription;
    this.boosterExpired = boosterExpired;
    this.boosterPrice = boosterPrice;
    this.boosterSubTitle = boosterSubTitle;
    this.boosterTitle = boosterTitle;
    this.btnActiveBooster = btnActiveBooster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookBoosterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not resolved and nothing is
    // attached. The caller places getRoot() itself, for example into a bottom sheet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookBoosterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards lets bind receive the inflated
    // root; inflating with attach true would return parent. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.book_booster_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookBoosterBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. The order
    // of the checks decides the report: if both boosterPrice and btnActiveBooster are absent, the
    // message names boosterPrice.
    missingId: {
      id = R.id.boosterDescription;
      // The lookup result is cast to MaterialTextView. A view with this id but a different class
      // gives a ClassCastException rather than the missing-view error.
      MaterialTextView boosterDescription = ViewBindings.findChildViewById(rootView, id);
      if (boosterDescription == null) {
        break missingId;
      }

      id = R.id.boosterExpired;
      MaterialTextView boosterExpired = ViewBindings.findChildViewById(rootView, id);
      if (boosterExpired == null) {
        break missingId;
      }

      id = R.id.boosterPrice;
      MaterialTextView boosterPrice = ViewBindings.findChildViewById(rootView, id);
      if (boosterPrice == null) {
        break missingId;
      }

      id = R.id.boosterSubTitle;
      MaterialTextView boosterSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (boosterSubTitle == null) {
        break missingId;
      }

      id = R.id.boosterTitle;
      MaterialTextView boosterTitle = ViewBindings.findChildViewById(rootView, id);
      if (boosterTitle == null) {
        break missingId;
      }

      id = R.id.btnActiveBooster;
      MaterialButton btnActiveBooster = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveBooster == null) {
        break missingId;
      }

      // Reached only with all six views non-null. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new BookBoosterBottomSheetBinding((LinearLayout) rootView, boosterDescription,
          boosterExpired, boosterPrice, boosterSubTitle, boosterTitle, btnActiveBooster);
    }
    // Reached only through a break. The numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
