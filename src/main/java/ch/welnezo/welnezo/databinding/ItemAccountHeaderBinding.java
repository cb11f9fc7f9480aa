/*
 * Holds typed references to the item_account_header layout: a ConstraintLayout root with three
 * MaterialTextViews, accountTitle, email and manageAccount, and a profile ImageView. inflate
 * builds the layout and hands its root to bind, which resolves the four children in order and
 * builds the binding only when all are found. The first child missing stops the lookups and
 * produces a NullPointerException naming that child's resource id, so callers never receive a
 * binding with null fields.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

import com.google.android.material.textview.MaterialTextView;

public final class ItemAccountHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView accountTitle;

  @NonNull
  public final MaterialTextView email;

  @NonNull
  public final MaterialTextView manageAccount;

  @NonNull
  public final ImageView profileImage;

  private ItemAccountHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView accountTitle, @NonNull MaterialTextView email,
      @NonNull MaterialTextView manageAccount, @NonNull ImageView profileImage) {
    this.rootView = rootView;
    this.accountTitle = accountTitle;
    this.email = email;
    this.manageAccount = manageAccount;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the header root itself; with true it
    // would return parent, and bind would then look in the wrong view.
    View root = inflater.inflate(R.layout.item_account_header, parent, false);
    // Attaching is done manually after inflation; attachToParent true with a null parent throws a
    // NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountHeaderBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run accountTitle, email, manageAccount, profileImage; when several are absent, id
    // holds the first failing one, so only that one is reported.
    missingId: {
      id = R.id.accountTitle;
      MaterialTextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.email;
      MaterialTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.manageAccount;
      MaterialTextView manageAccount = ViewBindings.findChildViewById(rootView, id);
      if (manageAccount == null) {
        break missingId;
      }

      id = R.id.profileImage;
      // profileImage is typed as ImageView, so subclasses of ImageView with this id are accepted
      // as well.
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout makes this cast throw ClassCastException even when
      // all four children were found.
      return new ItemAccountHeaderBinding((ConstraintLayout) rootView, accountTitle, email,
          manageAccount, profileImage);
    }
    // Runs only after a break; getResourceName turns the id into package:type/name text, and an id
    // with no matching resource would itself throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
