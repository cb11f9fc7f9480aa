/*
 * Gives typed access to the item_advice row, a LinearLayout holding a title, a content text and an
 * icon. inflate creates the row and passes its root to bind, which finds the three children in
 * order and returns a binding only when all exist, otherwise throws naming the first missing id.
 */
package ch.welnezo.utilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.utilities.R;

import com.google.android.material.textview.MaterialTextView;

public final class ItemAdviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView adviceContent;

  @NonNull
  public final MaterialTextView adviceTitle;

  @NonNull
  public final ImageView iconAdvice;

  private ItemAdviceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView adviceContent, @NonNull MaterialTextView adviceTitle,
      @NonNull ImageView iconAdvice) {
    this.rootView = rootView;
    this.adviceContent = adviceContent;
    this.adviceTitle = adviceTitle;
    this.iconAdvice = iconAdvice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The false passed to inflate keeps the returned view as the row root for bind; with
   * attachToParent true, parent must not be null because addView is called on it.
   */
  @NonNull
  public static ItemAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Check order is advice_content, advice_title, icon_advice; the first absent one is the only
    // id reported.
    missingId: {
      id = R.id.advice_content;
      MaterialTextView adviceContent = ViewBindings.findChildViewById(rootView, id);
      if (adviceContent == null) {
        break missingId;
      }

      id = R.id.advice_title;
      MaterialTextView adviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (adviceTitle == null) {
        break missingId;
      }

      id = R.id.icon_advice;
      ImageView iconAdvice = ViewBindings.findChildViewById(rootView, id);
      if (iconAdvice == null) {
        break missingId;
      }

      // All three children were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemAdviceBinding((LinearLayout) rootView, adviceContent, adviceTitle, iconAdvice);
    }
    // getResourceName turns the failing id into package:id/name, e.g. one ending in
    // :id/icon_advice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
