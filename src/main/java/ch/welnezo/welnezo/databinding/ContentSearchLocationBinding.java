/*
 * Binds the location-search layout: a LinearLayout root holding a RecyclerView and a TextView.
 * bind finds both children by ID and wraps them with the root. The binding sets no content or
 * visibility on these views; it only holds references for callers.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class ContentSearchLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final TextView txtLocationNotFound;

  private ContentSearchLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLocations, @NonNull TextView txtLocationNotFound) {
    this.rootView = rootView;
    this.rvLocations = rvLocations;
    this.txtLocationNotFound = txtLocationNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that the addView below controls attachment.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.content_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order with rvLocations first. If both views are absent, only
      // rvLocations is named in the exception, because the first break skips the second lookup.
      id = R.id.rvLocations;
      RecyclerView rvLocations = ViewBindings.findChildViewById(rootView, id);
      if (rvLocations == null) {
        break missingId;
      }

      id = R.id.txtLocationNotFound;
      TextView txtLocationNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationNotFound == null) {
        break missingId;
      }

      return new ContentSearchLocationBinding((LinearLayout) rootView, rvLocations,
          txtLocationNotFound);
    }
    // At this point id still holds the value assigned just before the failed lookup, so the
    // message names exactly the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
