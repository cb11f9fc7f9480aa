/*
 * Binds the searchjobs_item card, a CardView root with a title, a criterion list, a more-criteria
 * text, a separator, a bottom row, and delete and search buttons. Inflation ends in bind, which
 * finds each child by ID in a fixed order. The holder is built only when all seven are found; the
 * first missing one stops the search and is reported by its resource name.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

import com.google.android.material.button.MaterialButton;

public final class SearchjobsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final RecyclerView rvCriterion;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final View separateLine;

  @NonNull
  public final TextView txtMoreCriteria;

  @NonNull
  public final TextView txtTitle;

  private SearchjobsItemBinding(@NonNull CardView rootView, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView deleteButton, @NonNull RecyclerView rvCriterion,
      @NonNull MaterialButton searchButton, @NonNull View separateLine,
      @NonNull TextView txtMoreCriteria, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.deleteButton = deleteButton;
    this.rvCriterion = rvCriterion;
    this.searchButton = searchButton;
    this.separateLine = separateLine;
    this.txtMoreCriteria = txtMoreCriteria;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchjobsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchjobsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns this layout's root, which bind needs as its CardView,
    // rather than the parent. The parent still gives layout parameters, and attaching happens
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.searchjobs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchjobsItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both deleteButton and txtTitle
      // are absent, the exception names deleteButton and the later children are never searched.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
      if (bottomLayout == null) {
        id = R.id.bottomLayout;
        break missingId;
      }
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, R.id.deleteButton);
      if (deleteButton == null) {
        id = R.id.deleteButton;
        break missingId;
      }
      RecyclerView rvCriterion = ViewBindings.findChildViewById(rootView, R.id.rvCriterion);
      if (rvCriterion == null) {
        id = R.id.rvCriterion;
        break missingId;
      }
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, R.id.searchButton);
      if (searchButton == null) {
        id = R.id.searchButton;
        break missingId;
      }
      // separateLine is held as a plain View, so any view class with this ID passes. For the other
      // lookups, a view with a matching ID but a different class throws ClassCastException at the
      // typed assignment.
      View separateLine = ViewBindings.findChildViewById(rootView, R.id.separateLine);
      if (separateLine == null) {
        id = R.id.separateLine;
        break missingId;
      }
      TextView txtMoreCriteria = ViewBindings.findChildViewById(rootView, R.id.txtMoreCriteria);
      if (txtMoreCriteria == null) {
        id = R.id.txtMoreCriteria;
        break missingId;
      }
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        id = R.id.txtTitle;
        break missingId;
      }
      return new SearchjobsItemBinding((CardView) rootView, bottomLayout, deleteButton, rvCriterion,
          searchButton, separateLine, txtMoreCriteria, txtTitle);
    }
    // Turns the numeric ID into its resource name, such as package:id/txtTitle, so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
