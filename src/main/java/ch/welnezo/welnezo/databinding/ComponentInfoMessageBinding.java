/*
 * Binds the component_info_message layout, a LinearLayout holding a title and a message, both
 * MaterialTextView. Either inflate method builds the tree and passes its root to bind. bind
 * requires both children, stores them in fields and throws with the missing view's resource name
 * if either lookup fails.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

import com.google.android.material.textview.MaterialTextView;

public final class ComponentInfoMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both text fields use MaterialTextView, so a layout holding a plain TextView under these ids
   * fails at the typed assignment.
   */
  @NonNull
  public final MaterialTextView txtInfoMessage;

  @NonNull
  public final MaterialTextView txtInfoTitle;

  private ComponentInfoMessageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView txtInfoMessage, @NonNull MaterialTextView txtInfoTitle) {
    this.rootView = rootView;
    this.txtInfoMessage = txtInfoMessage;
    this.txtInfoTitle = txtInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the returned root carries no container layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ComponentInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with addView after
   * an unattached inflate.
   */
  @NonNull
  public static ComponentInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_info_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is message then title, and id keeps the last id tried, so the message reports
   * the first missing view.
   */
  @NonNull
  public static ComponentInfoMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtInfoMessage;
      MaterialTextView txtInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoMessage == null) {
        break missingId;
      }

      id = R.id.txtInfoTitle;
      MaterialTextView txtInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; another root type throws
      // ClassCastException here.
      return new ComponentInfoMessageBinding((LinearLayout) rootView, txtInfoMessage, txtInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
