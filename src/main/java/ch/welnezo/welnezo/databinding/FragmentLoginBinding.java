/*
 * Binds the fragment_login layout, which has a CoordinatorLayout root, seven directly typed child
 * views and two included sub-layouts. The inflate methods inflate the layout, optionally attach it
 * and call bind; bind finds each view by id, and for the two included layouts it passes the found
 * view on to that sub-layout's own binding class. The first id that cannot be found stops bind
 * with a NullPointerException naming it, so an instance is returned only when every view and both
 * nested bindings were obtained.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.InputView;

import com.google.android.material.button.MaterialButton;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final Button btnGoToRegister;

  @NonNull
  public final Button btnLogin;

  /**
   * Typed as the project's InputView rather than a platform widget, so the layout element with
   * this id must be that class or one derived from it.
   */
  @NonNull
  public final InputView edtEmailOrUsername;

  @NonNull
  public final InputView edtPassword;

  @NonNull
  public final TextView txtGoToRegisterMessage;

  @NonNull
  public final ScrollView vgLogin;

  /**
   * A nested binding rather than a view: callers reach the included layout's own views through it,
   * and its root is the view found under id vgLoginError.
   */
  @NonNull
  public final ComponentErrorMessageBinding vgLoginError;

  /**
   * Also a nested binding, built from the view found under id vgLoginInfo in the same way.
   */
  @NonNull
  public final ComponentInfoMessageBinding vgLoginInfo;

  private FragmentLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnForgotPassword, @NonNull Button btnGoToRegister,
      @NonNull Button btnLogin, @NonNull InputView edtEmailOrUsername,
      @NonNull InputView edtPassword, @NonNull TextView txtGoToRegisterMessage,
      @NonNull ScrollView vgLogin, @NonNull ComponentErrorMessageBinding vgLoginError,
      @NonNull ComponentInfoMessageBinding vgLoginInfo) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnGoToRegister = btnGoToRegister;
    this.btnLogin = btnLogin;
    this.edtEmailOrUsername = edtEmailOrUsername;
    this.edtPassword = edtPassword;
    this.txtGoToRegisterMessage = txtGoToRegisterMessage;
    this.vgLogin = vgLogin;
    this.vgLoginError = vgLoginError;
    this.vgLoginInfo = vgLoginInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build matching LayoutParams; with attachToRoot false the
    // inflater returns the login root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to the code after this block with id still set to the id just
    // tried, which becomes the error message.
    missingId: {
      id = R.id.btnForgotPassword;
      MaterialButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnGoToRegister;
      Button btnGoToRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToRegister == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.txtGoToRegisterMessage;
      TextView txtGoToRegisterMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtGoToRegisterMessage == null) {
        break missingId;
      }

      id = R.id.vgLogin;
      ScrollView vgLogin = ViewBindings.findChildViewById(rootView, id);
      if (vgLogin == null) {
        break missingId;
      }

      id = R.id.vgLoginError;
      // Looked up as a plain View because it is the root of an included layout; its own children
      // are resolved by the nested binding below.
      View vgLoginError = ViewBindings.findChildViewById(rootView, id);
      if (vgLoginError == null) {
        break missingId;
      }
      // Nested binding happens right after the view is found, so an exception thrown by the nested
      // bind is not caught here and leaves this method before vgLoginInfo is looked up.
      ComponentErrorMessageBinding binding_vgLoginError = ComponentErrorMessageBinding.bind(vgLoginError);

      id = R.id.vgLoginInfo;
      View vgLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (vgLoginInfo == null) {
        break missingId;
      }
      ComponentInfoMessageBinding binding_vgLoginInfo = ComponentInfoMessageBinding.bind(vgLoginInfo);

      // Both nested bindings are stored as they are, so this object and they share the same view
      // instances; the root cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentLoginBinding((CoordinatorLayout) rootView, btnForgotPassword,
          btnGoToRegister, btnLogin, edtEmailOrUsername, edtPassword, txtGoToRegisterMessage,
          vgLogin, binding_vgLoginError, binding_vgLoginInfo);
    }
    // Gives the exception a readable id name, for example ch.welnezo.welnezo:id/btnLogin, instead
    // of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
