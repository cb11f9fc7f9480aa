/*
 * Gives typed access to the activity_gallery_detail layout: a CoordinatorLayout root holding a
 * text view with id action_bar and a LoopingViewPager. The inflate overloads inflate the layout
 * and then call bind. bind looks up both children and stops with an exception naming the first id
 * it cannot find.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.vehicledetailfeature.R;
import ch.welnezo.vehicledetailfeature.ui.gallery.looping.LoopingViewPager;

public final class ActivityGalleryDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView actionBar;

  @NonNull
  public final LoopingViewPager viewPager;

  private ActivityGalleryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView actionBar, @NonNull LoopingViewPager viewPager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned view is the layout root and not the
    // parent. Attaching is done separately afterwards, and only on request.
    View root = inflater.inflate(R.layout.activity_gallery_detail, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it names the missing view. For example,
    // if action_bar exists but view_pager does not, the exception names view_pager.
    missingId: {
      id = R.id.action_bar;
      AppCompatTextView actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LoopingViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must really be a CoordinatorLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityGalleryDetailBinding((CoordinatorLayout) rootView, actionBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
