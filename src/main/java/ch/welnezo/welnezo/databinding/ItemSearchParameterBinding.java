/*
 * Binds item_search_parameter, a LinearLayout row holding a label and a MaterialRadioButton. bind
 * finds label and then radioButton, and throws a NullPointerException naming the first one that is
 * missing. radioLayout is never looked up: it is the root cast again, so it and getRoot are the
 * same LinearLayout.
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

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ItemSearchParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialRadioButton radioButton;

  /**
   * The same object as rootView, exposed as a field in addition to getRoot.
   */
  @NonNull
  public final LinearLayout radioLayout;

  private ItemSearchParameterBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull MaterialRadioButton radioButton, @NonNull LinearLayout radioLayout) {
    this.rootView = rootView;
    this.label = label;
    this.radioButton = radioButton;
    this.radioLayout = radioLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, or the addView call throws.
    View root = inflater.inflate(R.layout.item_search_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchParameterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // This lookup runs only after label is found. With both views absent, the message names
      // label.
      id = R.id.radioButton;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // There is no lookup or null check, because the row's root is the radio layout. This step
      // cannot fail once the root is a LinearLayout.
      LinearLayout radioLayout = (LinearLayout) rootView;

      return new ItemSearchParameterBinding((LinearLayout) rootView, label, radioButton, radioLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
