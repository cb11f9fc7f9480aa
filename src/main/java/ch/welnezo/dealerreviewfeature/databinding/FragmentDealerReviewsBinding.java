/*
 * Binds the fragment_dealer_reviews layout, a FrameLayout root holding a RecyclerView and a
 * ProgressBar. inflate creates the tree, adds it to the parent only when asked, and hands it to
 * bind. bind requires both children and throws a NullPointerException naming the first id it
 * cannot find.
 */
package ch.welnezo.dealerreviewfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.dealerreviewfeature.R;

@SuppressWarnings("ParameterName")
public final class FragmentDealerReviewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvRatings;

  @NonNull
  public final ProgressBar pbRatings;

  private FragmentDealerReviewsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvRatings, @NonNull ProgressBar pbRatings) {
    this.rootView = rootView;
    this.rvRatings = rvRatings;
    this.pbRatings = pbRatings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealerReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealerReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout root and not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_dealer_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealerReviewsBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // pb_ratings is looked up before rv_ratings, so if both are missing, the error names
    // pb_ratings.
    missingId: {
      id = R.id.pb_ratings;
      ProgressBar pbRatings = ViewBindings.findChildViewById(rootView, id);
      if (pbRatings == null) {
        break missingId;
      }

      id = R.id.rv_ratings;
      RecyclerView rvRatings = ViewBindings.findChildViewById(rootView, id);
      if (rvRatings == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a FrameLayout.
      return new FragmentDealerReviewsBinding((FrameLayout) rootView, rvRatings, pbRatings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
