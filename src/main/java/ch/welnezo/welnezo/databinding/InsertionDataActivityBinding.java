/*
 * Holds typed references to the views of the insertion_data_activity layout: a LinearLayout root
 * with back and next MaterialButtons, a bottom FrameLayout, a PageIndicator, a ProgressBar and a
 * ManualViewPager. Callers get an instance either from inflate, which builds the layout and passes
 * its root to bind, or from bind on a view that is already inflated. bind resolves every required
 * child by id before it calls the private constructor, so a returned binding never holds a null
 * field. A missing child ends in a NullPointerException that names the id of the first view not
 * found.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.ManualViewPager;
import ch.welnezo.welnezo.shared.views.PageIndicator;

import com.google.android.material.button.MaterialButton;

public final class InsertionDataActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton backButtonText;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final MaterialButton nextButtonText;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ManualViewPager viewPager;

  private InsertionDataActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton backButtonText, @NonNull FrameLayout bottomBar,
      @NonNull MaterialButton nextButtonText, @NonNull PageIndicator pageIndicator,
      @NonNull ProgressBar progressBar, @NonNull ManualViewPager viewPager) {
    this.rootView = rootView;
    this.backButtonText = backButtonText;
    this.bottomBar = bottomBar;
    this.nextButtonText = nextButtonText;
    this.pageIndicator = pageIndicator;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertionDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params for the root, so the
    // root's layout_ attributes from the XML are not applied until some later parent assigns
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertionDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot
    // stays false because with true the inflater returns parent instead of the inflated root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.insertion_data_activity, parent, false);
    if (attachToParent) {
      // parent is not checked before this call, so attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertionDataActivityBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id first and breaks out of this block on null. The checks run in field
    // order, so if several views are missing only the earliest, starting with backButtonText, is
    // reported.
    missingId: {
      id = R.id.backButtonText;
      MaterialButton backButtonText = ViewBindings.findChildViewById(rootView, id);
      if (backButtonText == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.nextButtonText;
      MaterialButton nextButtonText = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonText == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ManualViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, not the missing-view error below.
      return new InsertionDataActivityBinding((LinearLayout) rootView, backButtonText, bottomBar,
          nextButtonText, pageIndicator, progressBar, viewPager);
    }
    // Reached only through a break, with id still set to the view that failed; getResourceName
    // turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
