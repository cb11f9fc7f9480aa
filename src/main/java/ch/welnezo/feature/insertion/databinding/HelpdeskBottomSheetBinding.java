/*
 * Wraps the inflated helpdesk_bottom_sheet layout, rooted at a LinearLayout, and hands out typed
 * references to its text views and two MaterialButtons. bind reuses the root itself as
 * contentLayout and then looks up the other nine views by id in field order, building the object
 * only after all are found. The first missing id becomes the message of a thrown
 * NullPointerException. The two inflate methods only create the view tree and then delegate to
 * bind.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.feature.insertion.R;

import com.google.android.material.button.MaterialButton;

/**
 * A ViewBinding for "helpdesk_bottom_sheet.xml".
 */
public final class HelpdeskBottomSheetBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the view it receives to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * contentLayout is the same object as the root returned by getRoot, not a separate child, so
   * changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView description;

  /**
   * emailAddress and phoneNumber are MaterialButtons rather than plain text views, so a click
   * listener can be set on them directly.
   */
  @NonNull
  public final MaterialButton emailAddress;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView openingDays;

  @NonNull
  public final TextView openingHours;

  @NonNull
  public final MaterialButton phoneNumber;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vehicleIdRef;

  /**
   * Private, so instances come only from bind, which passes the root twice: once as rootView and
   * once as contentLayout.
   */
  private HelpdeskBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView description,
      @NonNull MaterialButton emailAddress, @NonNull TextView emailTitle,
      @NonNull TextView openingDays, @NonNull TextView openingHours,
      @NonNull MaterialButton phoneNumber, @NonNull TextView phoneTitle, @NonNull TextView title,
      @NonNull TextView vehicleIdRef) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.description = description;
    this.emailAddress = emailAddress;
    this.emailTitle = emailTitle;
    this.openingDays = openingDays;
    this.openingHours = openingHours;
    this.phoneNumber = phoneNumber;
    this.phoneTitle = phoneTitle;
    this.title = title;
    this.vehicleIdRef = vehicleIdRef;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpdeskBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the root itself is returned, then attaches it only on
   * request; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static HelpdeskBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.helpdesk_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpdeskBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException; since it is the root itself, contentLayout can never be the missing
      // view.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // From here on each lookup sets id first, so a break reports exactly this view; for example,
      // a missing openingHours stops the search after openingDays was found and leaves phoneNumber
      // and the views after it unchecked.
      id = R.id.description;
      // The target type comes from the variable, so a view of an incompatible class under this id
      // throws ClassCastException on this line.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emailAddress;
      MaterialButton emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.openingDays;
      TextView openingDays = ViewBindings.findChildViewById(rootView, id);
      if (openingDays == null) {
        break missingId;
      }

      id = R.id.openingHours;
      TextView openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      MaterialButton phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // vehicleIdRef is the last lookup; passing its check is what lets control reach the
      // constructor call below.
      id = R.id.vehicleIdRef;
      TextView vehicleIdRef = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIdRef == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, which yields the same object already
      // held as contentLayout.
      return new HelpdeskBottomSheetBinding((LinearLayout) rootView, contentLayout, description,
          emailAddress, emailTitle, openingDays, openingHours, phoneNumber, phoneTitle, title,
          vehicleIdRef);
    }
    // getResourceName maps the numeric id back to a package:id/entry name, so the message
    // identifies the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
