/*
 * Binds the model search list item, whose layout root is itself the title text view. bind needs no
 * id lookup: it casts the root once and stores it as both the root and the title. The two fields
 * therefore always refer to the same view.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ch.welnezo.feature.insertion.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A ViewBinding for "price_est_search_model_list_item.xml".
 */
public final class PriceEstSearchModelListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView title;

  private PriceEstSearchModelListItemBinding(@NonNull MaterialTextView rootView, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceEstSearchModelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceEstSearchModelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the text view root is returned; attaching with a null parent throws.
    View root = inflater.inflate(R.layout.price_est_search_model_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceEstSearchModelListItemBinding bind(@NonNull View rootView) {
    // This explicit null check is needed because no child lookup exists to fail first; a root that
    // is not a text view fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PriceEstSearchModelListItemBinding((MaterialTextView) rootView, (MaterialTextView) rootView);
  }
}
