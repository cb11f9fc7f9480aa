/*
 * Binds a spec option layout whose root is a VeIdRadioButton with no bound children, so the
 * binding carries only that root. inflate creates the layout, and bind checks for null and casts
 * the root.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ch.welnezo.feature.insertion.R;
import ch.welnezo.feature.insertion.views.VeIdRadioButton;

/**
 * A ViewBinding for "spec_option_radio_item.xml".
 */
public final class SpecOptionRadioItemBinding implements ViewBinding {
  @NonNull
  private final VeIdRadioButton rootView;

  private SpecOptionRadioItemBinding(@NonNull VeIdRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VeIdRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecOptionRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecOptionRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the radio button itself is returned; attaching with a null parent
    // throws.
    View root = inflater.inflate(R.layout.spec_option_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecOptionRadioItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard before the cast, which fails if the root
    // is another view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SpecOptionRadioItemBinding((VeIdRadioButton) rootView);
  }
}
