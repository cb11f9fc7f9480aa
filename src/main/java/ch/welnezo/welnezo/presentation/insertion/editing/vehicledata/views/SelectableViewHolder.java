package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleDataUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.VehicleAttribute;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Shows one attribute as a read-only text field whose hint is the title and whose text is the
 * formatted value. Taps on either the field or its surrounding layout open the selection through
 * OnEditingListener.onSelect for the row last bound here.
 */
class SelectableViewHolder extends RecyclerView.ViewHolder implements EditingVehicleDataAdapter.ItemViewHolder {

    private final TextInputLayout mTextInputLayout;
    private final EditText mTextInputEditText;
    private final EditingVehicleDataAdapter.OnEditingListener mListener;

    /**
     * Set by bind; stays null until the first bind, which is why both click handlers check it.
     */
    private VehicleAttribute mUiModel;

    SelectableViewHolder(ViewGroup parent, EditingVehicleDataAdapter.OnEditingListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.editing_vehicledata_selectable, parent, false));
        mListener = listener;

        mTextInputLayout = itemView.findViewById(R.id.textInputLayout);
        mTextInputEditText = itemView.findViewById(R.id.textInputEditText);

        mTextInputLayout.setOnClickListener(v -> {
            if (mUiModel != null) {
                mListener.onSelect(mUiModel);
            }
        });

        mTextInputEditText.setOnClickListener(v -> {
            if (mUiModel != null) {
                mListener.onSelect(mUiModel);
            }
        });
    }

    @Override
    public void bind(EditingVehicleDataUiModel.Item item) {
        // Items that are not attributes are ignored, so the holder keeps whatever it showed
        // before.
        if (item instanceof VehicleAttribute) {
            VehicleAttribute uiModel = (VehicleAttribute) item;

            mUiModel = uiModel;
            mTextInputLayout.setHint(uiModel.title);
            mTextInputEditText.setText(uiModel.formattedValue);

            // An empty or null error turns the error display off, so a message left by an earlier
            // row does not remain after recycling.
            if (TextUtils.isEmpty(uiModel.error)) {
                mTextInputLayout.setErrorEnabled(false);
            } else {
                mTextInputLayout.setError(uiModel.error);
            }

            // The field's enum name labels the row, e.g. WARRANTY.
            itemView.setContentDescription(uiModel.param.name());
        }
    }
}
