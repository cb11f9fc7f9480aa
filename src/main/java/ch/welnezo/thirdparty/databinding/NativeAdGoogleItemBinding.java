/*
 * Gives typed access to the native_ad_google_item layout, a MaterialCardView whose container is a
 * Google Mobile Ads NativeAdView alongside a MediaView, title, description and sponsored label.
 * Layouts are inflated and then passed to bind, or an existing root is bound directly. bind looks
 * up the five children in a fixed order and returns only when all were found, otherwise it throws
 * with the name of the first missing id.
 */
package ch.welnezo.thirdparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.thirdparty.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

public final class NativeAdGoogleItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as NativeAdView, so a layout that declares adContainer as a plain ViewGroup would not
   * match this field.
   */
  @NonNull
  public final NativeAdView adContainer;

  @NonNull
  public final TextView adDescriptionView;

  @NonNull
  public final MediaView adMediaView;

  @NonNull
  public final TextView adSponsoredView;

  @NonNull
  public final TextView adTitleView;

  private NativeAdGoogleItemBinding(@NonNull MaterialCardView rootView,
      @NonNull NativeAdView adContainer, @NonNull TextView adDescriptionView,
      @NonNull MediaView adMediaView, @NonNull TextView adSponsoredView,
      @NonNull TextView adTitleView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adDescriptionView = adDescriptionView;
    this.adMediaView = adMediaView;
    this.adSponsoredView = adSponsoredView;
    this.adTitleView = adTitleView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdGoogleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate returns the inflated root itself while still using the parent for
   * layout params; a true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static NativeAdGoogleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_ad_google_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdGoogleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves its resource id in id and jumps past the block; e.g. if
    // adMediaView is absent, id equals R.id.adMediaView and the sponsored and title lookups never
    // run.
    missingId: {
      id = R.id.adContainer;
      NativeAdView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adDescriptionView;
      TextView adDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (adDescriptionView == null) {
        break missingId;
      }

      id = R.id.adMediaView;
      MediaView adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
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

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is not a MaterialCardView.
      return new NativeAdGoogleItemBinding((MaterialCardView) rootView, adContainer,
          adDescriptionView, adMediaView, adSponsoredView, adTitleView);
    }
    // Turns the stored id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
