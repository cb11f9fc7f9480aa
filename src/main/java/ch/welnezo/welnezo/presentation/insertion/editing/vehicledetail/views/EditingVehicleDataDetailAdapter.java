/*
 * Adapter for the vehicle data list. It shows a title header, the model's property rows, its extra
 * rows and a padding footer, kept in a SortedList that orders rows by type alone. The header and
 * footer are private placeholder items recognised by reference, and getItems strips them before
 * handing rows back to callers. Property and extra rows report checkbox changes to the
 * OnEditingListener passed to the constructor.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.views;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.EditingVehicleDataDetailUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.VehicleExtra;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.VehicleProperty;
import ch.welnezo.welnezo.shared.views.PaddingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EditingVehicleDataDetailAdapter extends RecyclerView.Adapter {

    private static final int TYPE_UNKNOWN = -1;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_PROPERTY = 2;
    private static final int TYPE_EXTRA = 3;
    private static final int TYPE_FOOTER = 4;

    /**
     * The header and footer placeholders carry no data and are matched only by identity in typeOf.
     * The header row takes its text from uiModel.title.
     */
    private final EditingVehicleDataDetailUiModel.Item mHeader = new EditingVehicleDataDetailUiModel.Item() {
    };

    private final EditingVehicleDataDetailUiModel.Item mFooter = new EditingVehicleDataDetailUiModel.Item() {
    };

    /**
     * Set by bind; onBindViewHolder reads its title for the header row, so bind must run before
     * that row is bound.
     */
    public EditingVehicleDataDetailUiModel uiModel;

    @NonNull
    private final SortedList<EditingVehicleDataDetailUiModel.Item> mItems = new SortedList<>(
            EditingVehicleDataDetailUiModel.Item.class,
            new SortedListAdapterCallback<EditingVehicleDataDetailUiModel.Item>(this) {
                @Override
                public int compare(EditingVehicleDataDetailUiModel.Item item1, EditingVehicleDataDetailUiModel.Item item2) {
                    // Orders by row type only: header 1, property 2, extra 3, footer 4. For
                    // example, a property against an extra gives 2 - 3 = -1, so properties come
                    // first. Items of the same type compare as equal, so this gives no order among
                    // them.
                    return (typeOf(item1) - typeOf(item2));
                }

                @Override
                public boolean areItemsTheSame(EditingVehicleDataDetailUiModel.Item item1, EditingVehicleDataDetailUiModel.Item item2) {
                    return EditingVehicleDataDetailAdapter.this.areItemsTheSame(item1, item2);
                }

                @Override
                public boolean areContentsTheSame(EditingVehicleDataDetailUiModel.Item oldItem, EditingVehicleDataDetailUiModel.Item newItem) {
                    // Always false, so when an item matching an existing one is added, SortedList
                    // reports it as changed and the row is rebound.
                    return false;
                }
            });

    @NonNull
    private final OnEditingListener mListener;

    public EditingVehicleDataDetailAdapter(@NonNull OnEditingListener listener) {
        mListener = listener;
    }

    public void bind(@NonNull EditingVehicleDataDetailUiModel uiModel) {
        this.uiModel = uiModel;
        // Clearing first rebuilds the list from the new model rather than merging with the old
        // rows.
        mItems.clear();
        mItems.addAll(this.uiModel.items);
        mItems.add(mHeader);
        mItems.add(mFooter);
    }

    public void notifyItemChanged(@NonNull EditingVehicleDataDetailUiModel.Item item) {
        // SortedList finds the position with compare and then areItemsTheSame. A property or extra
        // with the same title is therefore found even if it is a different object.
        int position = mItems.indexOf(item);
        notifyItemChanged(position);
    }

    @NonNull
    public List<EditingVehicleDataDetailUiModel.Item> getItems() {
        // Walks the list in sorted order, so the result holds properties before extras.
        List<EditingVehicleDataDetailUiModel.Item> items = new ArrayList<>(mItems.size());

        for (int i = 0; i < mItems.size(); i++) {

            EditingVehicleDataDetailUiModel.Item item = mItems.get(i);

            if (item != mFooter && item != mHeader) {
                items.add(item);
            }
        }

        return items;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        switch (type) {
            case TYPE_HEADER:
                return new HeaderViewHolder(parent);
            case TYPE_PROPERTY:
                return new PropertyViewHolder(parent, mListener);
            case TYPE_EXTRA:
                return new ExtraViewHolder(parent, mListener);
            case TYPE_FOOTER:
                return new PaddingViewHolder(parent, R.dimen.vertical_margin);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer's padding holder is neither type, so it gets no binding.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(mItems.get(position));
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(uiModel.title);
        }
    }

    @Override
    public int getItemViewType(int position) {
        EditingVehicleDataDetailUiModel.Item item = mItems.get(position);
        return typeOf(item);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private int typeOf(EditingVehicleDataDetailUiModel.Item item) {
        if (item == mHeader)
            return TYPE_HEADER;
        if (item == mFooter)
            return TYPE_FOOTER;
        if (item instanceof VehicleProperty)
            return TYPE_PROPERTY;
        if (item instanceof VehicleExtra)
            return TYPE_EXTRA;
        return TYPE_UNKNOWN;
    }

    private boolean areItemsTheSame(EditingVehicleDataDetailUiModel.Item item1, EditingVehicleDataDetailUiModel.Item item2) {
        // Properties and extras are matched by title with TextUtils.equals, where two null titles
        // count as equal. Any other pair, such as header with header, matches when their types are
        // equal.
        if (item1 instanceof VehicleProperty && item2 instanceof VehicleProperty) {
            return TextUtils.equals(((VehicleProperty) item1).title, ((VehicleProperty) item2).title);
        }
        if (item1 instanceof VehicleExtra && item2 instanceof VehicleExtra) {
            return TextUtils.equals(((VehicleExtra) item1).title, ((VehicleExtra) item2).title);
        }

        return (typeOf(item1) == typeOf(item2));
    }

    /**
     * Called by the row holders only when the user's check differs from the item's stored
     * isChecked.
     */
    public interface OnEditingListener {
        void onPropertyChanged(@NonNull VehicleProperty property, boolean isChecked);

        void onExtraChanged(@NonNull VehicleExtra extra, boolean isChecked);
    }

    /**
     * Rows that bind from the list item itself, unlike the header, which binds from the model
     * title.
     */
    public interface ItemViewHolder {
        void bind(@NonNull EditingVehicleDataDetailUiModel.Item item);
    }

}
