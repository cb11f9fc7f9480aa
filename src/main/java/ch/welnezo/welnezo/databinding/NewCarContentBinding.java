/*
 * Gives typed access to the new_car_content layout: a LinearLayout root with title and message
 * TextViews and an ExtendedFloatingActionButton. There is no one-argument inflate, so callers pass
 * a parent and an attach flag, or call bind on a view they already have. bind returns a fully
 * populated binding or throws.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class NewCarContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newCarMessage;

  @NonNull
  public final TextView newCarTitle;

  @NonNull
  public final ExtendedFloatingActionButton newCarWebsiteButtonMessage;

  private NewCarContentBinding(@NonNull LinearLayout rootView, @NonNull TextView newCarMessage,
      @NonNull TextView newCarTitle, @NonNull ExtendedFloatingActionButton newCarWebsiteButtonMessage) {
    this.rootView = rootView;
    this.newCarMessage = newCarMessage;
    this.newCarTitle = newCarTitle;
    this.newCarWebsiteButtonMessage = newCarWebsiteButtonMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind always receives the inflated
    // root.
    View root = inflater.inflate(R.layout.new_car_content, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCarContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order message, title, button. The first null breaks out of the block with
    // id still naming that child, so only the first missing view is reported.
    missingId: {
      id = R.id.newCarMessage;
      TextView newCarMessage = ViewBindings.findChildViewById(rootView, id);
      if (newCarMessage == null) {
        break missingId;
      }

      id = R.id.newCarTitle;
      TextView newCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (newCarTitle == null) {
        break missingId;
      }

      id = R.id.newCarWebsiteButtonMessage;
      ExtendedFloatingActionButton newCarWebsiteButtonMessage = ViewBindings.findChildViewById(rootView, id);
      if (newCarWebsiteButtonMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new NewCarContentBinding((LinearLayout) rootView, newCarMessage, newCarTitle,
          newCarWebsiteButtonMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
