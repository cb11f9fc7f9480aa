/*
 * Binds menu_suggest_location, a RelativeLayout holding a clear image, a SearchEditText query
 * field, a progress bar and a status group. Both inflate overloads hand the new root to bind. bind
 * fetches the four children by id in order and either returns the holder or throws a
 * NullPointerException naming the first id not found.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.views.SearchEditText;

public final class MenuSuggestLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final SearchEditText edtQuery;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout vgStatus;

  private MenuSuggestLocationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClear,
      @NonNull SearchEditText edtQuery, @NonNull ProgressBar progressbar,
      @NonNull LinearLayout vgStatus) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.edtQuery = edtQuery;
    this.progressbar = progressbar;
    this.vgStatus = vgStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSuggestLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSuggestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind while the parent still
    // supplies layout params. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.menu_suggest_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSuggestLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.edtQuery;
      // findChildViewById is generic, so a view of another class under edtQuery throws
      // ClassCastException here instead of taking the missing-id break.
      SearchEditText edtQuery = ViewBindings.findChildViewById(rootView, id);
      if (edtQuery == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.vgStatus;
      LinearLayout vgStatus = ViewBindings.findChildViewById(rootView, id);
      if (vgStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new MenuSuggestLocationBinding((RelativeLayout) rootView, btnClear, edtQuery,
          progressbar, vgStatus);
    }
    // If btnClear is absent, id still holds btnClear and the three later lookups never run, so
    // only the first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
