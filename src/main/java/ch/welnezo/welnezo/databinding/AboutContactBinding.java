/*
 * Binds the about_contact layout: a LinearLayout root with a title, email and phone layouts, each
 * with icon, text and description, plus an opening-hours title and text. inflate builds the tree
 * and hands it to bind. bind looks up eleven descendants by id in a fixed order and throws a
 * NullPointerException naming the first one absent. AboutActivityBinding also calls bind on each
 * included contact section, so every copy of this layout must contain all eleven views.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class AboutContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final TextView emailDesc;

  @NonNull
  public final ImageView emailIcon;

  /**
   * Found from the root like every other view, so the binding does not depend on which container
   * holds the email text or icon.
   */
  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView openingHours1Text;

  @NonNull
  public final TextView openingHours1Title;

  @NonNull
  public final TextView phoneDesc;

  @NonNull
  public final ImageView phoneIcon;

  /**
   * Found from the root independently, like emailLayout; the phone views beneath it are also
   * searched from the root.
   */
  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneText;

  private AboutContactBinding(@NonNull LinearLayout rootView, @NonNull TextView contactTitle,
      @NonNull TextView emailDesc, @NonNull ImageView emailIcon, @NonNull LinearLayout emailLayout,
      @NonNull TextView emailText, @NonNull TextView openingHours1Text,
      @NonNull TextView openingHours1Title, @NonNull TextView phoneDesc,
      @NonNull ImageView phoneIcon, @NonNull LinearLayout phoneLayout, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.contactTitle = contactTitle;
    this.emailDesc = emailDesc;
    this.emailIcon = emailIcon;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.openingHours1Text = openingHours1Text;
    this.openingHours1Title = openingHours1Title;
    this.phoneDesc = phoneDesc;
    this.phoneIcon = phoneIcon;
    this.phoneLayout = phoneLayout;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches with addView only on request, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.about_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out to the shared error path with id still set to the failing view's
    // id; the return inside is reached only when all lookups succeed.
    missingId: {
      id = R.id.contactTitle;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.emailDesc;
      TextView emailDesc = ViewBindings.findChildViewById(rootView, id);
      if (emailDesc == null) {
        break missingId;
      }

      id = R.id.emailIcon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      // Typed lookup: if a view with this id exists but is not a LinearLayout, the assignment
      // fails with ClassCastException rather than the missing-view error.
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.openingHours1Text;
      TextView openingHours1Text = ViewBindings.findChildViewById(rootView, id);
      if (openingHours1Text == null) {
        break missingId;
      }

      id = R.id.openingHours1Title;
      TextView openingHours1Title = ViewBindings.findChildViewById(rootView, id);
      if (openingHours1Title == null) {
        break missingId;
      }

      id = R.id.phoneDesc;
      TextView phoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (phoneDesc == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout root, which also holds for each included
      // section passed in by AboutActivityBinding.
      return new AboutContactBinding((LinearLayout) rootView, contactTitle, emailDesc, emailIcon,
          emailLayout, emailText, openingHours1Text, openingHours1Title, phoneDesc, phoneIcon,
          phoneLayout, phoneText);
    }
    // Resolves the failing id to its resource name for the message; for an included section this
    // names a view inside the contact layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
