/*
 * Shows the editable vehicle fields in a RecyclerView as one sorted list framed by a header and a
 * footer. bind loads the model's rows and adds the two marker items; a SortedList then keeps the
 * header first, the attributes in the fixed ATTRIBUTES_ORDER and the footer last, and its callback
 * sends the matching change notifications to this adapter. Each position gets a view type from
 * typeOf, which picks the holder: a number-input holder for IntegerItem rows, a selectable holder
 * for other attributes. Holders report taps, clears and typed numbers back through
 * OnEditingListener.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.views;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicleDataItem;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleDataUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.VehicleAttribute;
import ch.welnezo.welnezo.shared.views.PaddingViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EditingVehicleDataAdapter extends RecyclerView.Adapter {

    private static final int TYPE_UNKNOWN = -1;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ATTRIBUTE = 2;
    private static final int TYPE_ATTRIBUTE_INPUT = 3;
    private static final int TYPE_FOOTER = 4;

    /**
     * Marker objects recognised only by identity; they carry no data and are left out by getItems.
     */
    private final EditingVehicleDataUiModel.Item mHeader = new EditingVehicleDataUiModel.Item() { };
    private final EditingVehicleDataUiModel.Item mFooter = new EditingVehicleDataUiModel.Item() { };
    private final SortedList<EditingVehicleDataUiModel.Item> mItems = new SortedList<>(EditingVehicleDataUiModel.Item.class, new SortedListAdapterCallback<EditingVehicleDataUiModel.Item>(this) {
        @Override
        public int compare(EditingVehicleDataUiModel.Item o1, EditingVehicleDataUiModel.Item o2) {
            int ord1;
            int ord2;
            // Two attributes are ordered by their position in ATTRIBUTES_ORDER; a param not listed
            // there gets -1 and sorts before all listed ones.
            if (o1 instanceof VehicleAttribute && o2 instanceof VehicleAttribute) {
                ord1 = ATTRIBUTES_ORDER.indexOf(((VehicleAttribute) o1).param);
                ord2 = ATTRIBUTES_ORDER.indexOf(((VehicleAttribute) o2).param);
            } else {
                // Otherwise the view type decides: header (1) sorts before attributes (2 or 3),
                // which sort before the footer (4).
                ord1 = typeOf(o1);
                ord2 = typeOf(o2);
            }
            return ord1 - ord2;
        }

        @Override
        public boolean areItemsTheSame(EditingVehicleDataUiModel.Item o1, EditingVehicleDataUiModel.Item o2) {
            return EditingVehicleDataAdapter.this.areItemsTheSame(o1, o2);
        }

        @Override
        public boolean areContentsTheSame(EditingVehicleDataUiModel.Item o1, EditingVehicleDataUiModel.Item o2) {
            // Always false, so every replacement of an existing entry is reported as a change and
            // the row is rebound.
            return false;
        }
    });
    private final OnEditingListener mListener;

    public EditingVehicleDataUiModel uiModel;

    public EditingVehicleDataAdapter(OnEditingListener listener) {
        mListener = listener;
    }

    /**
     * Must run before the header is bound, since the header reads uiModel.title; any previous rows
     * are removed first.
     */
    public void bind(EditingVehicleDataUiModel uiModel) {
        this.uiModel = uiModel;
        mItems.clear();
        mItems.addAll(this.uiModel.items);
        mItems.add(mHeader);
        mItems.add(mFooter);
    }

    public void add(VehicleAttribute vehicleAttribute) {
        // An attribute whose param is already in the list compares equal and counts as the same
        // item, so the SortedList replaces that row instead of adding a second.
        mItems.add(vehicleAttribute);
    }

    public void notifyItemChanged(EditingVehicleDataUiModel.Item item) {
        notifyItemChanged(mItems.indexOf(item));
    }

    /**
     * Returns the attribute rows in their sorted order, without the header and footer markers.
     */
    public List<EditingVehicleDataUiModel.Item> getItems() {
        List<EditingVehicleDataUiModel.Item> res = new ArrayList<>(mItems.size());
        for (int i = 0; i < mItems.size(); i++) {
            EditingVehicleDataUiModel.Item item = mItems.get(i);
            if (item != mFooter && item != mHeader) {
                res.add(item);
            }
        }
        return res;
    }

    public interface OnEditingListener {
        void onSelect(VehicleAttribute uiModel);

        void onClear(VehicleAttribute uiModel);

        void onAttributeChanged(VehicleAttribute.IntegerItem uiModel, int value);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(parent);
            case TYPE_ATTRIBUTE:
                return new SelectableViewHolder(parent, mListener);
            case TYPE_ATTRIBUTE_INPUT:
                return new InputViewHolder(parent, mListener);
            case TYPE_FOOTER:
                return new PaddingViewHolder(parent, R.dimen.vertical_margin);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Row holders take the item itself; the header holder takes only the model's title.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(mItems.get(position));
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(uiModel.title);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return typeOf(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Identity checks come first because the markers are plain Item instances; IntegerItem is
     * tested before VehicleAttribute since it is a subclass.
     */
    private int typeOf(EditingVehicleDataUiModel.Item item) {
        if (item == mHeader)
            return TYPE_HEADER;
        if (item == mFooter)
            return TYPE_FOOTER;

        if (item instanceof VehicleAttribute.IntegerItem)
            return TYPE_ATTRIBUTE_INPUT;
        else if (item instanceof VehicleAttribute)
            return TYPE_ATTRIBUTE;

        return TYPE_UNKNOWN;
    }

    private boolean areItemsTheSame(EditingVehicleDataUiModel.Item o1, EditingVehicleDataUiModel.Item o2) {
        if (o1 instanceof VehicleAttribute && o2 instanceof VehicleAttribute) {
            // Rows with the same param are one entry, even when they are different objects.
            return ((VehicleAttribute) o1).param == ((VehicleAttribute) o2).param;
        }

        // Non-attribute items match by type, so the header matches only the header and the footer
        // only the footer.
        return typeOf(o1) == typeOf(o2);
    }

    public interface ItemViewHolder {
        void bind(EditingVehicleDataUiModel.Item uiModel);
    }

    /**
     * Sort order of the attribute rows; the index of each param here is the key used by compare.
     */
    private static final List<EditingVehicleDataItem> ATTRIBUTES_ORDER = Arrays.asList(
            EditingVehicleDataItem.CONDITION_TYPE, EditingVehicleDataItem.INTERIOR_COLOR, EditingVehicleDataItem.SEATS,
            EditingVehicleDataItem.PRICE_NEW, EditingVehicleDataItem.DATE_OF_LAST_INSPECTION, EditingVehicleDataItem.WARRANTY);
}
