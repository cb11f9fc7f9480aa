/*
 * Inflates vehicle_search_model_content without a parent and fetches its list view and recycler
 * view through findViewById on the new root. inflate is the only way to create it.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

/** Binds vehicle_search_model_content: the model list and the search result list. */
public final class VehicleSearchModelContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RecyclerView recyclerView;

  private VehicleSearchModelContentBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // Neither lookup is checked, so a layout without one of these ids leaves that field null.
    listView = rootView.findViewById(R.id.listView);
    recyclerView = rootView.findViewById(R.id.recyclerView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleSearchModelContentBinding inflate(@NonNull LayoutInflater inflater) {
    return new VehicleSearchModelContentBinding(inflater.inflate(R.layout.vehicle_search_model_content, null, false));
  }
}
