/*
 * Binds the snackbar stub layout to typed view references. inflate builds the view tree from
 * R.layout.view_stub_snackbar and hands its root to bind. bind looks up the two child views by id
 * and wraps them, together with the root, in one immutable holder. The root FrameLayout is
 * returned by getRoot() and is also stored as feedbackLayout, so those two always refer to the
 * same view. A missing child aborts with a NullPointerException that names its resource id.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.vehicledetailfeature.R;

public final class ViewStubSnackbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView feedbackInfo;

  @NonNull
  public final FrameLayout feedbackLayout;

  @NonNull
  public final FrameLayout feedbackProgress;

  private ViewStubSnackbarBinding(@NonNull FrameLayout rootView, @NonNull TextView feedbackInfo,
      @NonNull FrameLayout feedbackLayout, @NonNull FrameLayout feedbackProgress) {
    this.rootView = rootView;
    this.feedbackInfo = feedbackInfo;
    this.feedbackLayout = feedbackLayout;
    this.feedbackProgress = feedbackProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout params. Attaching is done by
    // addView below so that bind always receives the inflated root: with true, the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.view_stub_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubSnackbarBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.feedback_info;
      TextView feedbackInfo = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInfo == null) {
        break missingId;
      }

      // feedbackLayout is not looked up by id because it is the root itself. The cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout feedbackLayout = (FrameLayout) rootView;

      id = R.id.feedback_progress;
      FrameLayout feedbackProgress = ViewBindings.findChildViewById(rootView, id);
      if (feedbackProgress == null) {
        break missingId;
      }

      return new ViewStubSnackbarBinding((FrameLayout) rootView, feedbackInfo, feedbackLayout,
          feedbackProgress);
    }
    // id still holds the lookup that failed. For example, it holds feedback_progress when
    // feedback_info was found, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
