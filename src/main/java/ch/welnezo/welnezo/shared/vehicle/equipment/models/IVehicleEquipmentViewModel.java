package ch.welnezo.welnezo.shared.vehicle.equipment.models;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IEquipmentViewModel;

import rx.Observable;

/**
 * View model of the older equipment screens: the vehicle's equipment and the screen title.
 */
public interface IVehicleEquipmentViewModel extends IBaseViewModel {

    Observable<IEquipmentViewModel> getEquipment();

    String textOfActionBarTitle();
}
