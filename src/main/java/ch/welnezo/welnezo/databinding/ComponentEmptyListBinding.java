/*
 * Binds the component_empty_list layout directly into an existing container, not as a standalone
 * tree. inflate adds the layout's views straight into parent, and parent becomes the root the
 * binding reports. bind then finds an image and two text views by id under that root, and it
 * throws if any of them is missing.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class ComponentEmptyListBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the caller passed, not a view from the
   * layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView txtNoResultMessage;

  @NonNull
  public final TextView txtNoResultTitle;

  private ComponentEmptyListBinding(@NonNull View rootView, @NonNull ImageView imgInfo,
      @NonNull TextView txtNoResultMessage, @NonNull TextView txtNoResultTitle) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.txtNoResultMessage = txtNoResultMessage;
    this.txtNoResultTitle = txtNoResultTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without parent, because the layout's views are always placed inside an
   * existing container.
   */
  @NonNull
  public static ComponentEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check fails early with the message
    // parent instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so parent, not a new root, is what
    // bind receives next.
    inflater.inflate(R.layout.component_empty_list, parent);
    return bind(parent);
  }

  /**
   * The lookups search the children of rootView, which after inflate include any views parent
   * already held. The first missing id among imgInfo, txtNoResultMessage and txtNoResultTitle, in
   * that order, is left in id.
   */
  @NonNull
  public static ComponentEmptyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.txtNoResultMessage;
      TextView txtNoResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResultMessage == null) {
        break missingId;
      }

      id = R.id.txtNoResultTitle;
      TextView txtNoResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResultTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View is accepted as root here.
      return new ComponentEmptyListBinding(rootView, imgInfo, txtNoResultMessage,
          txtNoResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
