/*
 * Binds the book_booster_bottom_sheet layout, whose root is a LinearLayout holding five text views
 * and one Button. A caller inflates the layout through either inflate method or passes an existing
 * root to bind. bind finds each child by id and returns the binding only when all six are present,
 * otherwise it throws naming the first missing one.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class BookBoosterBottomSheetBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; the six public fields are views found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boosterDescription;

  @NonNull
  public final TextView boosterExpired;

  @NonNull
  public final TextView boosterPrice;

  @NonNull
  public final TextView boosterSubTitle;

  @NonNull
  public final TextView boosterTitle;

  /**
   * Typed as a plain Button, so a layout that holds a different view class under this id fails the
   * assignment at runtime.
   */
  @NonNull
  public final Button btnActiveBooster;

  private BookBoosterBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView boosterDescription, @NonNull TextView boosterExpired,
      @NonNull TextView boosterPrice, @NonNull TextView boosterSubTitle,
      @NonNull TextView boosterTitle, @NonNull Button btnActiveBooster) {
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
    // Builds the tree without a parent, so the caller must attach the root, for example as the
    // content of a sheet.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; when attachToParent is true, addView runs afterwards, so
   * parent must then be non-null.
   */
  @NonNull
  public static BookBoosterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_booster_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, from boosterDescription to btnActiveBooster, and each stores
   * its id before searching. If both boosterPrice and boosterTitle are missing, the search stops
   * at boosterPrice, which comes first.
   */
  @NonNull
  public static BookBoosterBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.boosterDescription;
      TextView boosterDescription = ViewBindings.findChildViewById(rootView, id);
      if (boosterDescription == null) {
        break missingId;
      }

      id = R.id.boosterExpired;
      TextView boosterExpired = ViewBindings.findChildViewById(rootView, id);
      if (boosterExpired == null) {
        break missingId;
      }

      id = R.id.boosterPrice;
      TextView boosterPrice = ViewBindings.findChildViewById(rootView, id);
      if (boosterPrice == null) {
        break missingId;
      }

      id = R.id.boosterSubTitle;
      TextView boosterSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (boosterSubTitle == null) {
        break missingId;
      }

      id = R.id.boosterTitle;
      TextView boosterTitle = ViewBindings.findChildViewById(rootView, id);
      if (boosterTitle == null) {
        break missingId;
      }

      id = R.id.btnActiveBooster;
      Button btnActiveBooster = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveBooster == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all lookups
      // have passed.
      return new BookBoosterBottomSheetBinding((LinearLayout) rootView, boosterDescription,
          boosterExpired, boosterPrice, boosterSubTitle, boosterTitle, btnActiveBooster);
    }
    // getResourceName maps the stored id to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
