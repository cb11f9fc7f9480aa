/*
 * Binds the activity_vehicle_filter layout: a ConstraintLayout root holding a next button, a
 * header and content text, an image and a guideline. The inflate methods build the tree and pass
 * its root to bind, which takes the root by a cast and finds each child by id. bind throws if any
 * child is missing, naming the first one it failed to find.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityVehicleFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it by casting the root, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout activityInsertionFilter;

  @NonNull
  public final ExtendedFloatingActionButton buttonNext;

  @NonNull
  public final TextView filterContent;

  @NonNull
  public final TextView filterHeader;

  @NonNull
  public final ImageView filterImage;

  /**
   * A Guideline is a layout helper, but the lookup below still requires it to be present like any
   * other view.
   */
  @NonNull
  public final Guideline guideline;

  private ActivityVehicleFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityInsertionFilter,
      @NonNull ExtendedFloatingActionButton buttonNext, @NonNull TextView filterContent,
      @NonNull TextView filterHeader, @NonNull ImageView filterImage,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.activityInsertionFilter = activityInsertionFilter;
    this.buttonNext = buttonNext;
    this.filterContent = filterContent;
    this.filterHeader = filterHeader;
    this.filterImage = filterImage;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards keeps a single code path
    // for both choices; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_vehicle_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id names use underscores, for example button_next for buttonNext and filter_image for
   * filterImage; a view that is absent leaves its id in id when the block breaks.
   */
  @NonNull
  public static ActivityVehicleFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check.
      ConstraintLayout activityInsertionFilter = (ConstraintLayout) rootView;

      id = R.id.button_next;
      ExtendedFloatingActionButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.filter_content;
      TextView filterContent = ViewBindings.findChildViewById(rootView, id);
      if (filterContent == null) {
        break missingId;
      }

      id = R.id.filter_header;
      TextView filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.filter_image;
      ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // rootView and activityInsertionFilter refer to the same view here, so changing one field's
      // view changes the other.
      return new ActivityVehicleFilterBinding((ConstraintLayout) rootView, activityInsertionFilter,
          buttonNext, filterContent, filterHeader, filterImage, guideline);
    }
    // Only the five looked-up children can reach this point, because the root itself was never
    // looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
