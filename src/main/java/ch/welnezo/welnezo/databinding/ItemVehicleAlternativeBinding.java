/*
 * Binds the RelativeLayout layout item_vehicle_alternative to typed references for a photo, a
 * progress bar, name, info and price texts, a strike-through original price, and two nested
 * groups. Callers get an instance from inflate, which inflates the layout and then calls bind, or
 * by calling bind on a root they already hold. bind looks up the eight children in a fixed order,
 * throws on the first one it cannot find, and otherwise casts the root and fills the final fields.
 * Every public field is therefore non-null for the life of the binding.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;
import ch.welnezo.shared.view.StrikeTextView;

public final class ItemVehicleAlternativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtName;

  /**
   * Typed as the project's StrikeTextView, so the layout must declare that exact class or a
   * subclass for this id.
   */
  @NonNull
  public final StrikeTextView txtOriginPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final FrameLayout vgImages;

  /**
   * A RelativeLayout like the root, but a separate descendant, because the lookup in bind searches
   * the root's children and never matches the root itself.
   */
  @NonNull
  public final RelativeLayout vgInfo;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemVehicleAlternativeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPhoto, @NonNull ProgressBar progressbar, @NonNull TextView txtInfo,
      @NonNull TextView txtName, @NonNull StrikeTextView txtOriginPrice, @NonNull TextView txtPrice,
      @NonNull FrameLayout vgImages, @NonNull RelativeLayout vgInfo) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.progressbar = progressbar;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
    this.txtOriginPrice = txtOriginPrice;
    this.txtPrice = txtPrice;
    this.vgImages = vgImages;
    this.vgInfo = vgInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleAlternativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated RelativeLayout instead of
    // the parent. The parent is still used to build layout params. Attaching happens on the next
    // lines, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_vehicle_alternative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleAlternativeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // The lookups run in declaration order, so when several views are missing only the earliest is
    // reported; with imgPhoto and vgInfo both absent, the message names imgPhoto.
    missingId: {
      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtOriginPrice;
      // The assignment compiles for any view type, so a layout that puts a plain TextView under
      // this id fails at run time with ClassCastException rather than at compile time.
      StrikeTextView txtOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginPrice == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.vgImages;
      FrameLayout vgImages = ViewBindings.findChildViewById(rootView, id);
      if (vgImages == null) {
        break missingId;
      }

      id = R.id.vgInfo;
      RelativeLayout vgInfo = ViewBindings.findChildViewById(rootView, id);
      if (vgInfo == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; rootView must itself be a
      // RelativeLayout, or this cast throws.
      return new ItemVehicleAlternativeBinding((RelativeLayout) rootView, imgPhoto, progressbar,
          txtInfo, txtName, txtOriginPrice, txtPrice, vgImages, vgInfo);
    }
    // id still holds the last id tried, the one whose lookup returned null. getResourceName turns
    // it into a full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
