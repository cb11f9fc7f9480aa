/*
 * Wraps the contact header layout: a LinearLayout root with four TextViews for dealer info, makes,
 * section title and website button. inflate creates the tree and hands it to bind, which finds
 * each TextView by id in a fixed order. The object is built only when all four are found.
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

public final class DealerpagesContactHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dealerInfo;

  @NonNull
  public final TextView dealerMakes;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView websiteButton;

  private DealerpagesContactHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dealerInfo, @NonNull TextView dealerMakes, @NonNull TextView sectionTitle,
      @NonNull TextView websiteButton) {
    this.rootView = rootView;
    this.dealerInfo = dealerInfo;
    this.dealerMakes = dealerMakes;
    this.sectionTitle = sectionTitle;
    this.websiteButton = websiteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerpagesContactHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerpagesContactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the view is not added twice; the parent still supplies
    // layout params, and the view is added below only when asked.
    View root = inflater.inflate(R.layout.dealerpages_contact_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerpagesContactHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order dealerInfo, dealerMakes, sectionTitle, websiteButton. If
    // dealerMakes is missing, the error names dealerMakes even when websiteButton is also missing.
    missingId: {
      id = R.id.dealerInfo;
      TextView dealerInfo = ViewBindings.findChildViewById(rootView, id);
      if (dealerInfo == null) {
        break missingId;
      }

      id = R.id.dealerMakes;
      TextView dealerMakes = ViewBindings.findChildViewById(rootView, id);
      if (dealerMakes == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.websiteButton;
      TextView websiteButton = ViewBindings.findChildViewById(rootView, id);
      if (websiteButton == null) {
        break missingId;
      }

      return new DealerpagesContactHeaderBinding((LinearLayout) rootView, dealerInfo, dealerMakes,
          sectionTitle, websiteButton);
    }
    // getResourceName returns a fully qualified name such as "ch.welnezo.welnezo:id/dealerMakes",
    // which is appended to the message. A missing view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
