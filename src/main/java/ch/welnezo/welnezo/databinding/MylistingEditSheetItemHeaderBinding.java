/*
 * Gives typed access to a header item with a LinearLayout root that holds title and message
 * TextViews. Both inflate overloads end in bind. bind finds each child by id and either returns a
 * binding with every field set or throws.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.welnezo.welnezo.R;

/** View binding for R.layout.mylisting_edit_sheet_item_header. */
public final class MylistingEditSheetItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private MylistingEditSheetItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingEditSheetItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent container, so its layout params are not resolved against
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingEditSheetItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand when asked, so bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.mylisting_edit_sheet_item_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException, so
      // that pair of arguments requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingEditSheetItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labeled block with id still holding the missing child's
    // id, and that id is turned into a resource name for the error. Lookups run message first, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MylistingEditSheetItemHeaderBinding((LinearLayout) rootView, txtMessage, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
