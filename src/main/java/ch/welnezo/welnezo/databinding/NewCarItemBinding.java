/*
 * Gives typed access to a new-car filter item: a LinearLayout root with two MaterialCheckBoxes,
 * one for new and one for used cars. Both inflate overloads end in bind, which returns a binding
 * with both boxes set or throws naming the first missing one.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.welnezo.welnezo.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/** View binding for R.layout.new_car_item. */
public final class NewCarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkNewCar;

  @NonNull
  public final MaterialCheckBox checkUsedCar;

  private NewCarItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialCheckBox checkNewCar, @NonNull MaterialCheckBox checkUsedCar) {
    this.rootView = rootView;
    this.checkNewCar = checkNewCar;
    this.checkUsedCar = checkUsedCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind always receives the inflated
    // root.
    View root = inflater.inflate(R.layout.new_car_item, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCarItemBinding bind(@NonNull View rootView) {
    int id;
    // checkNewCar is looked up before checkUsedCar. A null breaks out with id holding that child,
    // and the code after the block reports it by resource name.
    missingId: {
      id = R.id.checkNewCar;
      MaterialCheckBox checkNewCar = ViewBindings.findChildViewById(rootView, id);
      if (checkNewCar == null) {
        break missingId;
      }

      id = R.id.checkUsedCar;
      MaterialCheckBox checkUsedCar = ViewBindings.findChildViewById(rootView, id);
      if (checkUsedCar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new NewCarItemBinding((LinearLayout) rootView, checkNewCar, checkUsedCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
