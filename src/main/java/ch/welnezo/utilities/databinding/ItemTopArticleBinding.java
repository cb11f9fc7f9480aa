/*
 * Gives typed access to the item_top_article card, a MaterialCardView with a photo ImageView, a
 * title and a content text. bind resolves the three children in a fixed order and returns a
 * binding only when all are present; otherwise it throws naming the first id it could not find.
 */
package ch.welnezo.utilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.utilities.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemTopArticleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivArticlePhoto;

  @NonNull
  public final MaterialTextView textArticleContent;

  @NonNull
  public final MaterialTextView textArticleTitle;

  private ItemTopArticleBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivArticlePhoto, @NonNull MaterialTextView textArticleContent,
      @NonNull MaterialTextView textArticleTitle) {
    this.rootView = rootView;
    this.ivArticlePhoto = ivArticlePhoto;
    this.textArticleContent = textArticleContent;
    this.textArticleTitle = textArticleTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The false passed to inflate makes it return the card root for bind; a null parent with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static ItemTopArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is photo, content, title; e.g. if both content and title are missing, only
    // text_article_content is reported.
    missingId: {
      id = R.id.iv_article_photo;
      ImageView ivArticlePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivArticlePhoto == null) {
        break missingId;
      }

      id = R.id.text_article_content;
      MaterialTextView textArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (textArticleContent == null) {
        break missingId;
      }

      id = R.id.text_article_title;
      MaterialTextView textArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textArticleTitle == null) {
        break missingId;
      }

      // Reached only with all three views found; the cast throws ClassCastException unless the
      // root is a MaterialCardView.
      return new ItemTopArticleBinding((MaterialCardView) rootView, ivArticlePhoto,
          textArticleContent, textArticleTitle);
    }
    // getResourceName gives a package:id/name string such as one ending in :id/iv_article_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
