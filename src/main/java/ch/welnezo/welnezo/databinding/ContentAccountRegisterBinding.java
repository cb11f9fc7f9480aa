/*
 * Binds the registration screen layout, R.layout.content_account_register, to typed fields with a
 * ScrollView root. inflate creates the views and defers to bind, which resolves ten child IDs in a
 * fixed order before calling the private constructor. The error and info regions become nested
 * bindings rather than plain views. A missing child aborts binding with a NullPointerException
 * naming the first ID not found, so each of these views must stay present in the layout under its
 * current ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.InputView;

public final class ContentAccountRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView, so the layout's top element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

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

  /**
   * Typed as AppCompatCheckBox, so the view under this ID must be that class or a subclass.
   */
  @NonNull
  public final AppCompatCheckBox newsletterAcceptCheckBox;

  @NonNull
  public final LinearLayout newsletterLayout;

  @NonNull
  public final TextView txtGoToLoginMessage;

  /**
   * Nested binding over the view found under R.id.vgRegisterError; children of that region are
   * reached through it.
   */
  @NonNull
  public final ComponentErrorMessageBinding vgRegisterError;

  @NonNull
  public final ComponentInfoMessageBinding vgRegisterInfo;

  /**
   * Private; only bind constructs instances, once every argument has been resolved.
   */
  private ContentAccountRegisterBinding(@NonNull ScrollView rootView, @NonNull Button btnGoToLogin,
      @NonNull Button btnRegister, @NonNull InputView edtEmailOrUsername,
      @NonNull InputView edtPassword, @NonNull TextView gdprAcceptText,
      @NonNull AppCompatCheckBox newsletterAcceptCheckBox, @NonNull LinearLayout newsletterLayout,
      @NonNull TextView txtGoToLoginMessage, @NonNull ComponentErrorMessageBinding vgRegisterError,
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
    this.vgRegisterError = vgRegisterError;
    this.vgRegisterInfo = vgRegisterInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent serves only to generate layout params. The
    // addView below attaches it, and it fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.content_account_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAccountRegisterBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. For example, if gdprAcceptText is absent, the break
    // leaves id equal to R.id.gdprAcceptText, and the five later lookups never run.
    int id;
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

      id = R.id.vgRegisterError;
      View vgRegisterError = ViewBindings.findChildViewById(rootView, id);
      if (vgRegisterError == null) {
        break missingId;
      }
      // The error region's view is wrapped right after it is found, before the info region is
      // looked up.
      ComponentErrorMessageBinding binding_vgRegisterError = ComponentErrorMessageBinding.bind(vgRegisterError);

      id = R.id.vgRegisterInfo;
      View vgRegisterInfo = ViewBindings.findChildViewById(rootView, id);
      if (vgRegisterInfo == null) {
        break missingId;
      }
      ComponentInfoMessageBinding binding_vgRegisterInfo = ComponentInfoMessageBinding.bind(vgRegisterInfo);

      // Casting to ScrollView throws ClassCastException if the bound root is any other view type.
      return new ContentAccountRegisterBinding((ScrollView) rootView, btnGoToLogin, btnRegister,
          edtEmailOrUsername, edtPassword, gdprAcceptText, newsletterAcceptCheckBox,
          newsletterLayout, txtGoToLoginMessage, binding_vgRegisterError, binding_vgRegisterInfo);
    }
    // Only a break gets here; the resource name makes the message identify the missing view by its
    // name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
