/*
 * Gives typed access to the views of the mylisting_edit_activity layout. Both inflate overloads
 * funnel into bind, which can also be called directly on a root that was inflated elsewhere. bind
 * looks up each required child by ID in a fixed order, throws as soon as one is absent, and
 * otherwise builds a holder whose fields are final and never null. The nested edit content is
 * bound through MylistingEditContentBinding.bind, so that layout's required views must also be
 * present.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class MylistingEditActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MylistingEditContentBinding editContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout vgContent;

  @NonNull
  public final LinearLayout vgFocusView;

  @NonNull
  public final CoordinatorLayout vgSnackBar;

  private MylistingEditActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MylistingEditContentBinding editContent, @NonNull Toolbar toolbar,
      @NonNull CoordinatorLayout vgContent, @NonNull LinearLayout vgFocusView,
      @NonNull CoordinatorLayout vgSnackBar) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.toolbar = toolbar;
    this.vgContent = vgContent;
    this.vgFocusView = vgFocusView;
    this.vgSnackBar = vgSnackBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so bind sees it directly; attaching happens
    // afterwards, and a null parent with attachToParent true fails with a NullPointerException.
    View root = inflater.inflate(R.layout.mylisting_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block, leaving id set to the ID that failed,
    // so one error path serves every view.
    missingId: {
      id = R.id.editContent;
      View editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }
      MylistingEditContentBinding binding_editContent = MylistingEditContentBinding.bind(editContent);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // vgContent is the root itself rather than a child, so it needs no lookup; the cast fails
      // with ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout vgContent = (CoordinatorLayout) rootView;

      id = R.id.vgFocusView;
      LinearLayout vgFocusView = ViewBindings.findChildViewById(rootView, id);
      if (vgFocusView == null) {
        break missingId;
      }

      id = R.id.vgSnackBar;
      CoordinatorLayout vgSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (vgSnackBar == null) {
        break missingId;
      }

      return new MylistingEditActivityBinding((CoordinatorLayout) rootView, binding_editContent,
          toolbar, vgContent, vgFocusView, vgSnackBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
