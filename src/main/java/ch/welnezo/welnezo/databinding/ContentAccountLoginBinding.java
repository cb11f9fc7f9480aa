/*
 * Binds the login screen layout to typed fields. The inflate overloads build the view tree from
 * R.layout.content_account_login and pass its root to bind. bind looks up each required child by
 * ID and hands the results to the private constructor. The error and info regions are not kept as
 * plain views: each is wrapped in its own nested binding, so callers reach their children through
 * vgLoginError and vgLoginInfo. If any lookup fails, binding stops with a NullPointerException
 * that names the first missing resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.InputView;

import com.google.android.material.button.MaterialButton;

public final class ContentAccountLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final Button btnGoToRegister;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final InputView edtEmailOrUsername;

  @NonNull
  public final InputView edtPassword;

  @NonNull
  public final TextView txtGoToRegisterMessage;

  @NonNull
  public final LinearLayout vgContent;

  /**
   * Nested binding built by ComponentErrorMessageBinding.bind from the view found under
   * R.id.vgLoginError; the raw view itself is not stored.
   */
  @NonNull
  public final ComponentErrorMessageBinding vgLoginError;

  @NonNull
  public final ComponentInfoMessageBinding vgLoginInfo;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private ContentAccountLoginBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnForgotPassword, @NonNull Button btnGoToRegister,
      @NonNull Button btnLogin, @NonNull InputView edtEmailOrUsername,
      @NonNull InputView edtPassword, @NonNull TextView txtGoToRegisterMessage,
      @NonNull LinearLayout vgContent, @NonNull ComponentErrorMessageBinding vgLoginError,
      @NonNull ComponentInfoMessageBinding vgLoginInfo) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnGoToRegister = btnGoToRegister;
    this.btnLogin = btnLogin;
    this.edtEmailOrUsername = edtEmailOrUsername;
    this.edtPassword = edtPassword;
    this.txtGoToRegisterMessage = txtGoToRegisterMessage;
    this.vgContent = vgContent;
    this.vgLoginError = vgLoginError;
    this.vgLoginInfo = vgLoginInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so parent only supplies layout params. Attaching is
    // done by the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.content_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAccountLoginBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID of the view that
    // was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the exception below, and full success returns
    // from inside it.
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

      id = R.id.vgContent;
      LinearLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.vgLoginError;
      View vgLoginError = ViewBindings.findChildViewById(rootView, id);
      if (vgLoginError == null) {
        break missingId;
      }
      ComponentErrorMessageBinding binding_vgLoginError = ComponentErrorMessageBinding.bind(vgLoginError);

      id = R.id.vgLoginInfo;
      View vgLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (vgLoginInfo == null) {
        break missingId;
      }
      ComponentInfoMessageBinding binding_vgLoginInfo = ComponentInfoMessageBinding.bind(vgLoginInfo);

      // The cast requires the layout root to be a ScrollView; any other root type raises
      // ClassCastException here.
      return new ContentAccountLoginBinding((ScrollView) rootView, btnForgotPassword,
          btnGoToRegister, btnLogin, edtEmailOrUsername, edtPassword, txtGoToRegisterMessage,
          vgContent, binding_vgLoginError, binding_vgLoginInfo);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
