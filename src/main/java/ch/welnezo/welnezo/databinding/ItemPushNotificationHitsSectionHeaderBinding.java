/*
 * Handles item_push_notification_hits_section_header, whose root is a single TextView that serves
 * as the section title. bind casts the root and stores it twice, so getRoot and txtSectionTitle
 * return the same view.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class ItemPushNotificationHitsSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtSectionTitle;

  private ItemPushNotificationHitsSectionHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView txtSectionTitle) {
    this.rootView = rootView;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushNotificationHitsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushNotificationHitsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_push_notification_hits_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushNotificationHitsSectionHeaderBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null root from reaching both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root itself, not a child, so no id lookup or missing-id message applies
    // here. A root that is not a TextView throws ClassCastException.
    TextView txtSectionTitle = (TextView) rootView;

    return new ItemPushNotificationHitsSectionHeaderBinding((TextView) rootView, txtSectionTitle);
  }
}
