/*
 * Declares how an EditingVehicle becomes the vehicle-data page model and how edited rows are
 * written back. It also declares the text formatting for dates and warranty summaries, and the
 * mapping of failures to errors the page can show.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.transformers;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.models.WarrantyType;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleDataUiModel;

import java.util.Date;
import java.util.List;

public interface EditingVehicleDataTransformer {

    EditingVehicleDataUiModel transform(EditingVehicle vehicle);

    /** Writes the rows' values into the vehicle. */
    EditingVehicle apply(EditingVehicle vehicle, List<EditingVehicleDataUiModel.Item> items);

    /** dd.MM.yyyy, or null for no date. */
    String transformDate(Date date);

    String transformWarranty(WarrantyType warrantyType, int warrantyInMonths, int warrantyMaxKm, Date warrantyDate);

    /**
     * Returns the error the page should show in place of the given failure.
     */
    Throwable transform(Throwable throwable);
}
