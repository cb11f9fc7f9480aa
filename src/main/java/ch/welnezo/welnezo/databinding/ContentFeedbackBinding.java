/*
 * Binds the feedback form views (send button, email and feedback inputs, rating bar and three
 * texts) into typed fields. Unlike the other bindings, it has no standalone root. inflate adds the
 * layout's content directly into a caller-supplied parent and then binds against that parent, so
 * getRoot returns the container, not a view created by the layout. bind resolves seven child IDs
 * in order and throws a NullPointerException naming the first one it cannot find.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.views.InputView;

import com.google.android.material.button.MaterialButton;

public final class ContentFeedbackBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container bind receives, not a fixed layout root
   * type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final InputView edtEmail;

  @NonNull
  public final InputView edtFeedback;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final TextView txtSectionTitle;

  /**
   * Private; only bind constructs instances, after all seven lookups succeed.
   */
  private ContentFeedbackBinding(@NonNull View rootView, @NonNull MaterialButton btnSend,
      @NonNull InputView edtEmail, @NonNull InputView edtFeedback, @NonNull RatingBar ratingBar,
      @NonNull TextView txtAppVersion, @NonNull TextView txtIntro,
      @NonNull TextView txtSectionTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtEmail = edtEmail;
    this.edtFeedback = edtFeedback;
    this.ratingBar = ratingBar;
    this.txtAppVersion = txtAppVersion;
    this.txtIntro = txtIntro;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a two-argument form exists: this layout must be inflated into an existing container.
   */
  @NonNull
  public static ContentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, so a null parent fails with a message naming "parent" before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent immediately, so no separate
    // addView is needed.
    inflater.inflate(R.layout.content_feedback, parent);
    // Binding against parent means the lookups search the whole container, including views it held
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static ContentFeedbackBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; a break leaves it set to the missing view's ID.
    int id;
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      InputView edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFeedback;
      InputView edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtAppVersion;
      TextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txtIntro;
      TextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      id = R.id.txtSectionTitle;
      TextView txtSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      // No cast is needed because the root field is a plain View.
      return new ContentFeedbackBinding(rootView, btnSend, edtEmail, edtFeedback, ratingBar,
          txtAppVersion, txtIntro, txtSectionTitle);
    }
    // Only reached after a failed lookup; the resource name identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
