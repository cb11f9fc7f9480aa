/*
 * Binds the vehicle_item_similar layout, a LinearLayout root with a title, a MaterialButton named
 * link and a RecyclerView named recycler. inflate creates the tree and passes it to bind; bind
 * resolves all three children and throws if any is missing, so the fields are always set on a
 * finished instance.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.vehicledetailfeature.R;

import com.google.android.material.button.MaterialButton;

public final class VehicleItemSimilarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton link;

  /**
   * No adapter or layout manager is attached here; whoever uses the binding must set them.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private VehicleItemSimilarBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton link,
      @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.link = link;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent ends in a NullPointerException from addView; otherwise
   * parent is only used for layout params.
   */
  @NonNull
  public static VehicleItemSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_item_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemSimilarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Children are searched in the order link, recycler, title; if both recycler and title are
    // absent, only recycler is reported because the break happens at the first failure.
    missingId: {
      id = R.id.link;
      MaterialButton link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new VehicleItemSimilarBinding((LinearLayout) rootView, link, recycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
