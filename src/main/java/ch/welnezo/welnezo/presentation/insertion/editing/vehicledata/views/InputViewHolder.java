/*
 * Shows a number row in a text input and reports edits. bind copies hint, text and error from an
 * IntegerItem. The text watcher sends each changed integer to the listener together with the bound
 * model. The two share mUiModel, which bind sets only after the text is in place.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.EditingVehicledataInputBinding;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleDataUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.VehicleAttribute;
import ch.welnezo.welnezo.presentation.insertion.editing.views.IntegerTextWatcher;

/** A number row (seats, new price): each edit goes to the listener. */
class InputViewHolder extends RecyclerView.ViewHolder implements EditingVehicleDataAdapter.ItemViewHolder {
    private final EditingVehicledataInputBinding viewBinding;
    private VehicleAttribute.IntegerItem mUiModel;

    InputViewHolder(ViewGroup parent, EditingVehicleDataAdapter.OnEditingListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.editing_vehicledata_input, parent, false));
        viewBinding = EditingVehicledataInputBinding.bind(itemView);
        // The watcher is attached once in the constructor and stays attached as the holder is
        // reused for other rows, so it always reads the current mUiModel.
        viewBinding.textInputEditText.addTextChangedListener(new IntegerTextWatcher(viewBinding.textInputEditText) {
            @Override
            public void onChanged(int value) {
                // null while binding, so the bound text is not reported back as an edit
                if (mUiModel != null && mUiModel.value != value) {
                    // A value equal to the model's current value is not reported, so retyping the
                    // same number sends no change.
                    listener.onAttributeChanged(mUiModel, value);
                }
            }
        });
    }

    @Override
    public void bind(EditingVehicleDataUiModel.Item item) {
        // Items of any other type are ignored, and the holder keeps its previous state.
        if (item instanceof VehicleAttribute.IntegerItem) {
            mUiModel = null;
            VehicleAttribute.IntegerItem uiModel = (VehicleAttribute.IntegerItem) item;
            viewBinding.textInputLayout.setHint(uiModel.title);
            // The text is set only when it differs, so rebinding the row being typed in does not
            // replace the text or move the cursor.
            if (!TextUtils.equals(viewBinding.textInputEditText.getText(), uiModel.formattedValue)) {
                viewBinding.textInputEditText.setText(uiModel.formattedValue);
            }
            viewBinding.textInputLayout.setError(uiModel.error);
            // The error text is shown only when the model flags an error.
            viewBinding.textInputLayout.setErrorEnabled(uiModel.isError());
            // The content description is the param's constant name, for example SEATS or
            // PRICE_NEW.
            itemView.setContentDescription(uiModel.param.name());
            mUiModel = uiModel;
        }
    }
}
