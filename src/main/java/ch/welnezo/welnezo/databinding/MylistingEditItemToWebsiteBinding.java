/*
 * Gives typed access to the views of the mylisting_edit_item_to_website layout: a website button,
 * a Space and a message text inside a LinearLayout root. Both inflate overloads end in bind, which
 * looks the three children up in order and throws on the first one missing, so the layout must
 * keep all three IDs. The holder it returns keeps them in final fields.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

import com.google.android.material.button.MaterialButton;

public final class MylistingEditItemToWebsiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnToWebsite;

  /**
   * Looked up under the ID execute_search_button_place_holder, whose name differs in form from
   * this field's.
   */
  @NonNull
  public final Space executeSearchButtonPlaceHolder;

  @NonNull
  public final TextView txtMessage;

  private MylistingEditItemToWebsiteBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnToWebsite,
      @NonNull Space executeSearchButtonPlaceHolder, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnToWebsite = btnToWebsite;
    this.executeSearchButtonPlaceHolder = executeSearchButtonPlaceHolder;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MylistingEditItemToWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistingEditItemToWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind works on the layout root; a requested attach needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mylisting_edit_item_to_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylistingEditItemToWebsiteBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is btnToWebsite, the Space, then txtMessage; for instance a missing Space is
    // reported even if txtMessage is missing too.
    missingId: {
      id = R.id.btnToWebsite;
      MaterialButton btnToWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnToWebsite == null) {
        break missingId;
      }

      id = R.id.execute_search_button_place_holder;
      Space executeSearchButtonPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (executeSearchButtonPlaceHolder == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new MylistingEditItemToWebsiteBinding((LinearLayout) rootView, btnToWebsite,
          executeSearchButtonPlaceHolder, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
