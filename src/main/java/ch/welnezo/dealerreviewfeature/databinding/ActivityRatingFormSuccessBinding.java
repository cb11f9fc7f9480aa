/*
 * Gives typed access to the toolbar and the two text views of
 * R.layout.activity_rating_form_success. It follows the same inflate-then-bind path and the same
 * missing-id check as the rating form binding, but with a LinearLayout root.
 */
package ch.welnezo.dealerreviewfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.dealerreviewfeature.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityRatingFormSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSuccessText;

  @NonNull
  public final TextView tvSuccessTitle;

  private ActivityRatingFormSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvSuccessText,
      @NonNull TextView tvSuccessTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvSuccessText = tvSuccessText;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingFormSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only after inflation, so the view that reaches bind is always the
   * layout root, never parent; a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityRatingFormSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rating_form_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingFormSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run toolbar, then tv_success_text, then tv_success_title, and the first absent
    // id is the one named in the exception. Example: if both text views are missing, only
    // tv_success_text is reported.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_success_text;
      TextView tvSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessText == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // three lookups have succeeded.
      return new ActivityRatingFormSuccessBinding((LinearLayout) rootView, toolbar, tvSuccessText,
          tvSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
