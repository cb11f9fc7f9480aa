/*
 * Wraps the contact item layout: a ConstraintLayout root holding an icon, a title and a
 * description. inflate creates the tree and calls bind, which finds the three children by id. The
 * root is exposed twice, once through getRoot and once as contactLayout.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class DealerpagesContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactDesc;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final TextView contactTitle;

  private DealerpagesContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactDesc, @NonNull ImageView contactIcon,
      @NonNull ConstraintLayout contactLayout, @NonNull TextView contactTitle) {
    this.rootView = rootView;
    this.contactDesc = contactDesc;
    this.contactIcon = contactIcon;
    this.contactLayout = contactLayout;
    this.contactTitle = contactTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerpagesContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerpagesContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. It is added to the parent below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dealerpages_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerpagesContactItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before each search, so a failed lookup leaves id naming the missing
      // view. The break then skips straight to the exception.
      id = R.id.contactDesc;
      TextView contactDesc = ViewBindings.findChildViewById(rootView, id);
      if (contactDesc == null) {
        break missingId;
      }

      id = R.id.contactIcon;
      ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      // contactLayout is the root itself, cast rather than looked up, so contactLayout and
      // rootView are the same object. A root of another type throws ClassCastException here, after
      // the first two lookups have succeeded.
      ConstraintLayout contactLayout = (ConstraintLayout) rootView;

      id = R.id.contactTitle;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      return new DealerpagesContactItemBinding((ConstraintLayout) rootView, contactDesc,
          contactIcon, contactLayout, contactTitle);
    }
    // The id's resource name turns the message into a readable view name rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
