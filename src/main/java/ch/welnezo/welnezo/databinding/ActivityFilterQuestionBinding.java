/*
 * Binds the activity_filter_question layout: a ConstraintLayout root holding header and question
 * texts, a RecyclerView of options, clear and skip buttons, a progress bar, a guideline, and a
 * LinearLayout group with two texts. inflate builds the tree and hands it to bind. bind looks up
 * ten descendants by id in a fixed order and throws a NullPointerException naming the first one
 * absent. It then reuses the root itself as vgContent.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class ActivityFilterQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clearOptions;

  /**
   * A Guideline is a view in the hierarchy, so it is found and required like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView propHeader;

  @NonNull
  public final TextView propOptions;

  @NonNull
  public final LinearLayout propVg;

  @NonNull
  public final TextView question;

  @NonNull
  public final RecyclerView questionOptions;

  @NonNull
  public final Button skipQuestionButton;

  /**
   * Not looked up by id: bind assigns the root here, so changing vgContent's layout properties
   * changes the whole screen's root.
   */
  @NonNull
  public final ConstraintLayout vgContent;

  private ActivityFilterQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button clearOptions, @NonNull Guideline guideline, @NonNull TextView header,
      @NonNull ProgressBar progressBar, @NonNull TextView propHeader,
      @NonNull TextView propOptions, @NonNull LinearLayout propVg, @NonNull TextView question,
      @NonNull RecyclerView questionOptions, @NonNull Button skipQuestionButton,
      @NonNull ConstraintLayout vgContent) {
    this.rootView = rootView;
    this.clearOptions = clearOptions;
    this.guideline = guideline;
    this.header = header;
    this.progressBar = progressBar;
    this.propHeader = propHeader;
    this.propOptions = propOptions;
    this.propVg = propVg;
    this.question = question;
    this.questionOptions = questionOptions;
    this.skipQuestionButton = skipQuestionButton;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches with addView only on request; attachToParent true
    // with a null parent would fail there.
    View root = inflater.inflate(R.layout.activity_filter_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out leaves id at the first missing view; the return inside runs only when all ten
    // lookups succeed.
    missingId: {
      // Resource ids use snake_case, e.g. clear_options, while the fields use camelCase, e.g.
      // clearOptions; renaming one does not rename the other.
      id = R.id.clear_options;
      Button clearOptions = ViewBindings.findChildViewById(rootView, id);
      if (clearOptions == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.prop_header;
      TextView propHeader = ViewBindings.findChildViewById(rootView, id);
      if (propHeader == null) {
        break missingId;
      }

      id = R.id.prop_options;
      TextView propOptions = ViewBindings.findChildViewById(rootView, id);
      if (propOptions == null) {
        break missingId;
      }

      id = R.id.prop_vg;
      LinearLayout propVg = ViewBindings.findChildViewById(rootView, id);
      if (propVg == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_options;
      RecyclerView questionOptions = ViewBindings.findChildViewById(rootView, id);
      if (questionOptions == null) {
        break missingId;
      }

      id = R.id.skip_question_button;
      Button skipQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (skipQuestionButton == null) {
        break missingId;
      }

      // The root itself serves as vgContent, so a root of another type fails here with
      // ClassCastException after all lookups have passed.
      ConstraintLayout vgContent = (ConstraintLayout) rootView;

      // The same root object is passed twice, as rootView and as vgContent.
      return new ActivityFilterQuestionBinding((ConstraintLayout) rootView, clearOptions, guideline,
          header, progressBar, propHeader, propOptions, propVg, question, questionOptions,
          skipQuestionButton, vgContent);
    }
    // Converts the failing numeric id into its resource name, such as the name for
    // question_options, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
