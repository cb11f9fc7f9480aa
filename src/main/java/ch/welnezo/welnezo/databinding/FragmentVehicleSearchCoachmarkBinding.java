/*
 * Keeps typed references to the views of the fragment_vehicle_search_coachmark layout. inflate
 * builds that layout and passes its root to bind, which resolves the one text child by id and
 * treats the root itself as vgCoachMark.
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

public final class FragmentVehicleSearchCoachmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCoachMaskMessage;

  @NonNull
  public final LinearLayout vgCoachMark;

  private FragmentVehicleSearchCoachmarkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCoachMaskMessage, @NonNull LinearLayout vgCoachMark) {
    this.rootView = rootView;
    this.txtCoachMaskMessage = txtCoachMaskMessage;
    this.vgCoachMark = vgCoachMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleSearchCoachmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleSearchCoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vehicle_search_coachmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleSearchCoachmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtCoachMaskMessage;
      TextView txtCoachMaskMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtCoachMaskMessage == null) {
        break missingId;
      }

      // vgCoachMark is not searched for; it is the root cast to LinearLayout, so it and getRoot()
      // return the same object.
      LinearLayout vgCoachMark = (LinearLayout) rootView;

      return new FragmentVehicleSearchCoachmarkBinding((LinearLayout) rootView,
          txtCoachMaskMessage, vgCoachMark);
    }
    // Reached only when the text view is missing; its id is turned into a full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
