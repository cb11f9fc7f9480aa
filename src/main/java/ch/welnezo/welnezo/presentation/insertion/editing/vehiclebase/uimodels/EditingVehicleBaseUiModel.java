/*
 * Holds the base page state built by the transformer: fixed display data (id, images, type,
 * registration date, button texts) and three editable BaseProperty values. Only the properties
 * change after construction. The view model's setters write value, formattedValue and error, and
 * commit compares value with original to decide whether to save.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.vehicle.models.Image;

import java.util.List;

/**
 * The base page of edit listing: gallery, type, first registration, km, price and body colour.
 */
public class EditingVehicleBaseUiModel {
    public final int vehicleId;
    /**
     * The vehicle's Image object as loaded; imageUrls holds the display URLs built from it.
     */
    public final Image images;
    public final List<String> imageUrls;
    public final String typeName;
    public final String regDate;
    public final boolean canAddImages;
    public final String addImageButtonTitle;
    public final String editImageButtonTitle;
    public final BaseProperty km;
    public final BaseProperty price;
    public final BaseProperty bodyColor;

    public EditingVehicleBaseUiModel(int vehicleId, Image images, List<String> imageUrls, String typeName, String regDate,
                                     boolean canAddImages, String addImageButtonTitle, String editImageButtonTitle,
                                     BaseProperty km, BaseProperty price, BaseProperty bodyColor) {
        this.vehicleId = vehicleId;
        this.images = images;
        this.imageUrls = imageUrls;
        this.typeName = typeName;
        this.regDate = regDate;
        this.canAddImages = canAddImages;
        this.addImageButtonTitle = addImageButtonTitle;
        this.editImageButtonTitle = editImageButtonTitle;
        this.km = km;
        this.price = price;
        this.bodyColor = bodyColor;
    }

    /** An editable value with its text and error; original is the value loaded. */
    public static class BaseProperty {
        /**
         * Set once from the constructor's value, so isChanged compares against the loaded value,
         * and a value set back to it counts as unchanged.
         */
        public final int original;
        public int value;
        public String formattedValue;
        public String error;

        public BaseProperty(int value, String formattedValue) {
            this.original = value;
            this.value = value;
            this.formattedValue = formattedValue;
        }

        public boolean isError() {
            // A null error and an empty error both mean no error.
            return !TextUtils.isEmpty(error);
        }

        public boolean isChanged() {
            return value != original;
        }
    }
}
