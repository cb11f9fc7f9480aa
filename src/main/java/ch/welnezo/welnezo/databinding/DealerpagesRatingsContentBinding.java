/*
 * Wraps the ratings content layout: a ConstraintLayout root holding a dealer name, a page title, a
 * RecyclerView, and an error image, title and message. inflate creates the tree and calls bind,
 * which finds all six children by id in a fixed order. The binding is created only if every one of
 * them is present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class DealerpagesRatingsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dealerName;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private DealerpagesRatingsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dealerName, @NonNull ImageView errorImage,
      @NonNull TextView errorMessage, @NonNull TextView errorTitle, @NonNull TextView pageTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dealerName = dealerName;
    this.errorImage = errorImage;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.pageTitle = pageTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerpagesRatingsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerpagesRatingsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The view is added to it below just when
    // attachToParent is true, so it is never attached twice.
    View root = inflater.inflate(R.layout.dealerpages_ratings_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerpagesRatingsContentBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups: dealerName, errorImage, errorMessage, errorTitle, pageTitle, recyclerView.
    // The first one missing stops the search, so with errorTitle and recyclerView both absent,
    // only errorTitle is reported.
    missingId: {
      id = R.id.dealerName;
      TextView dealerName = ViewBindings.findChildViewById(rootView, id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, so a wrong root type throws ClassCastException
      // only once all six children have been found.
      return new DealerpagesRatingsContentBinding((ConstraintLayout) rootView, dealerName,
          errorImage, errorMessage, errorTitle, pageTitle, recyclerView);
    }
    // id still holds the failed lookup, and its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
