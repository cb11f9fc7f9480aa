/*
 * Binds the account bottom sheet layout, whose ConstraintLayout root holds a title and a
 * RecyclerView. inflate creates the layout and gives its root to bind. bind reuses the root as the
 * accountBottomSheet field, then resolves manageAccountTitle and rvAccountFeatureList in that
 * order. It throws a NullPointerException naming the first one missing.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

import com.google.android.material.textview.MaterialTextView;

public final class FragmentAccountBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountBottomSheet;

  @NonNull
  public final MaterialTextView manageAccountTitle;

  @NonNull
  public final RecyclerView rvAccountFeatureList;

  /**
   * Called only from bind; rootView and accountBottomSheet are the same ConstraintLayout.
   */
  private FragmentAccountBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountBottomSheet, @NonNull MaterialTextView manageAccountTitle,
      @NonNull RecyclerView rvAccountFeatureList) {
    this.rootView = rootView;
    this.accountBottomSheet = accountBottomSheet;
    this.manageAccountTitle = manageAccountTitle;
    this.rvAccountFeatureList = rvAccountFeatureList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; any attaching happens below.
    View root = inflater.inflate(R.layout.fragment_account_bottom_sheet, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a ConstraintLayout throws ClassCastException
      // without checking the children.
      ConstraintLayout accountBottomSheet = (ConstraintLayout) rootView;

      // If manageAccountTitle is present but rvAccountFeatureList is not, id ends up as
      // rvAccountFeatureList's and the message names it.
      id = R.id.manageAccountTitle;
      MaterialTextView manageAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountTitle == null) {
        break missingId;
      }

      id = R.id.rvAccountFeatureList;
      RecyclerView rvAccountFeatureList = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountFeatureList == null) {
        break missingId;
      }

      return new FragmentAccountBottomSheetBinding((ConstraintLayout) rootView, accountBottomSheet,
          manageAccountTitle, rvAccountFeatureList);
    }
    // getResourceName turns the failing id into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
