/*
 * Binds the "my listings" layout, R.layout.content_mylisting, with a FrameLayout root, to three
 * children: an extended floating action button, a RecyclerView and a SwipeRefreshLayout. inflate
 * creates the tree and bind finds each child by ID in order. The first child not found aborts
 * binding with a NullPointerException naming its resource.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ContentMylistingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnCreateNewAd;

  /**
   * Found by ID from the root, so it resolves the same way whether or not it sits inside
   * swipeRefreshLayout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ContentMylistingBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton btnCreateNewAd, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnCreateNewAd = btnCreateNewAd;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMylistingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMylistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView below handles attachment and requires a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.content_mylisting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMylistingBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so a break leaves the missing view's ID here.
    int id;
    missingId: {
      id = R.id.btnCreateNewAd;
      ExtendedFloatingActionButton btnCreateNewAd = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewAd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException.
      return new ContentMylistingBinding((FrameLayout) rootView, btnCreateNewAd, recyclerView,
          swipeRefreshLayout);
    }
    // getResourceName converts the missing ID into a name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
