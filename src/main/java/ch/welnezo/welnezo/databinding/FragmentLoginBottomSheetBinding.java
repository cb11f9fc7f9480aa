/*
 * Binds the fragment_login_bottom_sheet layout: a LinearLayout root holding a close ImageButton
 * and a FragmentContainerView that hosts further fragments. inflate inflates the layout and
 * optionally attaches it, then bind finds both views by id and throws NullPointerException naming
 * the first one missing.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class FragmentLoginBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  /**
   * A FragmentContainerView only provides the container; fragments placed in it come from
   * elsewhere, not from this binding.
   */
  @NonNull
  public final FragmentContainerView loginRegistrationHost;

  private FragmentLoginBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull FragmentContainerView loginRegistrationHost) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.loginRegistrationHost = loginRegistrationHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the sheet's own root; attaching, if asked for,
    // is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Two lookups in order; a missing buttonClose is reported even if the host is also missing,
    // because id holds the last id tried when the block is left.
    missingId: {
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.login_registration_host;
      FragmentContainerView loginRegistrationHost = ViewBindings.findChildViewById(rootView, id);
      if (loginRegistrationHost == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after both lookups
      // succeed.
      return new FragmentLoginBottomSheetBinding((LinearLayout) rootView, buttonClose,
          loginRegistrationHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
