/*
 * Row with a single checkbox for one vehicle extra. bind shows the extra's title and isChecked
 * state. When the user sets the box to a value that differs from the stored one, the change goes
 * to the listener's onExtraChanged.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.EditingVehicleDataDetailUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.VehicleExtra;

class ExtraViewHolder extends RecyclerView.ViewHolder implements EditingVehicleDataDetailAdapter.ItemViewHolder {

    @NonNull
    private final CheckBox checkableView;

    @NonNull
    private final EditingVehicleDataDetailAdapter.OnEditingListener mListener;

    /**
     * Null until the first bind with an extra; the check listener ignores changes before then.
     */
    @Nullable
    private VehicleExtra mUiModel;

    ExtraViewHolder(ViewGroup parent, @NonNull EditingVehicleDataDetailAdapter.OnEditingListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.editing_vehicledata_checkable, parent, false));

        mListener = listener;

        checkableView = itemView.findViewById(R.id.checkableView);

        // setChecked in bind also fires this listener. Because the box then matches
        // mUiModel.isChecked, that programmatic change is not reported.
        checkableView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mUiModel != null && (isChecked != mUiModel.isChecked)) {
                mListener.onExtraChanged(mUiModel, isChecked);
            }
        });
    }

    @Override
    public void bind(@NonNull EditingVehicleDataDetailUiModel.Item item) {

        // Any item that is not an extra is ignored and the row keeps its previous extra. mUiModel
        // is assigned before setChecked, so the listener compares against the new item, not the
        // one this recycled row last showed.
        if (item instanceof VehicleExtra) {
            VehicleExtra uiModel = (VehicleExtra) item;
            mUiModel = uiModel;
            checkableView.setText(mUiModel.title);
            checkableView.setChecked(mUiModel.isChecked);
        }
    }

}
