/*
 * Wraps the item_card_image layout: inflate builds the view tree, and bind finds its two required
 * children and returns one object holding the FrameLayout root, the indicator view and the image
 * view. Both inflate overloads end in bind, so a layout missing either id fails when the binding
 * is created, not on later use.
 */
package ch.welnezo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.shared.R;

public final class ItemCardImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View imageIndicatorsView;

  @NonNull
  public final ImageView imageView;

  private ItemCardImageBinding(@NonNull FrameLayout rootView, @NonNull View imageIndicatorsView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageIndicatorsView = imageIndicatorsView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens below, so bind receives the same
    // root either way.
    View root = inflater.inflate(R.layout.item_card_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on break id names the first missing view; if
    // imageView is absent, the message carries its resource name.
    missingId: {
      id = R.id.imageIndicatorsView;
      View imageIndicatorsView = ViewBindings.findChildViewById(rootView, id);
      if (imageIndicatorsView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new ItemCardImageBinding((FrameLayout) rootView, imageIndicatorsView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
