/*
 * Holds typed references to the views of the card_yes_no_message layout: a ConstraintLayout root
 * containing a CardView, two MaterialButtons for the no and yes answers, and a MaterialTextView
 * message. inflate creates the view tree and delegates to bind. bind looks up each required child
 * by id and fails with the resource name of the first one not found, so any constructed binding
 * has all four children set.
 */
package ch.welnezo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.shared.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class CardYesNoMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView appRatingViewGroup;

  @NonNull
  public final MaterialButton buttonAnswerNo;

  @NonNull
  public final MaterialButton buttonAnswerYes;

  @NonNull
  public final MaterialTextView tvMessage;

  private CardYesNoMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView appRatingViewGroup, @NonNull MaterialButton buttonAnswerNo,
      @NonNull MaterialButton buttonAnswerYes, @NonNull MaterialTextView tvMessage) {
    this.rootView = rootView;
    this.appRatingViewGroup = appRatingViewGroup;
    this.buttonAnswerNo = buttonAnswerNo;
    this.buttonAnswerYes = buttonAnswerYes;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardYesNoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false so that it can supply layout
   * parameters. The view is added afterwards only when attachToParent is true, and in that case
   * parent must not be null, because addView is called on it.
   */
  @NonNull
  public static CardYesNoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_yes_no_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardYesNoMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Each lookup breaks out of this block on the first null. Children are therefore checked in
    // the order listed, and later ones are not looked up once one is missing.
    missingId: {
      id = R.id.appRatingViewGroup;
      CardView appRatingViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (appRatingViewGroup == null) {
        break missingId;
      }

      id = R.id.buttonAnswerNo;
      MaterialButton buttonAnswerNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnswerNo == null) {
        break missingId;
      }

      id = R.id.buttonAnswerYes;
      MaterialButton buttonAnswerYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnswerYes == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when all children are present.
      return new CardYesNoMessageBinding((ConstraintLayout) rootView, appRatingViewGroup,
          buttonAnswerNo, buttonAnswerYes, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
