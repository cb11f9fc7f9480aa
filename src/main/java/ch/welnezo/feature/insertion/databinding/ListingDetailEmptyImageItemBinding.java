/*
 * Wraps the view tree of R.layout.listing_detail_empty_image_item, a FrameLayout root holding a
 * single MaterialTextView. inflate builds the layout and passes its root to bind, which finds
 * tvNoImage by id and, if it is absent, throws a NullPointerException naming that id, so the
 * binding is never built with a null view.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.feature.insertion.R;

import com.google.android.material.textview.MaterialTextView;

public final class ListingDetailEmptyImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView tvNoImage;

  private ListingDetailEmptyImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView tvNoImage) {
    this.rootView = rootView;
    this.tvNoImage = tvNoImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailEmptyImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailEmptyImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; passing parent still turns the root's layout attributes
    // into matching LayoutParams, and the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.listing_detail_empty_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailEmptyImageItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvNoImage;
      MaterialTextView tvNoImage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoImage == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new ListingDetailEmptyImageItemBinding((FrameLayout) rootView, tvNoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
