/*
 * Binds the veid_spec_list_item layout: a LinearLayout root holding a MaterialTextView label and a
 * RadioGridGroup of options, each found by id. Both inflate overloads pass the inflated view to
 * bind, which searches for specLabel and then specOptions. bind constructs the binding only when
 * both lookups succeed, so neither public field is ever null on a returned instance.
 */
package ch.welnezo.feature.insertion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.feature.insertion.R;
import ch.welnezo.feature.insertion.views.RadioGridGroup;

import com.google.android.material.textview.MaterialTextView;

public final class VeidSpecListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView specLabel;

  /**
   * bind assigns the result of the generic findChildViewById to this type, so the view with id
   * specOptions must be a RadioGridGroup or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final RadioGridGroup specOptions;

  private VeidSpecListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView specLabel, @NonNull RadioGridGroup specOptions) {
    this.rootView = rootView;
    this.specLabel = specLabel;
    this.specOptions = specOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VeidSpecListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VeidSpecListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the LinearLayout root itself with params built
    // for parent. The addView below performs the attach only when asked, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.veid_spec_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeidSpecListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is reassigned just before each lookup, so a break leaves it holding the failed id. With
    // both views missing, specLabel is the one reported.
    missingId: {
      id = R.id.specLabel;
      MaterialTextView specLabel = ViewBindings.findChildViewById(rootView, id);
      if (specLabel == null) {
        break missingId;
      }

      id = R.id.specOptions;
      RadioGridGroup specOptions = ViewBindings.findChildViewById(rootView, id);
      if (specOptions == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new VeidSpecListItemBinding((LinearLayout) rootView, specLabel, specOptions);
    }
    // Turns the numeric id into its resource name for the message; an id that cannot be resolved
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
