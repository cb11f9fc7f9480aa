/*
 * An empty marker item for the insurance section of a vehicle detail list.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels;

public class DetailInsuranceUiModel implements VehicleDetailUiModel.Item {
}
