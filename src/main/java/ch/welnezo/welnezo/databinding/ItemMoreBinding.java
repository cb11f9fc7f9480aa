/*
 * Binds item_more, a LinearLayout row with a badge anchor view, a framed icon container, the icon
 * image and a title text, giving one typed field per view. inflate builds the row and hands its
 * root to bind. bind finds the four children in a fixed order and builds the holder only when all
 * of them are present. The first absent child stops the search, and its resource name appears in a
 * NullPointerException.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

import com.google.android.material.textview.MaterialTextView;

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class under this id is accepted.
   */
  @NonNull
  public final View badgeAnchor;

  @NonNull
  public final FrameLayout featureIconLayout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final MaterialTextView txtTitle;

  private ItemMoreBinding(@NonNull LinearLayout rootView, @NonNull View badgeAnchor,
      @NonNull FrameLayout featureIconLayout, @NonNull ImageView imgIcon,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.badgeAnchor = badgeAnchor;
    this.featureIconLayout = featureIconLayout;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent has to be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.badgeAnchor;
      // This lookup accepts any view type. The next three cast to their declared types at
      // assignment and throw ClassCastException on a mismatch, for example if imgIcon were not an
      // ImageView.
      View badgeAnchor = ViewBindings.findChildViewById(rootView, id);
      if (badgeAnchor == null) {
        break missingId;
      }

      id = R.id.featureIconLayout;
      FrameLayout featureIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureIconLayout == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // This is the last lookup. If both imgIcon and txtTitle were missing, id would still be
      // R.id.imgIcon at the break, so only imgIcon would be named.
      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only with all four children found. The root itself must also be a LinearLayout for
      // this cast.
      return new ItemMoreBinding((LinearLayout) rootView, badgeAnchor, featureIconLayout, imgIcon,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
