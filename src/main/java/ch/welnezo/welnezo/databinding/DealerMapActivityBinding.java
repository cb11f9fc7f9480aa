/*
 * Binds the dealer map layout: a CoordinatorLayout root with a FragmentContainerView and a
 * Toolbar. bind looks up map, then toolbar. It then uses the root itself as vgContent, so only the
 * two children can produce the missing-view exception.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class DealerMapActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout vgContent;

  private DealerMapActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView map, @NonNull Toolbar toolbar,
      @NonNull CoordinatorLayout vgContent) {
    this.rootView = rootView;
    this.map = map;
    this.toolbar = toolbar;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the addView below handles attachment. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dealer_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerMapActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map;
      // findChildViewById searches beneath rootView, so map must be a descendant with this ID. If
      // it is absent, id stays R.id.map and the message names it.
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // vgContent is not looked up but taken from the root, so it and getRoot refer to the same
      // object. The cast here and the one in the constructor call both throw ClassCastException if
      // the root is not a CoordinatorLayout.
      CoordinatorLayout vgContent = (CoordinatorLayout) rootView;

      return new DealerMapActivityBinding((CoordinatorLayout) rootView, map, toolbar, vgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
