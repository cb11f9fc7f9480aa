/*
 * Inflates the edit header item layout and binds its two MaterialTextView children, message and
 * title, under a LinearLayout root. The inflate overloads delegate to bind. bind checks message
 * first and then title, and either builds the binding or throws an exception naming the first id
 * that is absent.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.feature.insertion.R;

import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetEditHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView title;

  private BottomSheetEditHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView message, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML are ignored and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added separately so that bind gets the inflated root and not parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because message is checked first, a layout missing both views reports message, not title.
    missingId: {
      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new BottomSheetEditHeaderItemBinding((LinearLayout) rootView, message, title);
    }
    // Builds a readable resource name from the numeric id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
