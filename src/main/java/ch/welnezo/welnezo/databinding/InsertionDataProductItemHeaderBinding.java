/*
 * Holds a typed reference to the insertion_data_product_item_header layout: a LinearLayout root
 * containing a single TextView, productHeaderInfo. inflate builds the layout and passes the root
 * to bind, which looks up that one child and throws a NullPointerException naming its id if it is
 * absent.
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

public final class InsertionDataProductItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productHeaderInfo;

  private InsertionDataProductItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productHeaderInfo) {
    this.rootView = rootView;
    this.productHeaderInfo = productHeaderInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertionDataProductItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertionDataProductItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the header root; with true the inflater would
    // hand back parent. Manual attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.insertion_data_product_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertionDataProductItemHeaderBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // With only one required child, any exception thrown after this block always names
    // productHeaderInfo.
    missingId: {
      id = R.id.productHeaderInfo;
      TextView productHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (productHeaderInfo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new InsertionDataProductItemHeaderBinding((LinearLayout) rootView, productHeaderInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
