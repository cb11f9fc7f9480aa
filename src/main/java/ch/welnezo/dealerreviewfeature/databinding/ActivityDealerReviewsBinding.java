/*
 * Binds the activity_dealer_reviews layout, whose root must be a LinearLayout, to typed fields for
 * its fragment container and toolbar. Both inflate overloads create the view tree and then pass
 * its root to bind. bind looks up each required child by ID and throws if one is absent, so a
 * binding that is returned always has both views set. getRoot returns that same root view.
 */
package ch.welnezo.dealerreviewfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.dealerreviewfeature.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityDealerReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fDealerReviews;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDealerReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fDealerReviews, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fDealerReviews = fDealerReviews;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root layout_* attributes have no parent to resolve against,
    // so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually keeps root pointing at the
    // layout's own LinearLayout, because inflate with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_dealer_reviews, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerReviewsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing ID, so
    // the error names the exact absent view; for example, if only the toolbar is missing, id is
    // R.id.toolbar.
    missingId: {
      id = R.id.f_dealer_reviews;
      FragmentContainerView fDealerReviews = ViewBindings.findChildViewById(rootView, id);
      if (fDealerReviews == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root view is not a LinearLayout.
      return new ActivityDealerReviewsBinding((LinearLayout) rootView, fDealerReviews, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
