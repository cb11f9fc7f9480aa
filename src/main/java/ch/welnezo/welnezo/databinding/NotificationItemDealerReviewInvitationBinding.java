/*
 * Gives typed access to a notification item inviting a dealer review: a LinearLayout root with a
 * delete ImageView, a review Button and a title TextView. Both inflate overloads end in bind. bind
 * looks up the three children in order and either returns a binding with all of them set or throws
 * for the first one it cannot find.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.welnezo.welnezo.R;

/** View binding for R.layout.notification_item_dealer_review_invitation. */
public final class NotificationItemDealerReviewInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final Button reviewButton;

  @NonNull
  public final TextView title;

  private NotificationItemDealerReviewInvitationBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteButton, @NonNull Button reviewButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.reviewButton = reviewButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemDealerReviewInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemDealerReviewInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.notification_item_dealer_review_invitation, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemDealerReviewInvitationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run delete button, review button, then title. Whichever is missing first leaves its
    // id in id, and that id becomes the resource name in the thrown NullPointerException. If both
    // buttons are absent, the error names the delete button.
    missingId: {
      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.reviewButton;
      Button reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new NotificationItemDealerReviewInvitationBinding((LinearLayout) rootView, deleteButton, reviewButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
