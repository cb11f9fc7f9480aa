/*
 * Binds the empty-list placeholder, an info image with a title and a message, directly into a
 * container the caller supplies. inflate always attaches the layout to parent and then binds
 * parent itself, so getRoot returns that container. bind looks up imgInfo, noResultMessage and
 * noResultTitle in that order beneath it, and throws naming the first one it does not find.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.feature.insertion.R;

import com.google.android.material.textview.MaterialTextView;

public final class ComponentEmptyListBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate this is the caller's container, not a view
   * from the layout, which is why the field is a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final MaterialTextView noResultMessage;

  @NonNull
  public final MaterialTextView noResultTitle;

  private ComponentEmptyListBinding(@NonNull View rootView, @NonNull ImageView imgInfo,
      @NonNull MaterialTextView noResultMessage, @NonNull MaterialTextView noResultTitle) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.noResultMessage = noResultMessage;
    this.noResultTitle = noResultTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating because the layout must be placed in a container.
    // There is no inflate overload without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the layout. Its return value is
    // ignored because binding starts from parent.
    inflater.inflate(R.layout.component_empty_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentEmptyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.noResultMessage;
      MaterialTextView noResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (noResultMessage == null) {
        break missingId;
      }

      id = R.id.noResultTitle;
      MaterialTextView noResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (noResultTitle == null) {
        break missingId;
      }

      // rootView is stored uncast, so any container type works as the root.
      return new ComponentEmptyListBinding(rootView, imgInfo, noResultMessage, noResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
