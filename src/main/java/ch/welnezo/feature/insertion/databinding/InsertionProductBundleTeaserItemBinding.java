/*
 * Wraps the inflated insertion_product_bundle_teaser_item layout, rooted at a RelativeLayout, and
 * hands out typed references to a teaser title, description and image. bind reuses the root as
 * teaserContainer, looks up the three children by id, and constructs the object only if all three
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.feature.insertion.R;

/**
 * A ViewBinding for "insertion_product_bundle_teaser_item.xml".
 */
public final class InsertionProductBundleTeaserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * teaserContainer is the root itself, the same object getRoot returns, not a child looked up by
   * id.
   */
  @NonNull
  public final RelativeLayout teaserContainer;

  @NonNull
  public final TextView teaserDescription;

  @NonNull
  public final ImageView teaserImage;

  @NonNull
  public final TextView teaserTitle;

  /**
   * Private, so bind is the only caller; it passes the root twice, as rootView and as
   * teaserContainer.
   */
  private InsertionProductBundleTeaserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout teaserContainer, @NonNull TextView teaserDescription,
      @NonNull ImageView teaserImage, @NonNull TextView teaserTitle) {
    this.rootView = rootView;
    this.teaserContainer = teaserContainer;
    this.teaserDescription = teaserDescription;
    this.teaserImage = teaserImage;
    this.teaserTitle = teaserTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertionProductBundleTeaserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so inflate returns it for bind; attachToParent true then adds
   * it to parent, which must not be null.
   */
  @NonNull
  public static InsertionProductBundleTeaserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insertion_product_bundle_teaser_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertionProductBundleTeaserItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a RelativeLayout fails with
      // ClassCastException before any child is looked up.
      RelativeLayout teaserContainer = (RelativeLayout) rootView;

      id = R.id.teaserDescription;
      TextView teaserDescription = ViewBindings.findChildViewById(rootView, id);
      if (teaserDescription == null) {
        break missingId;
      }

      // The cast to ImageView comes from the variable's type; a view of another class under this
      // id throws ClassCastException rather than breaking out.
      id = R.id.teaserImage;
      ImageView teaserImage = ViewBindings.findChildViewById(rootView, id);
      if (teaserImage == null) {
        break missingId;
      }

      id = R.id.teaserTitle;
      TextView teaserTitle = ViewBindings.findChildViewById(rootView, id);
      if (teaserTitle == null) {
        break missingId;
      }

      // Reached only when teaserDescription, teaserImage and teaserTitle were all found, so no
      // public field is null.
      return new InsertionProductBundleTeaserItemBinding((RelativeLayout) rootView, teaserContainer,
          teaserDescription, teaserImage, teaserTitle);
    }
    // For example, if teaserImage is absent, id still holds R.id.teaserImage, teaserTitle is never
    // looked up, and the message names only teaserImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
