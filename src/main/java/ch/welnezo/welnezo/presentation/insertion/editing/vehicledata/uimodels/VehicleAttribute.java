/*
 * Holds the editable fields of a vehicle listing as list rows. Each row keeps the edited value
 * next to the value it was built with, so isChanged can compare the two, and formattedValue is the
 * text the row shows. Setters update the raw value and the shown text together.
 * SingleSelectionItem, Warranty, IntegerItem and DateLastInspection each add the typed value for
 * one kind of field. WarrantyOption only pairs a warranty type with its display title.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels;

import android.text.TextUtils;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicleDataItem;
import ch.welnezo.welnezo.domain.editlisting.models.WarrantyType;
import ch.welnezo.welnezo.domain.masterdata.OptionExtKt;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.Date;

public class VehicleAttribute implements EditingVehicleDataUiModel.Item {

    /**
     * Identifies the field; the adapter uses it both to sort rows and to treat two rows as the
     * same entry.
     */
    public final EditingVehicleDataItem param;
    public final String title;
    public String formattedValue;

    /**
     * Validation message shown under the field; null or empty means no error is shown.
     */
    public String error;

    public VehicleAttribute(EditingVehicleDataItem param, String title, String formattedValue) {
        this.param = param;
        this.title = title;
        this.formattedValue = formattedValue;
    }

    /**
     * Any parse failure, including a null or non-numeric string, gives 0, e.g. "12" gives 12 and
     * "abc" gives 0.
     */
    private static int intOrDefault(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A row can be cleared only while it shows some text.
     */
    public boolean isCleanable() {
        return !TextUtils.isEmpty(formattedValue);
    }

    public static class SingleSelectionItem extends VehicleAttribute {
        /**
         * Value given at construction, kept to detect edits.
         */
        private final int originalValue;
        private final int currentLanguage;
        public int value;

        public SingleSelectionItem(EditingVehicleDataItem param, String title, int value, String label, int currentLanguage) {
            super(param, title, label);
            this.currentLanguage = currentLanguage;
            this.value = value;
            originalValue = value;
        }

        public void set(Option option) {
            // A null option, or one whose value does not parse, gives value 0.
            value = option == null ? 0 : intOrDefault(option.getValue());
            // Only a positive value gets a label, so 0 or a negative parsed value leaves the row
            // showing nothing, e.g. an option value "-3" sets value to -3 and formattedValue to
            // null.
            formattedValue = value > 0 ? OptionExtKt.getLabel(option, currentLanguage) : null;
        }

        @Override
        public boolean isChanged() {
            return value != originalValue;
        }
    }

    public static class Warranty extends VehicleAttribute {
        public WarrantyType warrantyType;
        public Date warrantyDate;
        public int warrantyMaxKm;
        public int warrantyInMonths;
        public String warrantyDescription;
        /**
         * Constructor snapshots of each warranty field, compared in isChanged.
         */
        private final WarrantyType originalWarrantyType;
        private final Date originalWarrantyDate;
        private final int originalWarrantyMaxKm;
        private final int originalWarrantyInMonths;
        private final String originalWarrantyDescription;

        public Warranty(String title, String value, WarrantyType warrantyType, int warrantyInMonths, int maxKm, Date warrantyDate, String description) {
            super(EditingVehicleDataItem.WARRANTY, title, value);

            this.originalWarrantyType = warrantyType;
            this.originalWarrantyInMonths = warrantyInMonths;
            this.originalWarrantyMaxKm = maxKm;
            this.originalWarrantyDate = warrantyDate;
            this.originalWarrantyDescription = description;

            this.warrantyType = warrantyType;
            this.warrantyInMonths = warrantyInMonths;
            this.warrantyMaxKm = maxKm;
            this.warrantyDate = warrantyDate;
            this.warrantyDescription = description;
        }

        @Override
        public boolean isCleanable() {
            // Clearable whenever any type other than NoWarranty is set, null included, regardless
            // of the shown text.
            return warrantyType != WarrantyType.NoWarranty;
        }

        @Override
        public boolean isChanged() {
            // A change in any one of the five warranty fields marks the row changed; the
            // description is compared null-safely by text.
            return originalWarrantyType != warrantyType ||
                    originalWarrantyInMonths != warrantyInMonths ||
                    originalWarrantyMaxKm != warrantyMaxKm ||
                    originalWarrantyDate != warrantyDate ||
                    !TextUtils.equals(originalWarrantyDescription, warrantyDescription);
        }

        /**
         * Replaces all five fields and the shown text together; the caller supplies the already
         * formatted text.
         */
        public void setWarranty(WarrantyType warranty, Date warrantyDate, int warrantyMaxKm, int warrantyInMonths, String warrantyDescription, String formattedValue) {
            this.warrantyType = warranty;
            this.warrantyDate = warrantyDate;
            this.warrantyMaxKm = warrantyMaxKm;
            this.warrantyInMonths = warrantyInMonths;
            this.warrantyDescription = warrantyDescription;
            this.formattedValue = formattedValue;
        }
    }

    public static class IntegerItem extends VehicleAttribute {
        private final int originalValue;
        public int value;

        public IntegerItem(EditingVehicleDataItem param, String title, int value, String stringValue) {
            super(param, title, stringValue);

            originalValue = value;
            this.value = value;
        }

        @Override
        public boolean isChanged() {
            return value != originalValue;
        }

        @Override
        public boolean isError() {
            return !TextUtils.isEmpty(error);
        }

        public void setValue(int value) {
            this.value = value;
            // The shown text becomes the plain decimal number, e.g. 1500 shows as "1500",
            // replacing whatever text the constructor was given.
            formattedValue = String.valueOf(value);
        }
    }

    public static class DateLastInspection extends VehicleAttribute {

        private final Date originalDate;
        public Date date;

        public DateLastInspection(EditingVehicleDataItem param, String title, String value, Date date) {
            super(param, title, value);

            this.date = date;
            originalDate = date;
        }

        /**
         * The caller formats the date into the label; the two are stored as given.
         */
        public void setValue(Date date, String label) {
            this.date = date;
            this.formattedValue = label;
        }

        @Override
        public boolean isChanged() {
            return originalDate != date;
        }
    }

    public static class WarrantyOption {
        public final WarrantyType warrantyType;
        public final String title;

        public WarrantyOption(WarrantyType warrantyType, String title) {
            this.warrantyType = warrantyType;
            this.title = title;
        }
    }
}
