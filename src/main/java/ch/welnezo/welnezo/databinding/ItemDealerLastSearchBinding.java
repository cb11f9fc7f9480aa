/*
 * Turns the item_dealer_last_search layout into a holder with one typed field per view. The layout
 * is a CardView with a delete button, a run-search button, a favourite image, a criteria list and
 * a divider line. inflate builds the views and passes the root to bind, or a caller can use bind
 * on a view tree it already has. bind looks up each child by id and stops at the first one it
 * cannot find, so a holder is only built once all five exist and no field is ever null.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

import com.google.android.material.button.MaterialButton;

public final class ItemDealerLastSearchBinding implements ViewBinding {
  /**
   * The same object bind was given, cast to CardView; getRoot returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final MaterialButton btnExecuteSearch;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final RecyclerView rvCriterion;

  @NonNull
  public final View separateLine;

  private ItemDealerLastSearchBinding(@NonNull CardView rootView, @NonNull ImageButton btnDelete,
      @NonNull MaterialButton btnExecuteSearch, @NonNull ImageView imgFavorite,
      @NonNull RecyclerView rvCriterion, @NonNull View separateLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnExecuteSearch = btnExecuteSearch;
    this.imgFavorite = imgFavorite;
    this.rvCriterion = rvCriterion;
    this.separateLine = separateLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until some code
   * adds it to one.
   */
  @NonNull
  public static ItemDealerLastSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerLastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // and the attaching is done by hand below. That way bind always gets the layout's own root.
    // With attachToParent true, parent must not be null, or the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_dealer_last_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealerLastSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btnDelete;
      // The lookups run in this order, and the first missing id is the one reported. If
      // imgFavorite and rvCriterion were both absent, id would hold R.id.imgFavorite at the break,
      // so only imgFavorite would be named.
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnExecuteSearch;
      MaterialButton btnExecuteSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnExecuteSearch == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.rvCriterion;
      RecyclerView rvCriterion = ViewBindings.findChildViewById(rootView, id);
      if (rvCriterion == null) {
        break missingId;
      }

      id = R.id.separateLine;
      View separateLine = ViewBindings.findChildViewById(rootView, id);
      if (separateLine == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws ClassCastException if rootView is not a
      // CardView.
      return new ItemDealerLastSearchBinding((CardView) rootView, btnDelete, btnExecuteSearch,
          imgFavorite, rvCriterion, separateLine);
    }
    // getResourceName turns the numeric id held at the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
