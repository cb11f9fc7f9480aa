/*
 * Binds the about_activity layout to typed fields: inflate builds the view tree and passes it to
 * bind. bind looks up each required descendant by id in a fixed order and throws on the first one
 * absent. The two contact sections are wrapped in their own AboutContactBinding, so a view missing
 * inside either section also aborts binding, with that binding's error. The root is cast to
 * CoordinatorLayout, so the layout's root element must be one.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class AboutActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addressSectionTitle;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView gdprCMPButton;

  @NonNull
  public final TextView gdprSectionTitle;

  @NonNull
  public final TextView gdprTextLink;

  /**
   * Nested binding for an included contact section; that section's views are reached through this
   * object, not as direct fields.
   */
  @NonNull
  public final AboutContactBinding memberContactLayout;

  @NonNull
  public final Button moreAppsButton;

  @NonNull
  public final TextView moreAppsMessage;

  @NonNull
  public final TextView moreAppsTitle;

  /**
   * Second instance of the same contact layout, bound separately from the member section, so both
   * copies must contain every view AboutContactBinding requires.
   */
  @NonNull
  public final AboutContactBinding privateContactLayout;

  @NonNull
  public final Toolbar toolbar;

  private AboutActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressSectionTitle, @NonNull TextView addressText,
      @NonNull TextView addressTitle, @NonNull TextView gdprCMPButton,
      @NonNull TextView gdprSectionTitle, @NonNull TextView gdprTextLink,
      @NonNull AboutContactBinding memberContactLayout, @NonNull Button moreAppsButton,
      @NonNull TextView moreAppsMessage, @NonNull TextView moreAppsTitle,
      @NonNull AboutContactBinding privateContactLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressSectionTitle = addressSectionTitle;
    this.addressText = addressText;
    this.addressTitle = addressTitle;
    this.gdprCMPButton = gdprCMPButton;
    this.gdprSectionTitle = gdprSectionTitle;
    this.gdprTextLink = gdprTextLink;
    this.memberContactLayout = memberContactLayout;
    this.moreAppsButton = moreAppsButton;
    this.moreAppsMessage = moreAppsMessage;
    this.moreAppsTitle = moreAppsTitle;
    this.privateContactLayout = privateContactLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout parameters have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, using the parent only for layout parameters, then attaches with
    // addView when asked; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below while id
    // still holds the failing id; reaching the return means every view was found.
    missingId: {
      id = R.id.addressSectionTitle;
      TextView addressSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressSectionTitle == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.addressTitle;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.gdprCMPButton;
      TextView gdprCMPButton = ViewBindings.findChildViewById(rootView, id);
      if (gdprCMPButton == null) {
        break missingId;
      }

      id = R.id.gdprSectionTitle;
      TextView gdprSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (gdprSectionTitle == null) {
        break missingId;
      }

      id = R.id.gdprTextLink;
      TextView gdprTextLink = ViewBindings.findChildViewById(rootView, id);
      if (gdprTextLink == null) {
        break missingId;
      }

      id = R.id.memberContactLayout;
      View memberContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberContactLayout == null) {
        break missingId;
      }
      // Binding the section immediately means a view missing inside it throws from
      // AboutContactBinding.bind, naming its own id, before the remaining lookups here run.
      AboutContactBinding binding_memberContactLayout = AboutContactBinding.bind(memberContactLayout);

      id = R.id.moreAppsButton;
      Button moreAppsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsButton == null) {
        break missingId;
      }

      id = R.id.moreAppsMessage;
      TextView moreAppsMessage = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsMessage == null) {
        break missingId;
      }

      id = R.id.moreAppsTitle;
      TextView moreAppsTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsTitle == null) {
        break missingId;
      }

      id = R.id.privateContactLayout;
      View privateContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateContactLayout == null) {
        break missingId;
      }
      // Same checks as the member section, applied to the second included copy.
      AboutContactBinding binding_privateContactLayout = AboutContactBinding.bind(privateContactLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires rootView to be a CoordinatorLayout; any other root type fails with
      // ClassCastException even when all children exist.
      return new AboutActivityBinding((CoordinatorLayout) rootView, addressSectionTitle, addressText,
          addressTitle, gdprCMPButton, gdprSectionTitle, gdprTextLink, binding_memberContactLayout,
          moreAppsButton, moreAppsMessage, moreAppsTitle, binding_privateContactLayout, toolbar);
    }
    // Turns the numeric id into its resource name, of the form package:id/name, so the message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time when the layout and this binding disagree, instead of later when a field
    // would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
