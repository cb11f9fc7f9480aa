/*
 * Binds the children of the vehicle card layout to typed fields, so callers can reach each child
 * without repeated lookups. A binding comes either from inflate, which inflates the layout and
 * hands its root to bind, or from bind called directly on a view that was already inflated. bind
 * looks up every required child by resource id in a fixed order. It constructs the binding only
 * when all of them are found; otherwise it throws, naming the first id that was absent. getRoot
 * returns the card view under which all these children sit.
 */
package ch.welnezo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.shared.R;
import ch.scout24.components.GalleryView;
import ch.scout24.components.widgets.StrikeTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one final reference per required child plus the root card; every field is set once in the
 * private constructor, and bind is the only caller of that constructor.
 */
public final class VehicleCardviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout flZipcode;

  @NonNull
  public final GalleryView galleryView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivQualiLogo;

  @NonNull
  public final ImageView ivTopBadge;

  @NonNull
  public final MaterialTextView priceReductionMark;

  @NonNull
  public final MaterialTextView tvBatteryPrice;

  @NonNull
  public final MaterialTextView tvInsurance;

  @NonNull
  public final MaterialTextView tvKilometers;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNoImage;

  @NonNull
  public final StrikeTextView tvOriginPrice;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvRegTime;

  @NonNull
  public final MaterialTextView tvSellerNameAndZipCode;

  @NonNull
  public final MaterialTextView vehicleTestingInfo;

  @NonNull
  public final LinearLayout vgCalculateInsuranceArea;

  @NonNull
  public final FrameLayout vgNoImage;

  @NonNull
  public final MaterialTextView visitedMark;

  private VehicleCardviewBinding(@NonNull MaterialCardView rootView, @NonNull FrameLayout flZipcode,
      @NonNull GalleryView galleryView, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivQualiLogo, @NonNull ImageView ivTopBadge,
      @NonNull MaterialTextView priceReductionMark, @NonNull MaterialTextView tvBatteryPrice,
      @NonNull MaterialTextView tvInsurance, @NonNull MaterialTextView tvKilometers,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvNoImage,
      @NonNull StrikeTextView tvOriginPrice, @NonNull MaterialTextView tvPrice,
      @NonNull MaterialTextView tvRegTime, @NonNull MaterialTextView tvSellerNameAndZipCode,
      @NonNull MaterialTextView vehicleTestingInfo,
      @NonNull LinearLayout vgCalculateInsuranceArea, @NonNull FrameLayout vgNoImage,
      @NonNull MaterialTextView visitedMark) {
    this.rootView = rootView;
    this.flZipcode = flZipcode;
    this.galleryView = galleryView;
    this.ivFavorite = ivFavorite;
    this.ivQualiLogo = ivQualiLogo;
    this.ivTopBadge = ivTopBadge;
    this.priceReductionMark = priceReductionMark;
    this.tvBatteryPrice = tvBatteryPrice;
    this.tvInsurance = tvInsurance;
    this.tvKilometers = tvKilometers;
    this.tvName = tvName;
    this.tvNoImage = tvNoImage;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvRegTime = tvRegTime;
    this.tvSellerNameAndZipCode = tvSellerNameAndZipCode;
    this.vehicleTestingInfo = vehicleTestingInfo;
    this.vgCalculateInsuranceArea = vgCalculateInsuranceArea;
    this.vgNoImage = vgNoImage;
    this.visitedMark = visitedMark;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to MaterialCardView, so callers can use
   * card-specific methods without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets a given parent supply layout params
    // without adding the view yet; it also makes inflate return the layout's own root rather than
    // the parent, which bind needs as its search root.
    View root = inflater.inflate(R.layout.vehicle_cardview, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCardviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its id in id before searching, so breaking out of this labelled
    // block leaves id holding the first view that was not found, and the code after the block can
    // report it.
    missingId: {
      id = R.id.flZipcode;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches, which here means the layout lacks a required view; later lookups are then
      // skipped.
      FrameLayout flZipcode = ViewBindings.findChildViewById(rootView, id);
      if (flZipcode == null) {
        break missingId;
      }

      id = R.id.galleryView;
      GalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivQualiLogo;
      ImageView ivQualiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivQualiLogo == null) {
        break missingId;
      }

      id = R.id.ivTopBadge;
      ImageView ivTopBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBadge == null) {
        break missingId;
      }

      id = R.id.priceReductionMark;
      MaterialTextView priceReductionMark = ViewBindings.findChildViewById(rootView, id);
      if (priceReductionMark == null) {
        break missingId;
      }

      id = R.id.tvBatteryPrice;
      MaterialTextView tvBatteryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPrice == null) {
        break missingId;
      }

      id = R.id.tvInsurance;
      MaterialTextView tvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tvKilometers;
      MaterialTextView tvKilometers = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometers == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoImage;
      MaterialTextView tvNoImage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoImage == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      StrikeTextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRegTime;
      MaterialTextView tvRegTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegTime == null) {
        break missingId;
      }

      id = R.id.tvSellerNameAndZipCode;
      MaterialTextView tvSellerNameAndZipCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerNameAndZipCode == null) {
        break missingId;
      }

      id = R.id.vehicleTestingInfo;
      MaterialTextView vehicleTestingInfo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTestingInfo == null) {
        break missingId;
      }

      id = R.id.vgCalculateInsuranceArea;
      LinearLayout vgCalculateInsuranceArea = ViewBindings.findChildViewById(rootView, id);
      if (vgCalculateInsuranceArea == null) {
        break missingId;
      }

      id = R.id.vgNoImage;
      FrameLayout vgNoImage = ViewBindings.findChildViewById(rootView, id);
      if (vgNoImage == null) {
        break missingId;
      }

      id = R.id.visitedMark;
      MaterialTextView visitedMark = ViewBindings.findChildViewById(rootView, id);
      if (visitedMark == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast assumes the inflated layout's
      // root is a MaterialCardView; any other root type throws ClassCastException here.
      return new VehicleCardviewBinding((MaterialCardView) rootView, flZipcode, galleryView,
          ivFavorite, ivQualiLogo, ivTopBadge, priceReductionMark, tvBatteryPrice, tvInsurance,
          tvKilometers, tvName, tvNoImage, tvOriginPrice, tvPrice, tvRegTime,
          tvSellerNameAndZipCode, vehicleTestingInfo, vgCalculateInsuranceArea, vgNoImage,
          visitedMark);
    }
    // Converts the recorded integer id into its full resource name for the message, so a missing
    // tvPrice, for example, is reported by its name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: the caller gets either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
