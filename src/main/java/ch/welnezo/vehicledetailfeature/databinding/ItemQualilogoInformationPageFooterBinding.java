/*
 * Binds a footer layout whose root is itself a TextView, so the root and the one text field are
 * the same view object. inflate builds the view detached against the parent, adds it only when
 * asked, and then calls bind.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;

public final class ItemQualilogoInformationPageFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private ItemQualilogoInformationPageFooterBinding(@NonNull TextView rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualilogoInformationPageFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualilogoInformationPageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qualilogo_information_page_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualilogoInformationPageFooterBinding bind(@NonNull View rootView) {
    // With no id lookup, this check is the only thing that stops a null view before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TextView; otherwise tvText and rootView
    // point to one object.
    TextView tvText = (TextView) rootView;

    return new ItemQualilogoInformationPageFooterBinding((TextView) rootView, tvText);
  }
}
