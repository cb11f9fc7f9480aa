/*
 * Gives typed access to the native_ad_default_item layout, a MaterialCardView holding a container,
 * main image, title, description and sponsored label. Callers either inflate the layout, which
 * hands the new root straight to bind, or call bind on a root they already have. bind resolves
 * each child id in a fixed order and either returns a binding with all five fields set or throws
 * naming the first id it could not find.
 */
package ch.welnezo.thirdparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.thirdparty.R;

import com.google.android.material.card.MaterialCardView;

/**
 * The constructor is private and only bind calls it after every lookup succeeded, so each public
 * field is non-null on any returned instance.
 */
public final class NativeAdDefaultItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final TextView adDescriptionView;

  @NonNull
  public final ImageView adMainImageView;

  @NonNull
  public final TextView adSponsoredView;

  @NonNull
  public final TextView adTitleView;

  private NativeAdDefaultItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout adContainer, @NonNull TextView adDescriptionView,
      @NonNull ImageView adMainImageView, @NonNull TextView adSponsoredView,
      @NonNull TextView adTitleView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adDescriptionView = adDescriptionView;
    this.adMainImageView = adMainImageView;
    this.adSponsoredView = adSponsoredView;
    this.adTitleView = adTitleView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false makes the call return the layout's own root rather than
   * the parent, which is what bind needs; the parent still supplies layout params. When
   * attachToParent is true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static NativeAdDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_ad_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdDefaultItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order; the first null breaks out of the block with id still
    // holding that resource id, so later views are not searched.
    missingId: {
      id = R.id.adContainer;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adDescriptionView;
      TextView adDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (adDescriptionView == null) {
        break missingId;
      }

      id = R.id.adMainImageView;
      ImageView adMainImageView = ViewBindings.findChildViewById(rootView, id);
      if (adMainImageView == null) {
        break missingId;
      }

      id = R.id.adSponsoredView;
      TextView adSponsoredView = ViewBindings.findChildViewById(rootView, id);
      if (adSponsoredView == null) {
        break missingId;
      }

      id = R.id.adTitleView;
      TextView adTitleView = ViewBindings.findChildViewById(rootView, id);
      if (adTitleView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new NativeAdDefaultItemBinding((MaterialCardView) rootView, adContainer,
          adDescriptionView, adMainImageView, adSponsoredView, adTitleView);
    }
    // getResourceName gives a package:type/entry name, so a missing description view yields a
    // message ending in :id/adDescriptionView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
