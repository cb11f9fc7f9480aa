/*
 * Supplies one holder per alternative vehicle from a list, all built with the same layout, image
 * loader and typefaces. The list is held by reference, so changes to it reach the screen only
 * after the adapter is notified. VehicleAlternativeLayout calls its create and bind methods
 * directly rather than through a RecyclerView.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleAlternativeItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.views.VehicleAlternativeViewHolder;

import java.util.List;

public class VehicleAlternativeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private final List<IVehicleAlternativeItemViewModel> mObjects;
	private final IImageLoader mImageLoader;
	private final Typefaces mTypefaces;

	VehicleAlternativeAdapter(List<IVehicleAlternativeItemViewModel> objects, IImageLoader imageLoader, Typefaces typefaces) {
		mObjects = objects;
		mImageLoader = imageLoader;
		mTypefaces = typefaces;
	}

	@Override
	public VehicleAlternativeViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
		return new VehicleAlternativeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_detail_item_alternative, parent, false), mImageLoader, mTypefaces);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The check only guards the cast, because every holder this adapter creates is a
		// VehicleAlternativeViewHolder.
		if (holder instanceof VehicleAlternativeViewHolder) {
			((VehicleAlternativeViewHolder) holder).bind(this.mObjects.get(position));
		}
	}

	@Override
	public int getItemCount() {
		// Item count follows the list's size at the moment of the call.
		return mObjects.size();
	}

}
