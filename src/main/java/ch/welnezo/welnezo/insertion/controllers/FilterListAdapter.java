/*
 * Shows candidate vehicles between a fixed header row and a fixed trailing row that offers a
 * manual fallback. Positions are offset by one: position 0 is the header, positions 1 to n map to
 * vehicles.get(position - 1), and position n + 1 is the web-link row, so there are always two rows
 * even with no vehicles. Every row's text comes from the view model's localize method. The
 * web-link button calls requestOpenMobileWeb on the view model, and a vehicle's next button
 * reports the zero-based vehicle index to the registered OnItemSelectedListener.
 */
package ch.welnezo.welnezo.insertion.controllers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.FilterHeaderBinding;
import ch.welnezo.welnezo.databinding.FilterVehicleItemBinding;
import ch.welnezo.welnezo.databinding.FilterWebLinkBinding;
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionFilterViewModel;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.vehicle.models.EurotaxVehicle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FilterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemSelectedListener listener;
    private final List<EurotaxVehicle> vehicles = new ArrayList<>();
    private final IInsertionFilterViewModel viewModel;

    public FilterListAdapter(IInsertionFilterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's
     * collection are not shown. The full refresh is needed because the web-link row's position
     * moves with the list size.
     */
    public void setVehicles(Collection<EurotaxVehicle> eurotaxVehicles) {
        vehicles.clear();
        vehicles.addAll(eurotaxVehicles);
        notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Releases the reference held for vehicle clicks.
     */
    public void clearListener() {
        this.listener = null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType. Any type other than header or item falls
        // through to the web-link layout.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_vehicle_item, parent, false);
            return new VehicleSummaryViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_web_link, parent, false);
            return new WebLinkViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class. Click handlers are set again on every bind because recycled
        // holders may previously have shown another row.
        if (holder instanceof WebLinkViewHolder) {
            WebLinkViewHolder webViewHolder = (WebLinkViewHolder) holder;
            webViewHolder.bind();
            webViewHolder.manualButton.setOnClickListener(view -> viewModel.requestOpenMobileWeb());
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.bind();
        } else {
            VehicleSummaryViewHolder itemViewHolder = (VehicleSummaryViewHolder) holder;
            // Removes the header offset, so adapter position 1 shows vehicles.get(0).
            itemViewHolder.bind(vehicles.get(position - 1));
            itemViewHolder.nextButton.setOnClickListener(view -> {
                // The position is read when the click happens, not when the row was bound, so it
                // matches the row's current place. For example, adapter position 3 reports vehicle
                // index 2.
                int itemIndex = holder.getBindingAdapterPosition() - 1;
                listener.onItemSelected(itemIndex);
            });

        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 vehicles give 5 rows (header, three vehicles, web link), and an empty
        // list gives 2.
        return vehicles.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == vehicles.size() + 1) {
            return TYPE_WEB_LINK;
        }
        return TYPE_ITEM;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    /**
     * These values are shared by getItemViewType and onCreateViewHolder and must stay distinct.
     */
    private final static int TYPE_HEADER = 0;
    private final static int TYPE_ITEM = 1;
    private final static int TYPE_WEB_LINK = 2;

    /**
     * Declared as an inner class so that bind can reach the adapter's viewModel for localized
     * labels. nextButton is public so the adapter can attach its click handler.
     */
    final class VehicleSummaryViewHolder extends RecyclerView.ViewHolder {
        private final FilterVehicleItemBinding viewBinding;
        public final TextView nextButton;

        VehicleSummaryViewHolder(View view) {
            super(view);

            viewBinding = FilterVehicleItemBinding.bind(view);

            nextButton = viewBinding.nextButton;
        }

        private void bind(EurotaxVehicle eurotaxVehicle) {
            // The title is the make's text in title case followed by the version, separated by a
            // space.
            String titleProps = String.format("%s %s", StringUtil.toTitleCase(eurotaxVehicle.make.text), eurotaxVehicle.version);

            // Builds four localized "label: value" pairs joined by " / " (horsepower, doors,
            // transmission, fuel type), looking the labels up again on each bind.
            String details = String.format("%s: %s / %s: %s / %s: %s / %s: %s",
                    viewModel.localize("search.rowtitle.hp"),eurotaxVehicle.hp,
                    viewModel.localize("search.rowtitle.doors"), eurotaxVehicle.doors,
                    viewModel.localize("search.rowtitle.transmission"), eurotaxVehicle.transmissionType.text,
                    viewModel.localize("search.rowtitle.fueltype"), eurotaxVehicle.fuelType.text);
            viewBinding.vehicleProps.setText(details);
            viewBinding.variantName.setText(titleProps);
            viewBinding.nextButton.setText(viewModel.localize("insertion.filterlanding.next"));
        }
    }

    final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final FilterHeaderBinding viewBinding;
        public HeaderViewHolder(@NonNull View view) {
            super(view);
            viewBinding = FilterHeaderBinding.bind(view);
        }

        private void bind() {
            viewBinding.headerText.setText(viewModel.localize("insertion.filterlist.header"));
        }
    }

    final class WebLinkViewHolder extends RecyclerView.ViewHolder {
        private final FilterWebLinkBinding viewBinding;
        public final TextView manualButton;

        public WebLinkViewHolder(@NonNull View view) {
            super(view);
            viewBinding = FilterWebLinkBinding.bind(view);
            manualButton = viewBinding.manualButton;

        }

        private void bind() {
            viewBinding.manualButton.setText(viewModel.localize("insertion.filterlist.manual"));
            viewBinding.notFoundMessage.setText(viewModel.localize("insertion.filterlist.notfound"));
        }
    }
}
