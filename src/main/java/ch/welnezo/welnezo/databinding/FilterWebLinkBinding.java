/*
 * Binds a LinearLayout holding two TextViews, a manual button and a not-found message. inflate
 * creates the layout and passes its root to bind. bind finds both children by id and throws a
 * NullPointerException naming whichever is missing first.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class FilterWebLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView manualButton;

  @NonNull
  public final TextView notFoundMessage;

  /**
   * Private; instances exist only after bind has found both children.
   */
  private FilterWebLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView manualButton,
      @NonNull TextView notFoundMessage) {
    this.rootView = rootView;
    this.manualButton = manualButton;
    this.notFoundMessage = notFoundMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterWebLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent only lends its layout
    // parameters.
    View root = inflater.inflate(R.layout.filter_web_link, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterWebLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // manual_button is looked up first, so when both views are missing the message names
    // manual_button.
    missingId: {
      id = R.id.manual_button;
      TextView manualButton = ViewBindings.findChildViewById(rootView, id);
      if (manualButton == null) {
        break missingId;
      }

      id = R.id.not_found_message;
      TextView notFoundMessage = ViewBindings.findChildViewById(rootView, id);
      if (notFoundMessage == null) {
        break missingId;
      }

      // The root cast runs after both lookups; a non-LinearLayout root throws ClassCastException
      // here.
      return new FilterWebLinkBinding((LinearLayout) rootView, manualButton, notFoundMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
