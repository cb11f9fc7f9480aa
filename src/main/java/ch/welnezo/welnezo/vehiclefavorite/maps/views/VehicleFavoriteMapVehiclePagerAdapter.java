/*
 * Pager adapter that shows one inflated vehicle card per VehicleInfoUiModel. The
 * VehicleInfoViewHolder serves as the page key instead of the view, so destroyItem and
 * isViewFromObject unwrap the holder's itemView. Card clicks go to the listener only while the
 * holder has a model.
 */
package ch.welnezo.welnezo.vehiclefavorite.maps.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.vehiclefavorite.maps.uimodels.VehicleInfoUiModel;

import java.util.ArrayList;
import java.util.List;

class VehicleFavoriteMapVehiclePagerAdapter extends PagerAdapter {

    @NonNull
    private final List<VehicleInfoUiModel> dataItems;

    @NonNull
    private final IImageLoader imageLoader;

    @NonNull
    private final IVehicleFavoriteMapListener listener;

    VehicleFavoriteMapVehiclePagerAdapter(@NonNull final List<VehicleInfoUiModel> uiModels,
                                          @NonNull final IImageLoader imageLoader,
                                          @NonNull final IVehicleFavoriteMapListener listener) {
        // Copying fixes the page count at construction, so later changes to the caller's list do
        // not affect it.
        this.dataItems = new ArrayList<>(uiModels);
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return dataItems.size();
    }

    @Override
    public VehicleInfoViewHolder instantiateItem(ViewGroup container, int position) {
        final LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // Inflated without attaching to the container; the view is added explicitly once it is
        // bound.
        final View view = inflater.inflate(R.layout.item_vehicle_alternative, container, false);
        final VehicleInfoViewHolder holder = new VehicleInfoViewHolder(view, imageLoader);
        holder.bind(dataItems.get(position));
        container.addView(view);

        if (listener != null) {
            // Forwards the holder itself, so the listener can read the bound model.
            holder.itemView.setOnClickListener(v -> {
                if (holder.getUiModel() != null) {
                    listener.onClick(holder);
                }
            });
        }

        // The holder is the page key that the pager later passes back to destroyItem and
        // isViewFromObject.
        return holder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof VehicleInfoViewHolder) {
            container.removeView(((VehicleInfoViewHolder) object).itemView);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (object instanceof VehicleInfoViewHolder) {
            return ((VehicleInfoViewHolder) object).itemView.equals(view);
        }
        // Fallback for keys that are not holders: the page key is compared directly with the view.
        return view.equals(object);
    }
}
