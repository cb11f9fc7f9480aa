/*
 * Binds the no_network_layout views: a MaterialCardView root holding a no-connection icon with
 * title and message text views. inflate builds the tree and calls bind, which finds each child by
 * id in turn and reports the first absent one by resource name. As a result, the private
 * constructor only ever receives non-null children.
 */
package ch.welnezo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.shared.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class NoNetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivNoConnection;

  @NonNull
  public final MaterialTextView tvNoConnectionMessage;

  @NonNull
  public final MaterialTextView tvNoConnectionTitle;

  private NoNetworkLayoutBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivNoConnection,
      @NonNull MaterialTextView tvNoConnectionMessage,
      @NonNull MaterialTextView tvNoConnectionTitle) {
    this.rootView = rootView;
    this.ivNoConnection = ivNoConnection;
    this.tvNoConnectionMessage = tvNoConnectionMessage;
    this.tvNoConnectionTitle = tvNoConnectionTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent provide layout parameters, while the attach
    // decision is made separately below. Passing true for attachToParent without a parent throws
    // at addView.
    View root = inflater.inflate(R.layout.no_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // The lookup order is icon, message, title. If several are missing, only the first of these is
    // named in the exception; for example, with both the icon and the title absent, the message
    // reports the icon.
    missingId: {
      id = R.id.ivNoConnection;
      ImageView ivNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivNoConnection == null) {
        break missingId;
      }

      id = R.id.tvNoConnectionMessage;
      MaterialTextView tvNoConnectionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConnectionMessage == null) {
        break missingId;
      }

      id = R.id.tvNoConnectionTitle;
      MaterialTextView tvNoConnectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConnectionTitle == null) {
        break missingId;
      }

      // Casting to MaterialCardView makes bind throw ClassCastException for any root of another
      // type.
      return new NoNetworkLayoutBinding((MaterialCardView) rootView, ivNoConnection,
          tvNoConnectionMessage, tvNoConnectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
