/*
 * ButterKnife binding for VehicleEquipmentActivity: the constructor looks up each of the
 * activity's twelve views by id and stores it in the matching field, and unbind() nulls them all
 * and drops the target.
 */
package ch.welnezo.welnezo.shared.vehicle.equipment.controllers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class VehicleEquipmentActivity_ViewBinding implements Unbinder {
  private VehicleEquipmentActivity target;

  /**
   * Uses the window's decor view as the root, so the search covers the whole content set by
   * setContentView.
   */
  public VehicleEquipmentActivity_ViewBinding(VehicleEquipmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works against any given root, which must already contain the inflated layout.
   */
  public VehicleEquipmentActivity_ViewBinding(VehicleEquipmentActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type; fields assigned before
    // the failing one keep their values.
    target.mDefaultLanguageMessage = Utils.findRequiredViewAsType(source, R.id.txtDefaultLanguageMessage, "field 'mDefaultLanguageMessage'", TextView.class);
    target.mStandardEquipmentsContainer = Utils.findRequiredViewAsType(source, R.id.vgStandardEquipments, "field 'mStandardEquipmentsContainer'", ViewGroup.class);
    target.mStandardTitleView = Utils.findRequiredViewAsType(source, R.id.txtStandardTitle, "field 'mStandardTitleView'", TextView.class);
    target.mStandardValuesContainer = Utils.findRequiredViewAsType(source, R.id.vgStandardValues, "field 'mStandardValuesContainer'", ViewGroup.class);
    target.mOptionalEquipmentsContainer = Utils.findRequiredViewAsType(source, R.id.vgOptionalEquipments, "field 'mOptionalEquipmentsContainer'", ViewGroup.class);
    target.mOptionalTitleView = Utils.findRequiredViewAsType(source, R.id.txtOptionalTitle, "field 'mOptionalTitleView'", TextView.class);
    target.mOptionalValuesContainer = Utils.findRequiredViewAsType(source, R.id.vgOptionalValues, "field 'mOptionalValuesContainer'", ViewGroup.class);
    target.mExtraEquipmentsContainer = Utils.findRequiredViewAsType(source, R.id.vgExtra, "field 'mExtraEquipmentsContainer'", ViewGroup.class);
    target.mExtraTitleView = Utils.findRequiredViewAsType(source, R.id.txtExtraTitle, "field 'mExtraTitleView'", TextView.class);
    target.mExtraValuesContainer = Utils.findRequiredViewAsType(source, R.id.vgExtraValues, "field 'mExtraValuesContainer'", ViewGroup.class);
    target.mEquipmentVaryOriginalMessage = Utils.findRequiredViewAsType(source, R.id.txtVaryOriginalMessage, "field 'mEquipmentVaryOriginalMessage'", TextView.class);
    target.mEquipmentVaryOriginalTitle = Utils.findRequiredViewAsType(source, R.id.txtVaryOriginalTitle, "field 'mEquipmentVaryOriginalTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleEquipmentActivity target = this.target;
    // The target is cleared first, so a second unbind() throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields hold no views, so anything reading them needs a fresh bind.
    target.mDefaultLanguageMessage = null;
    target.mStandardEquipmentsContainer = null;
    target.mStandardTitleView = null;
    target.mStandardValuesContainer = null;
    target.mOptionalEquipmentsContainer = null;
    target.mOptionalTitleView = null;
    target.mOptionalValuesContainer = null;
    target.mExtraEquipmentsContainer = null;
    target.mExtraTitleView = null;
    target.mExtraValuesContainer = null;
    target.mEquipmentVaryOriginalMessage = null;
    target.mEquipmentVaryOriginalTitle = null;
  }
}
