/*
 * Gives typed access to the single message text of the mylisting_edit_gallery_item_empty layout,
 * whose root is a LinearLayout4x3. With only one child to check, bind tests it directly and throws
 * with its resource name when it is absent, instead of using a labelled block.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.LinearLayout4x3;

public final class MylistingEditGalleryItemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout4x3 rootView;

  @NonNull
  public final TextView txtMessage;

  private MylistingEditGalleryItemEmptyBinding(@NonNull LinearLayout4x3 rootView,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout4x3 getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingEditGalleryItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingEditGalleryItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind can be run on it; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mylisting_edit_gallery_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingEditGalleryItemEmptyBinding bind(@NonNull View rootView) {
    TextView txtMessage = ViewBindings.findChildViewById(rootView, R.id.txtMessage);
    if (txtMessage == null) {
      // The resource name makes the exception say which ID the layout lacks.
      String missingId = rootView.getResources().getResourceName(R.id.txtMessage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new MylistingEditGalleryItemEmptyBinding((LinearLayout4x3) rootView, txtMessage);
  }
}
