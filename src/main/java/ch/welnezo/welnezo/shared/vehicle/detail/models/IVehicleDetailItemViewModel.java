/*
 * Declares what the detail screen needs for one vehicle: its seller and contact card, quali logo
 * URLs, leasing, fuel, sharing, cash sentinel and insurance data, many localized labels, and two
 * nested value classes for attribute rows and fuel info. Most members are getters. fetchLeasing
 * and getSharingOptions return RxJava observables, and trackQualiLogoPressed is the only action.
 * The id comes from the wrapped vehicle through a default method, so implementations do not supply
 * it themselves.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailQualiLogoUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.ISellerViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleMediaViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * View model for rendering a single vehicle item on the detail screen.
 *
 */
public interface IVehicleDetailItemViewModel extends IVehicleViewModel {

    /**
     * Reads the id field of the wrapped vehicle, so a null from vehicle() throws
     * NullPointerException.
     */
    default int getId() {
        return vehicle().id;
    }

    String getCompanyName();

    /**
     * @return media view model for that vehicle.
     */
    IVehicleMediaViewModel media();


    // equipment ******************************************************************************************

    List<VehicleAttribute> getAttributes();

    /**
     * @return true if detail equipment is present
     */
    boolean hasDetailEquipment();

    ISellerViewModel getSeller();

    int getSellerId();

    IVehicleDetailContactCardViewModel getContactCardViewModel();

    /**
     * @return the Quali Logo.
     */
    DetailQualiLogoUiModel getQualiLogo();

    boolean hasQualiLogo();

    /**
     * @return an URL with the QualiLogo Image.
     */
    String qualiLogoImageUrl();

    /**
     * @return an URL with the QualiLogo Target.
     */
    String qualiLogoTargetUrl();

    /**
     * @return an URL with the QualiLogo Tracking.
     */
    String qualiLogoTrackingUrl();


    // favorite ******************************************************************************************

    boolean isFavorite();


    // fuel ******************************************************************************************

    VehicleFuelInfo getFuelInfo();


    // daily car info ****************************************************************************************
    String dailyCarInfoUrl();

    /**
     * When this is false, the contact card returns null instead of the seller's more-listings
     * button title.
     */
    boolean hasActiveDealerPage();


    // leasing ************************************************************************************************

    Leasing getLeasing();
    String getAlternativeVehicleTitle(int index);


    // pdf ************************************************************************************************

    String textOfPdfTitle();


    // cash sentinel **************************************************************************************

    String textOfCashSentinelTitle();

    String textOfCashSentinelText();

    String textOfCashSentinelUrlText();

    String cashSentinelUrl();


    // share fb dialog ************************************************************************************

    String textOfShareDialogTitle();

    Observable<Map<String, SharingOption>> getSharingOptions();

    /**
     * Queries for the leasing offers. The call is asynchronous.
     * @return an observable on which you can subscribe to request for the leasing offers.
     */
    Observable<Leasing> fetchLeasing();

    // insurance ******************************************************************************************
    String insuranceUrl(int atPosition);


    // share **********************************************************************************************

    String txtOfShareTitle();

    String getShareTitle();

    String getShareMessage();

    String txtOfShareWhatsapp();

    String txtOfShareSms();

    String txtOfShareEmail();

    String txtOfShareFacebook();


    // equipment ******************************************************************************************

    String textOfEquipmentTitle();

    String textOfEquipmentButtonAll();

    String textOfContactButton();


    // attributes *****************************************************************************************

    String textOfAttributeTitle();


    // misc ***********************************************************************************************

    String txtOfWhatsappNotInstalled();

    String txtOfFacebookNotInstalled();

    String textOfDisclaimerTitle();

    String textOfDisclaimerFooterNote();

    String textOfFraudReportingHint();

    String textOfCommentTitle();

    String textOfSellerTitle();

    String textOfLeasingTitle();

    String textOfNoPhotoMessage();

    String textOfDailyCarInfoTitle();

    void trackQualiLogoPressed();

    /**
     * Immutable row of the attribute list: a name and a value, optional extra text, link text and
     * expand-button label, and a strike flag. The constructors are package-private, and each one
     * chains to the six-argument form, filling the strings it does not take with null and the flag
     * with false.
     */
    class VehicleAttribute {

        public final String name;
        public final String value;
        public final String extraInfo;
        public final String extraLinkInfo;
        public final boolean isStrike;
        public final String expandButton;

        VehicleAttribute(final String pName, final String pValue) {
            this(pName, pValue, null, null, null, false);
        }

        VehicleAttribute(final String pName, final String pValue, final boolean pIsStrike) {
            this(pName, pValue, null, null, null, pIsStrike);
        }

        /**
         * The four-string form sets extraInfo and expandButton and leaves extraLinkInfo null;
         * watch the argument order.
         */
        VehicleAttribute(final String pName, final String pValue, final String pExtraInfo, final String pExpandButton) {
            this(pName, pValue, pExtraInfo, null, pExpandButton, false);
        }

        VehicleAttribute(final String pName, final String pValue, final String pExtraInfo, final String
                pExtraLinkInfo, final String pExpandButton) {
            this(pName, pValue, pExtraInfo, pExtraLinkInfo, pExpandButton, false);
        }

        /**
         * Takes a boxed Boolean that is unboxed when passed on, so a null pIsStrike throws
         * NullPointerException. A literal null as the fifth argument matches both this constructor
         * and the five-string one, so such a call does not compile unless the argument is typed.
         */
        VehicleAttribute(final String pName, final String pValue, final String pExtraInfo, final String pExpandButton,
                         final Boolean pIsStrike) {
            this(pName, pValue, pExtraInfo, null, pExpandButton, pIsStrike);
        }

        /**
         * Parameter order here is name, value, extraInfo, extraLinkInfo, expandButton, then the
         * strike flag; every other constructor maps onto it.
         */
        VehicleAttribute(final String pName, final String pValue, final String pExtraInfo, final String
                pExtraLinkInfo, final String pExpandButton, boolean pIsStrike) {
            name = pName;
            value = pValue;
            isStrike = pIsStrike;
            extraInfo = pExtraInfo;
            extraLinkInfo = pExtraLinkInfo;
            expandButton = pExpandButton;
        }

    }

    /**
     * Fuel section with a non-null title and attribute list and an optional description. The
     * annotations only mark intent: the constructor stores the list reference without checking it
     * or copying it.
     */
    class VehicleFuelInfo {

        @NonNull
        public final String title;

        @NonNull
        public final List<VehicleAttribute> fuelAttributes;

        @Nullable
        public final String fuelDesc;

        VehicleFuelInfo(final @NonNull String title, final @NonNull List<VehicleAttribute> pFuelAttributes, final @Nullable
                String pFuelDesc) {

            this.title = title;
            fuelAttributes = pFuelAttributes;
            fuelDesc = pFuelDesc;
        }
    }

}
