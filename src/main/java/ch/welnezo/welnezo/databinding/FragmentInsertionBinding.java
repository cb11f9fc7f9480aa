/*
 * Holds typed references to the views of the fragment_insertion layout so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller that already has an
 * inflated root can call bind directly. bind resolves all twelve child views by id in a fixed
 * order and stops at the first one that is absent, throwing with that id's resource name. An
 * instance exists only when every lookup succeeded, and its fields are final and set once in the
 * private constructor.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentInsertionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the layout's
   * top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityContainer;

  @NonNull
  public final MaterialTextView dateTitle;

  @NonNull
  public final ScrollView insertionScrollView;

  @NonNull
  public final MaterialButton mobileWebLink;

  @NonNull
  public final TextInputEditText monthInput;

  @NonNull
  public final TextInputLayout monthLayout;

  @NonNull
  public final ExtendedFloatingActionButton next;

  @NonNull
  public final TextInputEditText typeInput;

  @NonNull
  public final TextInputLayout typeLayout;

  @NonNull
  public final MaterialTextView withDocument;

  @NonNull
  public final TextInputEditText yearInput;

  @NonNull
  public final TextInputLayout yearLayout;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * bind's null check.
   */
  private FragmentInsertionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityContainer, @NonNull MaterialTextView dateTitle,
      @NonNull ScrollView insertionScrollView, @NonNull MaterialButton mobileWebLink,
      @NonNull TextInputEditText monthInput, @NonNull TextInputLayout monthLayout,
      @NonNull ExtendedFloatingActionButton next, @NonNull TextInputEditText typeInput,
      @NonNull TextInputLayout typeLayout, @NonNull MaterialTextView withDocument,
      @NonNull TextInputEditText yearInput, @NonNull TextInputLayout yearLayout) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.dateTitle = dateTitle;
    this.insertionScrollView = insertionScrollView;
    this.mobileWebLink = mobileWebLink;
    this.monthInput = monthInput;
    this.monthLayout = monthLayout;
    this.next = next;
    this.typeInput = typeInput;
    this.typeLayout = typeLayout;
    this.withDocument = withDocument;
    this.yearInput = yearInput;
    this.yearLayout = yearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsertionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no parent supplies LayoutParams, so the inflated root keeps
    // only what the layout itself declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsertionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated root rather than the
    // parent; the parent is used only to build matching LayoutParams, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_insertion, parent, false);
    // If attachToParent is true the parent must not be null, or addView throws
    // NullPointerException before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the returned object refers to views that are
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInsertionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps past the return to the throw below, and id is assigned before each lookup,
    // so after a break it names the view that was not found.
    missingId: {
      id = R.id.activity_container;
      // For example, if the layout has activity_container but lacks date_title, the second check
      // breaks with id set to R.id.date_title, and none of the later views are looked up.
      LinearLayout activityContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityContainer == null) {
        break missingId;
      }

      id = R.id.date_title;
      MaterialTextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.insertion_scroll_view;
      ScrollView insertionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (insertionScrollView == null) {
        break missingId;
      }

      id = R.id.mobile_web_link;
      MaterialButton mobileWebLink = ViewBindings.findChildViewById(rootView, id);
      if (mobileWebLink == null) {
        break missingId;
      }

      id = R.id.month_input;
      TextInputEditText monthInput = ViewBindings.findChildViewById(rootView, id);
      if (monthInput == null) {
        break missingId;
      }

      id = R.id.month_layout;
      TextInputLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.next;
      ExtendedFloatingActionButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.type_input;
      TextInputEditText typeInput = ViewBindings.findChildViewById(rootView, id);
      if (typeInput == null) {
        break missingId;
      }

      id = R.id.type_layout;
      TextInputLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.with_document;
      MaterialTextView withDocument = ViewBindings.findChildViewById(rootView, id);
      if (withDocument == null) {
        break missingId;
      }

      id = R.id.year_input;
      TextInputEditText yearInput = ViewBindings.findChildViewById(rootView, id);
      if (yearInput == null) {
        break missingId;
      }

      id = R.id.year_layout;
      TextInputLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed; a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new FragmentInsertionBinding((ConstraintLayout) rootView, activityContainer, dateTitle,
          insertionScrollView, mobileWebLink, monthInput, monthLayout, next, typeInput, typeLayout,
          withDocument, yearInput, yearLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // ch.welnezo.welnezo:id/date_title, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
