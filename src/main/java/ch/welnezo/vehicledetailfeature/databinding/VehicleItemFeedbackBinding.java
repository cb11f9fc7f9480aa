/*
 * Typed references for vehicle_item_feedback: a LinearLayout root with a FeedbackView, a
 * TextInputLayout named inputFeedback, a TextInputEditText named inputEdittext and an emoji
 * RecyclerView. Both inflate paths end in bind, which resolves the four children once, in a fixed
 * order, and throws a NullPointerException naming the first child that is absent.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.scout24.components.FeedbackView;
import ch.welnezo.vehicledetailfeature.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class VehicleItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FeedbackView feedback;

  @NonNull
  public final TextInputEditText inputEdittext;

  @NonNull
  public final TextInputLayout inputFeedback;

  @NonNull
  public final RecyclerView recyclerEmoji;

  private VehicleItemFeedbackBinding(@NonNull LinearLayout rootView, @NonNull FeedbackView feedback, @NonNull TextInputEditText inputEdittext, @NonNull TextInputLayout inputFeedback, @NonNull RecyclerView recyclerEmoji) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.inputEdittext = inputEdittext;
    this.inputFeedback = inputFeedback;
    this.recyclerEmoji = recyclerEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back for bind; only when
    // attachToParent is true is it added to parent first.
    View root = inflater.inflate(R.layout.vehicle_item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order feedback, inputEdittext, inputFeedback, recyclerEmoji, and id keeps
    // the current one, so if both inputFeedback and recyclerEmoji are missing the message names
    // inputFeedback.
    missingId: {
      id = R.id.feedback;
      FeedbackView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.inputEdittext;
      TextInputEditText inputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (inputEdittext == null) {
        break missingId;
      }

      id = R.id.inputFeedback;
      TextInputLayout inputFeedback = ViewBindings.findChildViewById(rootView, id);
      if (inputFeedback == null) {
        break missingId;
      }

      id = R.id.recyclerEmoji;
      RecyclerView recyclerEmoji = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmoji == null) {
        break missingId;
      }

      // Reaching here means all four children exist; a root that is not a LinearLayout throws
      // ClassCastException.
      return new VehicleItemFeedbackBinding((LinearLayout) rootView, feedback, inputEdittext, inputFeedback, recyclerEmoji);
    }
    // The resource name has the form package:id/entry, so the message ends with the child's id
    // name, such as id/feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
