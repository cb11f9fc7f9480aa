/*
 * Shows a property row whose value may be struck through and whose hidden extra text can be
 * expanded. onBind stores the model and fills the views. The expand button toggles the extra text
 * through AnimationUtil, and the link text passes the stored model to the listener. That link text
 * is revealed only when the model has extra info.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyWithInfoUiModel;
import ch.welnezo.welnezo.shared.services.AnimationUtil;

class DetailPropertyWithInfoViewHolder extends VehicleDetailRecyclerViewHolder<DetailPropertyWithInfoUiModel> {

    private final TextView mName;
    private final TextView mValue;
    private final TextView mValueStrike;
    private final TextView btnExpand;
    private final TextView txtExtra;
    private final TextView txtExtraInfo;
    /**
     * Last bound model. Both click handlers read it, because they are set up once in the
     * constructor rather than on each bind.
     */
    private DetailPropertyWithInfoUiModel uiModel;

    public interface DailyCarListener {
        void onCLick(DetailPropertyWithInfoUiModel selectedUiModel);
    }

    DetailPropertyWithInfoViewHolder(ViewGroup parent, final DailyCarListener listener) {
        super(DetailPropertyWithInfoUiModel.class, parent, R.layout.vehicle_detail_item_attribute_extend);
        mName = itemView.findViewById(R.id.txtName);
        mValue = itemView.findViewById(R.id.txtValue);
        mValueStrike = itemView.findViewById(R.id.txtValueStrike);
        btnExpand = itemView.findViewById(R.id.btnExpand);
        txtExtra = itemView.findViewById(R.id.txtExtra);
        txtExtraInfo = itemView.findViewById(R.id.txtExtraLinkInfo);

        txtExtraInfo.setOnClickListener(view -> {
            if (uiModel != null) {
                listener.onCLick(uiModel);
            }
        });

        btnExpand.setOnClickListener(v -> {
            // isShown is false while txtExtra is hidden, so each tap switches between hiding and
            // showing the extra section.
            if (txtExtra.isShown()) {
                AnimationUtil.hideView(txtExtra);
                AnimationUtil.hideView(txtExtraInfo);
            } else {
                AnimationUtil.showView(txtExtra);
                // The link is revealed only for non-empty extraInfo, so an empty one leaves just
                // txtExtra open.
                if (!TextUtils.isEmpty(uiModel.extraInfo)) {
                    AnimationUtil.showView(txtExtraInfo);
                }
            }
        });
    }

    @Override
    protected void onBind(@NonNull DetailPropertyWithInfoUiModel uiModel) {
        btnExpand.setText(uiModel.propertyInfoButton);
        mName.setText(uiModel.propertyLabel);

        this.uiModel = uiModel;
        // Collapses the link on every bind. When extraInfo is empty its text may still hold an
        // earlier model's value, but the expand handler never shows it in that case.
        txtExtraInfo.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(uiModel.extraInfo)) {
            txtExtraInfo.setText(uiModel.extraInfo);
        }

        // Exactly one of the two value views is visible at a time, and it carries propertyValue.
        if (uiModel.isStruck) {
            mValueStrike.setVisibility(View.VISIBLE);
            mValue.setVisibility(View.GONE);
            mValueStrike.setText(uiModel.propertyValue);
        } else {
            mValueStrike.setVisibility(View.GONE);
            mValue.setVisibility(View.VISIBLE);
            mValue.setText(uiModel.propertyValue);
        }
        txtExtra.setText(uiModel.propertyInfo);


    }
}
