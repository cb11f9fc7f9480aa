/*
 * Typed references for vehicle_item_feedback_emoji: a FrameLayout root holding a single ImageView
 * named emoji. bind looks that child up by id and throws a NullPointerException naming it when
 * absent.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.welnezo.vehicledetailfeature.R;

public final class VehicleItemFeedbackEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emoji;

  private VehicleItemFeedbackEmojiBinding(@NonNull FrameLayout rootView, @NonNull ImageView emoji) {
    this.rootView = rootView;
    this.emoji = emoji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemFeedbackEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemFeedbackEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout itself instead of parent;
    // attaching, when asked, is done by hand before bind.
    View root = inflater.inflate(R.layout.vehicle_item_feedback_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemFeedbackEmojiBinding bind(@NonNull View rootView) {
    int id;
    // With a single child the labelled block has one exit, and id is R.id.emoji whenever the error
    // path runs.
    missingId: {
      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new VehicleItemFeedbackEmojiBinding((FrameLayout) rootView, emoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
