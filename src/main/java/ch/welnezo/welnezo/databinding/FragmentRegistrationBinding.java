/*
 * Keeps typed references to the views of the fragment_registration layout, so callers can reach
 * them without repeated id lookups. An instance comes either from inflate, which builds
 * R.layout.fragment_registration and passes its root to bind, or from calling bind directly on a
 * root the caller already holds. bind resolves each required child by id and throws a
 * NullPointerException that names the first id it cannot find. The error and info areas are
 * wrapped in their own binding objects rather than held as plain views. Every field is final, so
 * the binding always points at the views that were present when bind ran.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.InputView;

public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as CoordinatorLayout; bind casts the root to that type,
   * so a layout with a different root class fails there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnGoToLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final InputView edtEmailOrUsername;

  @NonNull
  public final InputView edtPassword;

  @NonNull
  public final TextView gdprAcceptText;

  @NonNull
  public final AppCompatCheckBox newsletterAcceptCheckBox;

  @NonNull
  public final LinearLayout newsletterLayout;

  @NonNull
  public final TextView txtGoToLoginMessage;

  @NonNull
  public final ScrollView vgContent;

  /**
   * Holds a nested binding, not a view: bind finds the view with id vgRegisterError and wraps it,
   * so its inner views are reached through this object.
   */
  @NonNull
  public final ComponentErrorMessageBinding vgRegisterError;

  @NonNull
  public final ComponentInfoMessageBinding vgRegisterInfo;

  private FragmentRegistrationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnGoToLogin, @NonNull Button btnRegister,
      @NonNull InputView edtEmailOrUsername, @NonNull InputView edtPassword,
      @NonNull TextView gdprAcceptText,
      @NonNull AppCompatCheckBox newsletterAcceptCheckBox,
      @NonNull LinearLayout newsletterLayout, @NonNull TextView txtGoToLoginMessage,
      @NonNull ScrollView vgContent, @NonNull ComponentErrorMessageBinding vgRegisterError,
      @NonNull ComponentInfoMessageBinding vgRegisterInfo) {
    this.rootView = rootView;
    this.btnGoToLogin = btnGoToLogin;
    this.btnRegister = btnRegister;
    this.edtEmailOrUsername = edtEmailOrUsername;
    this.edtPassword = edtPassword;
    this.gdprAcceptText = gdprAcceptText;
    this.newsletterAcceptCheckBox = newsletterAcceptCheckBox;
    this.newsletterLayout = newsletterLayout;
    this.txtGoToLoginMessage = txtGoToLoginMessage;
    this.vgContent = vgContent;
    this.vgRegisterError = vgRegisterError;
    this.vgRegisterInfo = vgRegisterInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, while
    // the parent still supplies layout params. Attaching is then done by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when the block is left by break it still holds the id of the
    // view that was not found.
    int id;
    // Labeled block: a missing view breaks out to the throw after it, while the success path
    // returns from inside and never reaches that code.
    missingId: {
      id = R.id.btnGoToLogin;
      Button btnGoToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edtEmailOrUsername;
      InputView edtEmailOrUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailOrUsername == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      InputView edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.gdprAcceptText;
      TextView gdprAcceptText = ViewBindings.findChildViewById(rootView, id);
      if (gdprAcceptText == null) {
        break missingId;
      }

      id = R.id.newsletterAcceptCheckBox;
      AppCompatCheckBox newsletterAcceptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (newsletterAcceptCheckBox == null) {
        break missingId;
      }

      id = R.id.newsletterLayout;
      LinearLayout newsletterLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsletterLayout == null) {
        break missingId;
      }

      id = R.id.txtGoToLoginMessage;
      TextView txtGoToLoginMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtGoToLoginMessage == null) {
        break missingId;
      }

      id = R.id.vgContent;
      ScrollView vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.vgRegisterError;
      View vgRegisterError = ViewBindings.findChildViewById(rootView, id);
      if (vgRegisterError == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so any failure inside it
      // surfaces before vgRegisterInfo is checked.
      ComponentErrorMessageBinding binding_vgRegisterError = ComponentErrorMessageBinding.bind(vgRegisterError);

      id = R.id.vgRegisterInfo;
      View vgRegisterInfo = ViewBindings.findChildViewById(rootView, id);
      if (vgRegisterInfo == null) {
        break missingId;
      }
      ComponentInfoMessageBinding binding_vgRegisterInfo = ComponentInfoMessageBinding.bind(vgRegisterInfo);

      // All lookups have succeeded by now; the root must still be a CoordinatorLayout, or this
      // cast throws ClassCastException.
      return new FragmentRegistrationBinding((CoordinatorLayout) rootView, btnGoToLogin, btnRegister,
          edtEmailOrUsername, edtPassword, gdprAcceptText, newsletterAcceptCheckBox,
          newsletterLayout, txtGoToLoginMessage, vgContent, binding_vgRegisterError,
          binding_vgRegisterInfo);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing R.id.btnRegister is
    // reported as ch.welnezo.welnezo:id/btnRegister.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
