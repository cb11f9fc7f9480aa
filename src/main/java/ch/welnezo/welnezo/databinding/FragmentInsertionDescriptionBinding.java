/*
 * Gives typed access to the seven views of the fragment_insertion_description layout, whose root
 * is a ScrollView. The inflate overloads inflate that layout, optionally attach it to a parent and
 * hand the root to bind, which looks up each child by id. The first id that is not found ends bind
 * with a NullPointerException naming it, so a returned instance always has every field set.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentInsertionDescriptionBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the layout, returned by getRoot; all other fields are views
   * beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText commentEdittext;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView descriptionHeader;

  @NonNull
  public final TextInputEditText teaserEdittext;

  @NonNull
  public final TextView teaserHint;

  @NonNull
  public final TextInputLayout vehicleComment;

  @NonNull
  public final TextInputLayout vehicleTeaser;

  private FragmentInsertionDescriptionBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText commentEdittext, @NonNull TextView commentTitle,
      @NonNull TextView descriptionHeader, @NonNull TextInputEditText teaserEdittext,
      @NonNull TextView teaserHint, @NonNull TextInputLayout vehicleComment,
      @NonNull TextInputLayout vehicleTeaser) {
    this.rootView = rootView;
    this.commentEdittext = commentEdittext;
    this.commentTitle = commentTitle;
    this.descriptionHeader = descriptionHeader;
    this.teaserEdittext = teaserEdittext;
    this.teaserHint = teaserHint;
    this.vehicleComment = vehicleComment;
    this.vehicleTeaser = vehicleTeaser;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsertionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsertionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching is left to the addView call
    // so the method returns the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_insertion_description, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsertionDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed check leaves the block through break with id still holding the failing view's id,
    // which the code after the block reports.
    missingId: {
      id = R.id.comment_edittext;
      TextInputEditText commentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (commentEdittext == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.description_header;
      TextView descriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHeader == null) {
        break missingId;
      }

      id = R.id.teaser_edittext;
      TextInputEditText teaserEdittext = ViewBindings.findChildViewById(rootView, id);
      if (teaserEdittext == null) {
        break missingId;
      }

      id = R.id.teaser_hint;
      TextView teaserHint = ViewBindings.findChildViewById(rootView, id);
      if (teaserHint == null) {
        break missingId;
      }

      // The ids are looked up exactly as declared in the layout, in camelCase here and snake_case
      // above, so renaming one in the layout requires the matching R.id reference here to change
      // too.
      id = R.id.vehicleComment;
      TextInputLayout vehicleComment = ViewBindings.findChildViewById(rootView, id);
      if (vehicleComment == null) {
        break missingId;
      }

      id = R.id.vehicleTeaser;
      TextInputLayout vehicleTeaser = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTeaser == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if bind is given a root of another type,
      // even when all seven children were found.
      return new FragmentInsertionDescriptionBinding((ScrollView) rootView, commentEdittext,
          commentTitle, descriptionHeader, teaserEdittext, teaserHint, vehicleComment,
          vehicleTeaser);
    }
    // Reached only through a break; the resource name makes the message identify the missing view,
    // for example ch.welnezo.welnezo:id/teaser_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
