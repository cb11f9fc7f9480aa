/*
 * Binds the header item layout R.layout.mylisting_view_item_header, a LinearLayout root holding a
 * MaterialButton and a MaterialTextView. inflate creates the tree and passes its root to bind.
 * bind resolves filterButton and then message by id, and at the first absent one throws a
 * NullPointerException whose message names its resource. Callers use the public final fields
 * directly and getRoot for the view to place in a hierarchy.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class MylistingViewItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final MaterialTextView message;

  private MylistingViewItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton filterButton, @NonNull MaterialTextView message) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingViewItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are generated from the root's layout attributes; the
    // three-argument form with a parent avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingViewItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mylisting_view_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingViewItemHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.filterButton;
      MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new MylistingViewItemHeaderBinding((LinearLayout) rootView, filterButton, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
