/*
 * Converts an EditingVehicle into six page rows and writes edited rows back onto a vehicle.
 * transform reads the vehicle's ids and numbers, looks up option labels in master data, and parses
 * stored dates from yyyy-MM-dd. apply copies values out of the rows and formats dates back to that
 * storage form. transformDate and transformWarranty build the display texts for both directions.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.transformers;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicleDataItem;
import ch.welnezo.welnezo.domain.editlisting.models.WarrantyType;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleDataUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.VehicleAttribute;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.models.OptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.core.masterdata.entities.Option;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EditingVehicleDataTransformerImpl implements EditingVehicleDataTransformer {
    private final IMasterDataService mMasterDataService;
    private final ILocalizationService mLocalizationService;

    public EditingVehicleDataTransformerImpl(EditListingService editListingService, IMasterDataService masterDataService,
                                             ILocalizationService localizationService) {
        mMasterDataService = masterDataService;
        mLocalizationService = localizationService;
    }

    @Override
    public EditingVehicleDataUiModel transform(EditingVehicle vehicle) {
        // Rows are added in this order: condition type, interior colour, seats, new price, last
        // inspection, warranty. apply picks rows by their class and param, not by their position.
        final List<EditingVehicleDataUiModel.Item> items = new ArrayList<>();
        items.add(single(EditingVehicleDataItem.CONDITION_TYPE, "insertion.conditionType", vehicle.conditionTypeId));
        items.add(single(EditingVehicleDataItem.INTERIOR_COLOR, "insertion.interiorColor", vehicle.interiorColorId));
        items.add(integer(EditingVehicleDataItem.SEATS, "insertion.seats", vehicle.seats));
        items.add(integer(EditingVehicleDataItem.PRICE_NEW, "insertion.priceNew", vehicle.priceNew));
        // A missing or unreadable stored date parses to null, so the row has no text and apply
        // later stores null for it.
        final Date inspection = parse(vehicle.lastInspection);
        items.add(new VehicleAttribute.DateLastInspection(EditingVehicleDataItem.DATE_OF_LAST_INSPECTION,
                mLocalizationService.localize("insertion.lastInspection"), transformDate(inspection), inspection));
        final WarrantyType warrantyType = WarrantyType.byId(vehicle.warrantyTypeId);
        final Date warrantyDate = parse(vehicle.warrantyDate);
        // The warranty row holds both the summary text and every raw part, so apply can write each
        // part back without parsing the text.
        items.add(new VehicleAttribute.Warranty(mLocalizationService.localize("insertion.warranty.title"),
                transformWarranty(warrantyType, vehicle.warrantyMonths, vehicle.warrantyMaxKm, warrantyDate),
                warrantyType, vehicle.warrantyMonths, vehicle.warrantyMaxKm, warrantyDate, vehicle.warrantyText));
        return new EditingVehicleDataUiModel(vehicle.id, mLocalizationService.localize("insertion.vehicleData.title"), items);
    }

    /**
     * Looks up a master-data option by the param's parameterName and the value as a string, but
     * only for positive values. The label is then chosen in one of three ways. If an option is
     * found, its localized label is used. If none is found, the raw number is used, so value 3
     * gives "3". Zero or a negative value means unset and gives a null label.
     */
    private VehicleAttribute single(EditingVehicleDataItem param, String titleKey, int value) {
        final Option option = value > 0 ? mMasterDataService.getOption(param.parameterName, String.valueOf(value)) : null;
        final String label = option != null ? new OptionViewModel(option, mLocalizationService).getLabel() : (value > 0 ? String.valueOf(value) : null);
        return new VehicleAttribute.SingleSelectionItem(param, mLocalizationService.localize(titleKey), value, label,
                mLocalizationService.getCurrentLanguage());
    }

    private VehicleAttribute integer(EditingVehicleDataItem param, String titleKey, int value) {
        // A value of 0 or below gets null display text, so the field stays empty instead of
        // showing "0".
        return new VehicleAttribute.IntegerItem(param, mLocalizationService.localize(titleKey), value, value > 0 ? String.valueOf(value) : null);
    }

    @Override
    public EditingVehicle apply(EditingVehicle vehicle, List<EditingVehicleDataUiModel.Item> items) {
        // Changes the given vehicle in place and returns that same vehicle. If two rows map to the
        // same field, the later row wins.
        for (EditingVehicleDataUiModel.Item item : items) {
            if (item instanceof VehicleAttribute.SingleSelectionItem) {
                final int value = ((VehicleAttribute.SingleSelectionItem) item).value;
                // Any single-selection row whose param is not CONDITION_TYPE is written to
                // interiorColorId. A new single-selection param therefore needs its own branch
                // here.
                if (((VehicleAttribute) item).param == EditingVehicleDataItem.CONDITION_TYPE) vehicle.conditionTypeId = value;
                else vehicle.interiorColorId = value;
            } else if (item instanceof VehicleAttribute.IntegerItem) {
                final int value = ((VehicleAttribute.IntegerItem) item).value;
                // Any integer row whose param is not SEATS is written to priceNew.
                if (((VehicleAttribute) item).param == EditingVehicleDataItem.SEATS) vehicle.seats = value;
                else vehicle.priceNew = value;
            } else if (item instanceof VehicleAttribute.DateLastInspection) {
                vehicle.lastInspection = format(((VehicleAttribute.DateLastInspection) item).date);
            } else if (item instanceof VehicleAttribute.Warranty) {
                final VehicleAttribute.Warranty warranty = (VehicleAttribute.Warranty) item;
                vehicle.warrantyTypeId = warranty.warrantyType.id;
                vehicle.warrantyMonths = warranty.warrantyInMonths;
                vehicle.warrantyMaxKm = warranty.warrantyMaxKm;
                vehicle.warrantyDate = format(warranty.warrantyDate);
                vehicle.warrantyText = warranty.warrantyDescription;
            }
        }
        return vehicle;
    }

    @Override
    public String transformDate(Date date) {
        // A new formatter is built on each call because SimpleDateFormat instances are not
        // thread-safe. Locale.ROOT keeps the output independent of the device locale.
        return date == null ? null : new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(date);
    }

    @Override
    public String transformWarranty(WarrantyType warrantyType, int warrantyInMonths, int warrantyMaxKm, Date warrantyDate) {
        // No warranty gives a null summary, so the row shows no text.
        if (warrantyType == WarrantyType.NoWarranty) {
            return null;
        }
        // The summary starts with the localized name under "insertion.warranty.type." plus the
        // type id. Further parts follow, each after ", ".
        final StringBuilder text = new StringBuilder(mLocalizationService.localize("insertion.warranty.type." + warrantyType.id));
        // The date is added only for FromDate. A date passed with any other type is ignored here.
        if (warrantyType == WarrantyType.FromDate && warrantyDate != null) {
            text.append(", ").append(transformDate(warrantyDate));
        }
        // Zero months or zero km are left out. For example, 24 months and 100000 km give "<type>,
        // 24 <months>, 100000 km".
        if (warrantyInMonths > 0) {
            text.append(", ").append(warrantyInMonths).append(' ').append(mLocalizationService.localize("general.months"));
        }
        if (warrantyMaxKm > 0) {
            text.append(", ").append(warrantyMaxKm).append(" km");
        }
        return text.toString();
    }

    @Override
    public Throwable transform(Throwable throwable) {
        // A failure that is already a page error is returned unchanged, so its message is not
        // replaced by a generic one.
        if (throwable instanceof EditingVehicleErrorUiModel) {
            return throwable;
        }
        // A failure that is not an ApiError counts as code 0. Only -1 and -2 get their own texts;
        // every other code, including real HTTP statuses, maps to the generic failure text.
        final int code = throwable instanceof ApiError ? ((ApiError) throwable).metaData.httpStatusCode : 0;
        return new EditingVehicleErrorUiModel(mLocalizationService.localize(code == -1 ? "hud.statustext.nointernet"
                : code == -2 ? "hud.statustext.notavailable" : "hud.statustext.otherfailure"));
    }

    /**
     * Never throws. A null or unparsable string gives null.
     */
    private static Date parse(String date) {
        try {
            return date == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Turns a Date back into the yyyy-MM-dd text that parse reads; null stays null.
     */
    private static String format(Date date) {
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(date);
    }
}
