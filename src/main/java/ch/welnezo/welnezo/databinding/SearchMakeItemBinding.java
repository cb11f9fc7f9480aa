/*
 * Inflates or wraps one make row of the search lists: a selection image, a name and a section
 * title under a LinearLayout root. Both inflate overloads end in bind. bind resolves the three
 * children in order and either builds the binding or throws, naming the first missing one.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.welnezo.welnezo.R;

/** View binding for R.layout.search_make_item. */
public final class SearchMakeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSectionTitle;

  private SearchMakeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelected, @NonNull TextView txtName, @NonNull TextView txtSectionTitle) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.txtName = txtName;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMakeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMakeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides layout params. The view is added
    // afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_make_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMakeItemBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block: a failed lookup breaks out with id still holding the missing view's
    // id. For example, if txtName is absent, id is R.id.txtName, and getResourceName turns it into
    // the message.
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSectionTitle;
      TextView txtSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a LinearLayout.
      return new SearchMakeItemBinding((LinearLayout) rootView, imgSelected, txtName, txtSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
