/*
 * Gives typed access to the text field of the mylisting_edit_item_text layout, whose root is a
 * TextInputLayout holding a TextInputEditText. bind finds the edit text by ID and throws with its
 * name if absent; the root serves both as rootView and as textInputLayout.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class MylistingEditItemTextBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText edtValue;

  @NonNull
  public final TextInputLayout textInputLayout;

  private MylistingEditItemTextBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText edtValue, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.edtValue = edtValue;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingEditItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingEditItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the TextInputLayout root; attaching by hand then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.mylisting_edit_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingEditItemTextBinding bind(@NonNull View rootView) {
    TextInputEditText edtValue = ViewBindings.findChildViewById(rootView, R.id.edtValue);
    if (edtValue == null) {
      String missingId = rootView.getResources().getResourceName(R.id.edtValue);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup is needed because the wrapper is the root; the cast throws ClassCastException for
    // any other root type.
    TextInputLayout textInputLayout = (TextInputLayout) rootView;

    // rootView and textInputLayout end up as the same object, so changes through either field
    // affect the same view.
    return new MylistingEditItemTextBinding((TextInputLayout) rootView, edtValue, textInputLayout);
  }
}
