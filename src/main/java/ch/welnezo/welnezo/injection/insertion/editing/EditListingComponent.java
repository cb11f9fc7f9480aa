/*
 * Declares the activity-scoped Dagger graph for editing a listing. Dagger builds its
 * implementation from EditListingModule and InsertionModule, plus the bindings exposed by the
 * parent component named in dependencies. Screens and list view holders pass themselves to the
 * matching inject overload so their injected members are filled from this graph.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.presentation.insertion.editing.EditListingActivity;
import ch.welnezo.welnezo.presentation.insertion.editing.EditListingExtraProductActivity;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.EditingVehicleBaseViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.EditingVehicleDataViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.EditingVehicleDataDetailViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentOptionalViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentStandardViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingContactViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingProductViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditingVehicleDescriptionViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editlisting.confirmation.ConfirmationPageActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.feature.insertion.di.InsertionModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AutoScout24Component.class},
        modules = {EditListingModule.class, InsertionModule.class})
public interface EditListingComponent {

    // Each overload performs members injection on the object passed in. Dagger picks the overload
    // by the argument's static type, so a subclass passed through a supertype reference only gets
    // the supertype's injected members.
    public void inject(EditListingActivity editListingActivity);
    public void inject(EditListingExtraProductActivity activity);
    public void inject(EditingVehicleBaseViewHolder viewHolder);
    public void inject(EditingVehicleDataViewHolder viewHolder);
    public void inject(EditingVehicleDataDetailViewHolder viewHolder);
    // EditListingModule binds EditingEquipmentViewModel only under the names standardEquipments
    // and optionalEquipments, so the equipment view holders must request it with one of those
    // @Named qualifiers.
    public void inject(EditingEquipmentOptionalViewHolder viewHolder);
    public void inject(EditingEquipmentStandardViewHolder viewHolder);
    public void inject(EditListingContactViewHolder viewHolder);
    public void inject(EditListingProductViewHolder viewHolder);
    public void inject(EditingVehicleDescriptionViewHolder viewHolder);
    public void inject(ConfirmationPageActivity activity);
}
