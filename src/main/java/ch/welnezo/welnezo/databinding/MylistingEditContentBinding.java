/*
 * Gives typed access to the update button and recycler view of the mylisting_edit_content layout.
 * Inflating goes through bind, which the activity binding also calls on its nested content view;
 * bind checks both children in order and throws naming the first one it cannot find.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class MylistingEditContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnUpdate;

  @NonNull
  public final RecyclerView recyclerView;

  private MylistingEditContentBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton btnUpdate, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here so that bind receives the layout's own root; a requested
    // attach is done by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mylisting_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingEditContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, btnUpdate then recyclerView; if both are absent, the message names
    // only btnUpdate because the first failure breaks out.
    missingId: {
      id = R.id.btnUpdate;
      ExtendedFloatingActionButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new MylistingEditContentBinding((FrameLayout) rootView, btnUpdate, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
