/*
 * Activity base that shows a vehicle's equipment in standard, optional and extra sections, plus a
 * default-language note and a closing notice. onCreate inflates the layout, binds the views, then
 * subscribes to the view model's equipment stream. Each emitted model goes to loadEquipment, which
 * shows or hides sections and fills them through loadOptions or loadExtraOptions. Subclasses fix
 * the view model type T.
 */
package ch.welnezo.welnezo.shared.vehicle.equipment.controllers;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.EquipmentItem;
import ch.welnezo.welnezo.shared.vehicle.models.IEquipmentViewModel;

import java.util.List;

import rx.functions.Action1;

public abstract class VehicleEquipmentActivity<T extends IVehicleEquipmentViewModel> extends BaseActivity<T> {

    /**
     * The fields below are filled by ButterKnife.bind in onCreate and stay null before that call.
     */
    @BindView(R.id.txtDefaultLanguageMessage)
    TextView mDefaultLanguageMessage;

    @BindView(R.id.vgStandardEquipments)
    ViewGroup mStandardEquipmentsContainer;

    @BindView(R.id.txtStandardTitle)
    TextView mStandardTitleView;

    @BindView(R.id.vgStandardValues)
    ViewGroup mStandardValuesContainer;

    @BindView(R.id.vgOptionalEquipments)
    ViewGroup mOptionalEquipmentsContainer;

    @BindView(R.id.txtOptionalTitle)
    TextView mOptionalTitleView;

    @BindView(R.id.vgOptionalValues)
    ViewGroup mOptionalValuesContainer;

    @BindView(R.id.vgExtra)
    ViewGroup mExtraEquipmentsContainer;

    @BindView(R.id.txtExtraTitle)
    TextView mExtraTitleView;

    @BindView(R.id.vgExtraValues)
    ViewGroup mExtraValuesContainer;

    @BindView(R.id.txtVaryOriginalMessage)
    TextView mEquipmentVaryOriginalMessage;

    @BindView(R.id.txtVaryOriginalTitle)
    TextView mEquipmentVaryOriginalTitle;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, because binding looks these views up in
        // it and fails if they are missing.
        setContentView(R.layout.content_equipment);
        ButterKnife.bind(this);


        // Every item the equipment stream emits repaints the screen through loadEquipment.
        addIoSubscription(mViewModel.getEquipment(), new OnNextSubscriber<>(new Action1<IEquipmentViewModel>() {
            @Override
            public void call(final IEquipmentViewModel vehicleEquipmentViewModel) {
                loadEquipment(vehicleEquipmentViewModel);
            }
        }));

        setTitle(mViewModel.textOfActionBarTitle());
    }

    private void loadEquipment(final IEquipmentViewModel viewModel) {
        // Built once per load and shared by every title styled below.
        final Typefaces typefaces = new Typefaces(this);

        // Each block shows its view and fills it only when the model reports content; otherwise
        // GONE hides the view and frees its space.
        if (viewModel.hasDefaultLanguage()) {
            mDefaultLanguageMessage.setVisibility(View.VISIBLE);
            mDefaultLanguageMessage.setText(viewModel.textOfDefaultLanguage());
            mDefaultLanguageMessage.setTypeface(typefaces.medium);
        } else {
            mDefaultLanguageMessage.setVisibility(View.GONE);
        }

        if (viewModel.hasStandardEquipments()) {
            mStandardEquipmentsContainer.setVisibility(View.VISIBLE);
            mStandardTitleView.setText(viewModel.textOfStandardTitle());
            mStandardTitleView.setTypeface(typefaces.medium);

            // Standard and optional sections read the ungrouped lists from equipment(), whose
            // items may carry nested values; extras are plain strings.
            loadOptions(mStandardValuesContainer, viewModel.equipment().equipmentsNotGrouped.standard);
        } else {
            mStandardEquipmentsContainer.setVisibility(View.GONE);
        }

        if (viewModel.hasOptionalEquipments()) {
            mOptionalEquipmentsContainer.setVisibility(View.VISIBLE);
            mOptionalTitleView.setText(viewModel.textOfOptionalTitle());
            mOptionalTitleView.setTypeface(typefaces.medium);

            loadOptions(mOptionalValuesContainer, viewModel.equipment().equipmentsNotGrouped.optional);
        } else {
            mOptionalEquipmentsContainer.setVisibility(View.GONE);
        }

        if (viewModel.hasExtras()) {
            mExtraEquipmentsContainer.setVisibility(View.VISIBLE);
            mExtraTitleView.setText(viewModel.textOfExtraTitle());
            mExtraTitleView.setTypeface(typefaces.medium);

            loadExtraOptions(mExtraValuesContainer, viewModel.equipment().extras);
        } else {
            mExtraEquipmentsContainer.setVisibility(View.GONE);
        }

        // The vary-original title and message are set on every load, whatever the section flags
        // say.
        mEquipmentVaryOriginalTitle.setText(viewModel.textOfEquipmentVaryOriginalTitle());
        mEquipmentVaryOriginalTitle.setTypeface(typefaces.medium);

        mEquipmentVaryOriginalMessage.setText(viewModel.getEquipmentVaryOriginal());
    }

    /**
     * Builds a flat run of rows in parentView: one label per item, followed directly by that
     * item's sub-values. For item A with values x and y, then B with none, the container gains A,
     * x, y, B after any children it already had.
     */
    private void loadOptions(final ViewGroup parentView, final List<EquipmentItem> options) {
        for (final EquipmentItem item : options) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params;
            // addView then attaches it.
            final TextView txtItem = (TextView) getLayoutInflater().inflate(R.layout.item_equipment, parentView, false);
            parentView.addView(txtItem);
            txtItem.setText(item.label);
            // A null or empty value list leaves the label in its default colour; only labels that
            // head values turn colorTextDark.
            if (item.items != null && !item.items.isEmpty()) {
                txtItem.setTextColor(ResourcesCompat.getColor(parentView.getResources(), R.color.colorTextDark, parentView.getContext().getTheme()));
                for (final String text : item.items) {
                    final View subItem = getLayoutInflater().inflate(R.layout.item_equipment_value, parentView, false);
                    ((TextView) subItem.findViewById(R.id.txtValue)).setText(text);
                    parentView.addView(subItem);
                }
            }
        }
    }

    /**
     * Extras are bare strings: one label row each, with no sub-values and no colour change.
     */
    private void loadExtraOptions(final ViewGroup parentView, final List<String> options) {
        for (final String item : options) {
            final TextView txtItem = (TextView) getLayoutInflater().inflate(R.layout.item_equipment, parentView, false);
            parentView.addView(txtItem);
            txtItem.setText(item);
        }
    }
}
