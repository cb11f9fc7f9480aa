/*
 * Defines the view model of a vehicle detail pager. Items are addressed by index and are either a
 * vehicle or a loading row. Its actions open related screens, toggle favorites, contact the
 * seller, share, and drive the app-rating prompt. Three RxJava observables emit an Integer when an
 * item, its favorite state or its online status changes. The int constants are grouped with
 * Android's IntDef annotations so lint can check the values passed as item types or contact
 * sources.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.models;

import androidx.annotation.IntDef;

import ch.welnezo.welnezo.shared.apprating.models.IAppRatingViewModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.models.IContactViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.ShareType;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.Observable;
import rx.Single;

public interface IVehicleDetailViewModel extends IBaseViewModel {

    int getCount();

    /**
     * Item type codes for the pager; the ItemType annotation limits getItemType's result to these
     * two values.
     */
    int TYPE_VEHICLE = 0;
    int TYPE_LOADING = 1;

    /**
     * Has no Retention annotation, so it keeps Java's default class retention, unlike ContactFrom
     * below.
     */
    @IntDef({TYPE_VEHICLE, TYPE_LOADING})
    @interface ItemType {
    }

    @ItemType
    int getItemType(int index);

    IVehicleDetailItemViewModel getVehicle(int index);

    // navigation ***************************************************************************************

    void detailOpened(Vehicle pVehicle);

    Observable<Integer> onItemChanged();

    Observable<Integer> onFavoriteChanged();

    Observable<Integer> onOnlineStatusChanged();

    String getLocale();

    void trackScreen(int screenId);

    // tabs *********************************************************************************************

    String textOfActionBar(int index);

    // tab favorite *************************************************************************************

    void toggleFavorite(Vehicle pVehicle);

    String textOfActionFavorite();


    // tab contact **************************************************************************************

    void openContactCard(IVehicleDetailItemViewModel vehicle);

    void openEquipment(IVehicleDetailItemViewModel vehicle);

    void openGallery(IVehicleDetailItemViewModel vehicle);

    String textOfActionContact();


    // tab equipment ************************************************************************************

    String textOfActionEquipment();


    // tab share ****************************************************************************************

    String textOfActionShare();

    // misc **********************************************************************************************

    void openPdf(IVehicleDetailItemViewModel vehicle);

    void openSellerWebsite(IVehicleDetailItemViewModel vehicle);

    void openCashSentinel(IVehicleDetailItemViewModel vehicle);

    /**
     * Delivers the link asynchronously as a single value, so callers subscribe to it instead of
     * reading it directly.
     */
    Single<String> getFraudLink(IVehicleDetailItemViewModel vehicle);

    void openDetailFromDetail(Vehicle pVehicle);

    void openDealerPage(IVehicleDetailItemViewModel vehicle, String dealerPageUrl);

    void openDealerRatings(IVehicleDetailItemViewModel vehicle);

    // contact **********************************************************************************************

    @ContactFrom
    int FROM_DETAIL = 1;

    @ContactFrom
    int FROM_CONTACT_CARD  = 2;

    /**
     * Source retention means this is a lint-time check only and leaves nothing at run time. The
     * from parameter of contact carries this annotation.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({FROM_DETAIL, FROM_CONTACT_CARD})
    @interface ContactFrom {
    }

    /**
     * from should be FROM_DETAIL or FROM_CONTACT_CARD. Lint flags other ints, but nothing rejects
     * them at run time.
     */
    void contact(IVehicleDetailItemViewModel vehicle, IContactViewModel pContact, @ContactFrom int from);

    void sendEmailSuccess(IVehicleDetailItemViewModel vehicle);


    void onContactFormScreenShotTaken(String pFilePath);


    // share ********************************************************************************************

    void share(IVehicleDetailItemViewModel vehicle, ShareType pType);

    // leasing ************************************************************************************************

    int ACTION_OPEN_FEEDBACK = 20;

    void openAlternative(AlternativeVehicle pAlternativeVehicle, int pAtPosition);

    void viewAlternative(AlternativeVehicle pAlternativeVehicle, int pAtPosition);

    void openLeasing(IVehicleDetailItemViewModel vehicle);


    // insurance ************************************************************************************************

    void openInsurance(IVehicleDetailItemViewModel vehicle);


    // app ratings ************************************************************************************************

    boolean appratingYes(int source);

    boolean appratingNo(int source);

    void appratingViewMessage(int source);

    boolean isAppRatingEnabled();

    IAppRatingViewModel getAppRatingViewModel();
}
