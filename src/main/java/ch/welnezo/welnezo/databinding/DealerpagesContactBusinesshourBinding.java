/*
 * Binds a dealer-page contact section for business hours: a LinearLayout root with three
 * TextViews. inflate creates the tree and passes it to bind. bind looks up businessHourMessage,
 * businessHourTitle and sectionHeader in that order and returns a binding only if all are found.
 * The binding only holds references; callers set the texts.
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

public final class DealerpagesContactBusinesshourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView businessHourMessage;

  @NonNull
  public final TextView businessHourTitle;

  @NonNull
  public final TextView sectionHeader;

  private DealerpagesContactBusinesshourBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessHourMessage, @NonNull TextView businessHourTitle,
      @NonNull TextView sectionHeader) {
    this.rootView = rootView;
    this.businessHourMessage = businessHourMessage;
    this.businessHourTitle = businessHourTitle;
    this.sectionHeader = sectionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerpagesContactBusinesshourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerpagesContactBusinesshourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attachment is done by the addView below. attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dealerpages_contact_businesshour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerpagesContactBusinesshourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so a break leaves id naming the view that was not
      // found. For example, a missing sectionHeader leaves id as R.id.sectionHeader.
      id = R.id.businessHourMessage;
      TextView businessHourMessage = ViewBindings.findChildViewById(rootView, id);
      if (businessHourMessage == null) {
        break missingId;
      }

      id = R.id.businessHourTitle;
      TextView businessHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessHourTitle == null) {
        break missingId;
      }

      id = R.id.sectionHeader;
      TextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      // All three parameters are TextViews passed by position. Swapping two would still compile
      // but put each text in the wrong view. The root cast here throws ClassCastException if the
      // root is not a LinearLayout.
      return new DealerpagesContactBusinesshourBinding((LinearLayout) rootView, businessHourMessage,
          businessHourTitle, sectionHeader);
    }
    // The message built here names the resource of the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
