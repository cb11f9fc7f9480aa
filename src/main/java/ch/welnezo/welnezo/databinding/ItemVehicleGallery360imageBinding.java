/*
 * Binds the RelativeLayout layout item_vehicle_gallery_360image to typed references for previous
 * and next arrows, a start button, a 360 image with its logo, and a loading message group. inflate
 * creates the layout and then calls bind, which can also be called on an existing root. bind
 * resolves the seven children in declaration order, throws naming the first missing one, and
 * otherwise casts the root and returns a holder with every field non-null.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class ItemVehicleGallery360imageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ImageView despite the btn prefix, as is btnPrevious; only btnStart360ImageView is
   * a Button.
   */
  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final Button btnStart360ImageView;

  @NonNull
  public final ImageView img360Image;

  @NonNull
  public final ImageView img360Logo;

  @NonNull
  public final TextView txtLoadingMessage;

  @NonNull
  public final LinearLayout vgMessage;

  /**
   * Private, so an instance exists only after bind has found all seven children.
   */
  private ItemVehicleGallery360imageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnNext, @NonNull ImageView btnPrevious,
      @NonNull Button btnStart360ImageView, @NonNull ImageView img360Image,
      @NonNull ImageView img360Logo, @NonNull TextView txtLoadingMessage,
      @NonNull LinearLayout vgMessage) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnStart360ImageView = btnStart360ImageView;
    this.img360Image = img360Image;
    this.img360Logo = img360Logo;
    this.txtLoadingMessage = txtLoadingMessage;
    this.vgMessage = vgMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleGallery360imageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleGallery360imageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated RelativeLayout rather than the parent,
    // while the parent still shapes layout params. A null parent with attachToParent true fails on
    // the addView that follows.
    View root = inflater.inflate(R.layout.item_vehicle_gallery_360image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleGallery360imageBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, if
    // btnNext and vgMessage are both absent, only btnNext appears in the message.
    missingId: {
      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnStart360ImageView;
      Button btnStart360ImageView = ViewBindings.findChildViewById(rootView, id);
      if (btnStart360ImageView == null) {
        break missingId;
      }

      id = R.id.img360Image;
      ImageView img360Image = ViewBindings.findChildViewById(rootView, id);
      if (img360Image == null) {
        break missingId;
      }

      id = R.id.img360Logo;
      ImageView img360Logo = ViewBindings.findChildViewById(rootView, id);
      if (img360Logo == null) {
        break missingId;
      }

      id = R.id.txtLoadingMessage;
      TextView txtLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingMessage == null) {
        break missingId;
      }

      id = R.id.vgMessage;
      LinearLayout vgMessage = ViewBindings.findChildViewById(rootView, id);
      if (vgMessage == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException; the
      // arguments follow the constructor's parameter order.
      return new ItemVehicleGallery360imageBinding((RelativeLayout) rootView, btnNext, btnPrevious,
          btnStart360ImageView, img360Image, img360Logo, txtLoadingMessage, vgMessage);
    }
    // getResourceName turns the failing id into a full name of the form package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
