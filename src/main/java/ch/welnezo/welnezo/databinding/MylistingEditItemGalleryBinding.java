/*
 * Gives typed access to the gallery section of the mylisting_edit_item_gallery layout: add and
 * edit controls, a photo indicator text, a parallax container and a view pager. Callers inflate
 * through either overload or call bind on an existing root; bind checks the five children one by
 * one and throws, naming the first missing ID, before anything is built. The resulting holder's
 * fields are final, so a fresh bind is needed for every new root.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.views.As24Button;
import ch.welnezo.welnezo.shared.views.DetailGalleryViewPager;
import ch.welnezo.welnezo.shared.views.ParallaxRecyclerViewViewGroup;

public final class MylistingEditItemGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final As24Button btnAddImage;

  /**
   * Typed as a TextView, so only TextView members are reachable through this field without a cast.
   */
  @NonNull
  public final TextView btnEditImage;

  @NonNull
  public final ParallaxRecyclerViewViewGroup parallaxView;

  @NonNull
  public final TextView txtPhotoIndicator;

  @NonNull
  public final DetailGalleryViewPager viewPager;

  private MylistingEditItemGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull As24Button btnAddImage, @NonNull TextView btnEditImage,
      @NonNull ParallaxRecyclerViewViewGroup parallaxView, @NonNull TextView txtPhotoIndicator,
      @NonNull DetailGalleryViewPager viewPager) {
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.btnEditImage = btnEditImage;
    this.parallaxView = parallaxView;
    this.txtPhotoIndicator = txtPhotoIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingEditItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingEditItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached so bind runs on the layout root; if attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.mylisting_edit_item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingEditItemGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in declaration order, btnAddImage through viewPager; for example a
    // layout lacking parallaxView fails with its name even if later views are also missing.
    missingId: {
      id = R.id.btnAddImage;
      As24Button btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btnEditImage;
      TextView btnEditImage = ViewBindings.findChildViewById(rootView, id);
      if (btnEditImage == null) {
        break missingId;
      }

      id = R.id.parallaxView;
      ParallaxRecyclerViewViewGroup parallaxView = ViewBindings.findChildViewById(rootView, id);
      if (parallaxView == null) {
        break missingId;
      }

      id = R.id.txtPhotoIndicator;
      TextView txtPhotoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      DetailGalleryViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new MylistingEditItemGalleryBinding((RelativeLayout) rootView, btnAddImage,
          btnEditImage, parallaxView, txtPhotoIndicator, viewPager);
    }
    // Only the break paths reach here, with id holding the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
