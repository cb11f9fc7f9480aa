/*
 * Wraps the dropdown field layout: a TextInputLayout root containing an AutoCompleteTextView.
 * inflate creates the tree and calls bind, which finds the text view by id and reuses the root as
 * textInputLayout.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

import com.google.android.material.textfield.TextInputLayout;

public final class EditingContactDataDropdownMenuBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final AutoCompleteTextView textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private EditingContactDataDropdownMenuBinding(@NonNull TextInputLayout rootView,
      @NonNull AutoCompleteTextView textInputEditText,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingContactDataDropdownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingContactDataDropdownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is handled in the following step when
    // requested.
    View root = inflater.inflate(R.layout.editing_contact_data_dropdown_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingContactDataDropdownMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only child lookup. If it returns null, the break jumps to the exception with
      // this id.
      id = R.id.textInputEditText;
      AutoCompleteTextView textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      // textInputLayout is the root cast to TextInputLayout, so it and rootView are the same
      // object. A different root type throws ClassCastException after the child was found.
      TextInputLayout textInputLayout = (TextInputLayout) rootView;

      return new EditingContactDataDropdownMenuBinding((TextInputLayout) rootView, textInputEditText,
          textInputLayout);
    }
    // Reached only when the AutoCompleteTextView is missing, so the message always names
    // textInputEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
