/*
 * Binds layout_input_view, a LinearLayout holding an AppCompatEditText with a caption, a clear
 * icon and an error message text. Both inflate overloads hand the new root to bind. bind finds the
 * four children by id in field order and builds the holder only when all are present; otherwise it
 * throws with the resource name of the first missing id.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class LayoutInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText textInput;

  @NonNull
  public final TextView textInputCaption;

  @NonNull
  public final ImageView textInputClear;

  @NonNull
  public final TextView textInputErrorMessage;

  private LayoutInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText textInput, @NonNull TextView textInputCaption,
      @NonNull ImageView textInputClear, @NonNull TextView textInputErrorMessage) {
    this.rootView = rootView;
    this.textInput = textInput;
    this.textInputCaption = textInputCaption;
    this.textInputClear = textInputClear;
    this.textInputErrorMessage = textInputErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the returned view stays detached, and its root layout_ attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, which is what bind
    // expects. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.textInput;
      // textInput is looked up first, so when it and textInputClear are both absent the message
      // names textInput and the clear icon is never searched.
      AppCompatEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.textInputCaption;
      TextView textInputCaption = ViewBindings.findChildViewById(rootView, id);
      if (textInputCaption == null) {
        break missingId;
      }

      id = R.id.textInputClear;
      ImageView textInputClear = ViewBindings.findChildViewById(rootView, id);
      if (textInputClear == null) {
        break missingId;
      }

      id = R.id.textInputErrorMessage;
      TextView textInputErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textInputErrorMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown here.
      return new LayoutInputViewBinding((LinearLayout) rootView, textInput, textInputCaption,
          textInputClear, textInputErrorMessage);
    }
    // The saved id is always the lookup that broke out, because each later assignment is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
