/*
 * Binds the dealer list layout, which has a LinearLayout root, to its three children: a
 * RecyclerView, a loading group and a no-result group. inflate builds R.layout.content_dealer_list
 * and passes the root to bind. bind finds each child by ID in order and fails with a
 * NullPointerException naming the first absent one.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class ContentDealerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by ID anywhere below the root, so its nesting depth in the layout does not matter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout vgLoading;

  @NonNull
  public final RelativeLayout vgNoResult;

  private ContentDealerListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout vgLoading,
      @NonNull RelativeLayout vgNoResult) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.vgLoading = vgLoading;
    this.vgNoResult = vgNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDealerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the addView below attaches it only when requested, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.content_dealer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDealerListBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so a break leaves it pointing at the view that was missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vgLoading;
      LinearLayout vgLoading = ViewBindings.findChildViewById(rootView, id);
      if (vgLoading == null) {
        break missingId;
      }

      id = R.id.vgNoResult;
      RelativeLayout vgNoResult = ViewBindings.findChildViewById(rootView, id);
      if (vgNoResult == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ContentDealerListBinding((LinearLayout) rootView, recyclerView, vgLoading,
          vgNoResult);
    }
    // Converts the missing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
