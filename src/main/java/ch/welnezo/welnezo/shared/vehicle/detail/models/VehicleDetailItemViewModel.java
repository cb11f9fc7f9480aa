/*
 * Builds the data and localized text for a vehicle detail screen from one Vehicle, and serves it
 * to the UI through IVehicleDetailItemViewModel. Most getters look up a key in
 * ILocalizationService and return the result. The heavier pieces (the attribute list, the fuel
 * info block, the seller and media view models) are built on first request and cached in fields.
 * Leasing data is fetched through ILeasingService and stored as it passes through the returned
 * Observable. Sharing options and logo-click tracking go to IVehicleApiService, and the logo model
 * comes from DetailQualiLogoTransformer.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.models;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.domain.vehicles.ConditionType;
import ch.welnezo.welnezo.domain.vehicles.models.VehicleType;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailQualiLogoUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.vehicle.models.ISellerViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleMediaViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.SellerViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleMediaViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleViewModel;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;

import timber.log.Timber;

/**
 * Extends VehicleViewModel, which provides mVehicle and the formatted price and vehicle-info
 * helpers used here. Every per-vehicle value this class reads comes from that one Vehicle
 * instance.
 */
public class VehicleDetailItemViewModel extends VehicleViewModel implements IVehicleDetailItemViewModel {

    /**
     * Threshold for float fields such as km, hp, kw, consumption and dimensions. A value at or
     * below 0.001 is treated as absent, so a stored 0.0f or a tiny rounding residue produces no
     * attribute row.
     */
    private static final float MIN_VALUE = 0.001f;

    private final ILocalizationService mLocalizationService;
    private final ILeasingService mLeasingService;
    private final IVehicleFavoriteService mVehicleFavoriteService;
    private final IVehicleApiService mVehicleApiService;
    private final DetailQualiLogoTransformer mTransformer;
    private final int currentLng;
    private final String propertyNotAvailableText;
    /**
     * Null until getAttributes() first runs, then the same list is returned on every later call.
     */
    private List<VehicleAttribute> mAttributes;
    /**
     * Stays null until an Observable from fetchLeasing() emits, and is overwritten by each later
     * emission.
     */
    private Leasing mLeasing;
    private ISellerViewModel mSeller;
    private IVehicleMediaViewModel mVehicleMediaViewModel;
    private final boolean mBigImageSize;
    /**
     * Computed once by getFuelInfo(), and only for hybrid or electric vehicles; for all others it
     * stays null.
     */
    private VehicleFuelInfo fuelInfo;

    public VehicleDetailItemViewModel(@NonNull Vehicle vehicle,
                                      boolean bigImageSize,
                                      ILeasingService leasingService,
                                      IVehicleFavoriteService vehicleFavoriteService,
                                      ILocalizationService localizationService,
                                      IVehicleApiService vehicleApiService,
                                      DetailQualiLogoTransformer transformer) {
        // The super call runs first because it sets mVehicle, which the null-seller check below
        // reads.
        super(vehicle, localizationService);
        mBigImageSize = bigImageSize;
        mLocalizationService = localizationService;
        mLeasingService = leasingService;
        mVehicleFavoriteService = vehicleFavoriteService;
        mVehicleApiService = vehicleApiService;
        mTransformer = transformer;
        currentLng = mLocalizationService.getCurrentLanguage();
        // Looked up once here and reused by the four format helpers whenever a value is zero or
        // negative.
        propertyNotAvailableText = mLocalizationService.localize("vehicle.properties.notavailable");
        // A missing seller is only logged through Timber with a NullSellerException carrying the
        // vehicle and account ids. Nothing is thrown, so construction still succeeds.
        if (mVehicle.seller == null) {
            Throwable e = new NullSellerException(mVehicle);
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public boolean isFavorite() {
        // Asks the favorite service each time instead of caching, so the answer follows later
        // changes to the favorites.
        return mVehicleFavoriteService.isFavorite(mVehicle.id);
    }

    @Override
    public ISellerViewModel getSeller() {
        // Created on first call and reused afterwards. The check is not synchronized, unlike
        // media().
        if (mSeller == null) {
            mSeller = new SellerViewModel(mVehicle, mLocalizationService);
        }
        return mSeller;
    }

    @Override
    public IVehicleDetailContactCardViewModel getContactCardViewModel() {
        // Creates a new contact card view model on every call and hands it this instance as its
        // source.
        return new VehicleDetailContactCardViewModel(this);
    }

    @Override
    public List<VehicleAttribute> getAttributes() {
        // The list is created and filled once. Later calls return the same mutable instance, so a
        // caller that changes it changes what every later caller sees.
        if (mAttributes == null) {
            mAttributes = new ArrayList<>();
            initAttributes(mAttributes);
        }

        return mAttributes;
    }

    /**
     * Returns null for vehicles that are neither hybrid nor electric. For those, the check is
     * repeated on every call because nothing is cached.
     */
    @Override
    public VehicleFuelInfo getFuelInfo() {
        if (fuelInfo == null && (mVehicle.isHybrid || mVehicle.isElectro)) {

            String sectionTitle;
            String addInfo = null;
            List<VehicleAttribute> fuelInfoList = new ArrayList<>();

            // Electric takes precedence: a vehicle flagged both isElectro and isHybrid gets the
            // electric section with two rows and no additional info text. The hybrid branch adds
            // four rows (electric hp, combustion hp, battery range, battery capacity) plus an
            // additional info string.
            if (mVehicle.isElectro) {
                sectionTitle = mLocalizationService.localize("detail.sectiontitle.electro");
                fuelInfoList.add(new VehicleAttribute(mLocalizationService.localize("vehicle" +
                        ".properties.batteryrangeelectro"), formatBatteryRange(mVehicle)));
                fuelInfoList.add(new VehicleAttribute(mLocalizationService.localize("vehicle" +
                        ".properties.batterycapacity"), formatBatteryCapacity(mVehicle)));
            } else {
                sectionTitle = mLocalizationService.localize("detail.sectiontitle.hybrid");
                addInfo = mLocalizationService.localize("vehicle.properties.hybrid.additionalinfo");
                fuelInfoList.add(new VehicleAttribute(mLocalizationService.localize("vehicle" +
                        ".properties.hpelectro"), formatHpElectro(mVehicle)));
                fuelInfoList.add(new VehicleAttribute(mLocalizationService.localize("vehicle" +
                        ".properties.hpcombustionengine"), formatHpCombustionEngine(mVehicle)));
                fuelInfoList.add(new VehicleAttribute(mLocalizationService.localize("vehicle" +
                        ".properties.batteryrangehybrid"), formatBatteryRange(mVehicle)));
                fuelInfoList.add(new VehicleAttribute(mLocalizationService.localize("vehicle" +
                        ".properties.batterycapacity"), formatBatteryCapacity(mVehicle)));
            }
            // The section title, rows and optional extra text are bundled once and cached in
            // fuelInfo.
            fuelInfo = new VehicleFuelInfo(sectionTitle, fuelInfoList, addInfo);
        }
        return fuelInfo;
    }

    /**
     * Formats a value only when it is greater than zero, by putting S24Formatter.format(value)
     * into the {0} placeholder of the localized unit template. Zero or a negative value gives the
     * shared not-available text instead. The three helpers below follow the same pattern with
     * their own unit keys.
     */
    private String formatHpElectro(final Vehicle vehicle) {
        return vehicle.hpElectro > 0
                ? mLocalizationService.localize("general.unit.hp").replace("{0}", S24Formatter.format(vehicle.hpElectro))
                : propertyNotAvailableText;
    }

    private String formatHpCombustionEngine(final Vehicle vehicle) {
        return vehicle.hpCombustionEngine > 0
                ? mLocalizationService.localize("general.unit.hp").replace("{0}", S24Formatter.format(vehicle.hpCombustionEngine))
                : propertyNotAvailableText;
    }

    private String formatBatteryRange(final Vehicle vehicle) {
        // The battery range uses the km unit template. It serves both the electric and the hybrid
        // rows; only the row label differs.
        return vehicle.batteryRange > 0
                ? mLocalizationService.localize("general.unit.km").replace("{0}", S24Formatter.format(vehicle.batteryRange))
                : propertyNotAvailableText;
    }

    private String formatBatteryCapacity(final Vehicle vehicle) {
        return vehicle.batteryCapacity > 0
                ? mLocalizationService.localize("general.unit.kwh").replace("{0}", S24Formatter.format(vehicle.batteryCapacity))
                : propertyNotAvailableText;
    }

    @Override
    public String getShareTitle() {
        // Formats with the default locale, for example "typeNameFull, formatted vehicle info". No
        // price is included, unlike getShareMessage().
        return String.format("%s, %s", mVehicle.typeNameFull, getFormattedVehicleInfo());
    }

    @Override
    public String getShareMessage() {
        String shareUrl = mLocalizationService.localize("share.url");
        // Falls back to a built-in URL pattern when the localized value is empty or has no
        // {vehicleId} placeholder. Without this fallback the replace below would leave no vehicle
        // id in the link. Which pattern is used depends on BuildConfigUtil.isAS24().
        if (TextUtils.isEmpty(shareUrl) || !shareUrl.contains("{vehicleId}")) {
            shareUrl = BuildConfigUtil.isAS24() ? "https://www.carlistings.example/{vehicleId}" : "https://www.bikelistings.example/{vehicleId}";
        }
        // For vehicle id 42, every {vehicleId} in the pattern becomes "42".
        shareUrl = shareUrl.replace("{vehicleId}", String.valueOf(mVehicle.id));

        // The "\n\n" argument puts the link two lines below the text. The result reads "name,
        // info, price " followed by a blank line and then the URL. Note the space after the price,
        // before the line breaks.
        return String.format(Locale.getDefault(), "%s, %s, %s %s%s", mVehicle.typeNameFull, getFormattedVehicleInfo()
                , getFormattedPrice(), "\n\n", shareUrl);
    }

    @Override
    public Leasing getLeasing() {
        return mLeasing;
    }

    @Override
    public int getSellerId() {
        return mVehicle.seller.accountId;
    }

    @Override
    public String getCompanyName() {
        // Uses the company name when it is non-empty, otherwise the seller's additionalInfo, which
        // may itself be empty or null.
        return !TextUtils.isEmpty(mVehicle.seller.companyName) ? mVehicle.seller.companyName : mVehicle.seller.additionalInfo;
    }

    @Override
    public String txtOfShareTitle() {
        // Joins two localized labels with " / ", giving "send-to-friend label / share label".
        return String.format("%s / %s",
                mLocalizationService.localize("detail.buttontitle.sendtofriend"),
                mLocalizationService.localize("general.label.share"));
    }

    @Override
    public String txtOfShareEmail() {
        return mLocalizationService.localize("general.label.shareSendToFriend");
    }

    @Override
    public String txtOfShareSms() {
        return mLocalizationService.localize("general.label.shareSMS");
    }

    @Override
    public String txtOfShareFacebook() {
        return mLocalizationService.localize("general.label.shareFacebook");
    }

    @Override
    public String txtOfShareWhatsapp() {
        return mLocalizationService.localize("general.label.shareWhatsapp");
    }

    @Override
    public Observable<Leasing> fetchLeasing() {
        // The leasing is cached only as items pass through this chain. Until the returned
        // Observable emits, getLeasing() keeps its previous value, which starts as null.
        return mLeasingService
                .getLeasing(mVehicle.id)
                .doOnNext(leasing -> mLeasing = leasing);
    }

    /**
     * Synchronized so that concurrent first calls create only one VehicleMediaViewModel. It passes
     * the image-size flag given to the constructor.
     */
    @Override
    public synchronized IVehicleMediaViewModel media() {
        if (mVehicleMediaViewModel == null) {
            mVehicleMediaViewModel = new VehicleMediaViewModel(this.mVehicle, mLocalizationService, mBigImageSize);
        }
        return mVehicleMediaViewModel;
    }

    @Override
    public boolean hasDetailEquipment() {
        // True when an equipment object exists and either the ungrouped list or the extras are
        // non-null. It does not check whether they are empty, so an empty list still returns true.
        return mVehicle.equipment != null && (mVehicle.equipment.equipmentsNotGrouped != null ||
                mVehicle.equipment.extras != null);
    }

    @Override
    public boolean hasActiveDealerPage() {
        // Null-safe: a vehicle without a seller reports no dealer page.
        return mVehicle.seller != null && mVehicle.seller.hasActiveDealerPage;
    }

    @Override
    public String cashSentinelUrl() {
        return mLocalizationService.localize("detail.cashsentinelinfo.url");
    }

    @Override
    public String insuranceUrl(int productID) {
        // Puts the product id into the {0} placeholder of the localized URL template; product 7
        // fills in "7".
        return mLocalizationService.localize("insurance.details.link.url").replace("{0}", String.valueOf(productID));
    }

    @Override
    public String dailyCarInfoUrl() {
        return mLocalizationService.localize("vehicle.properties.dailycar.url");
    }

    @Override
    public String textOfShareDialogTitle() {
        return mLocalizationService.localize("general.label.share");
    }

    @Override
    public String textOfCashSentinelTitle() {
        return mLocalizationService.localize("detail.cashsentinelinfotitle");
    }

    @Override
    public String textOfNoPhotoMessage() {
        return mLocalizationService.localize("list.nophoto");
    }

    @Override
    public String textOfLeasingTitle() {
        return mLocalizationService.localize("vehicle.finance.calculate");
    }

    @Override
    public String textOfDailyCarInfoTitle() {
        return mLocalizationService.localize("vehicle.properties.dailycar.link");
    }

    @Override
    public String textOfDisclaimerFooterNote() {
        return mLocalizationService.localize("general.label.creditdisclaimerfootnote");
    }

    @Override
    public String textOfDisclaimerTitle() {
        return mLocalizationService.localize("general.label.creditdisclaimertitle");
    }

    @Override
    public String textOfContactButton() {
        return mLocalizationService.localize("detail.buttontitle.contact");
    }

    @Override
    public String textOfAttributeTitle() {
        return mLocalizationService.localize("vehicle.properties.cardata");
    }

    @Override
    public String textOfEquipmentTitle() {
        return mLocalizationService.localize("vehicle.properties.equipment");
    }

    @Override
    public String textOfEquipmentButtonAll() {
        return mLocalizationService.localize("detail.buttontitle.showallequipments");
    }

    @Override
    public String textOfCashSentinelText() {
        return mLocalizationService.localize("detail.cashsentinelinfotext");
    }

    @Override
    public String textOfCashSentinelUrlText() {
        return mLocalizationService.localize("detail.cashsentinelinfourltext");
    }

    @Override
    public String textOfCommentTitle() {
        return mLocalizationService.localize("vehicle.properties.comments");
    }

    @Override
    public String textOfPdfTitle() {
        return mLocalizationService.localize("detail.pdf.title");
    }

    @Override
    public String txtOfFacebookNotInstalled() {
        return mLocalizationService.localize("share.facebook.noaccount");
    }

    @Override
    public String txtOfWhatsappNotInstalled() {
        return mLocalizationService.localize("share.whatsapp.noaccount");
    }

    @Override
    public String textOfSellerTitle() {
        return mLocalizationService.localize("vehicle.properties.seller");
    }

    @Override
    public String getAlternativeVehicleTitle(final int TYPE) {
        if (TYPE == 1) {
            return mLocalizationService.localize("detail.sectiontitle.similarvehicles");
        }
        return mLocalizationService.localize("detail.sectiontitle.morevehicles");
    }

    @Override
    public String textOfFraudReportingHint() {
        return mLocalizationService.localize("detail.reportAbuse.text");
    }

    @Override
    public Observable<Map<String, SharingOption>> getSharingOptions() {
        // Sends the vehicle id together with the current ISO language code, so the options come
        // back for the UI language.
        return mVehicleApiService.getSharingOptions(mVehicle.id, mLocalizationService.getCurrentIsoLanguage());
    }

    /**
     * Reads qualiLogo without a null check, and the two getters below do the same. Callers are
     * expected to check hasQualiLogo() first.
     */
    @Override
    public String qualiLogoImageUrl() {
        return mVehicle.qualiLogo.imageUrl;
    }

    @Override
    public String qualiLogoTrackingUrl() {
        return mVehicle.qualiLogo.trackingUrl;
    }

    @Override
    public String qualiLogoTargetUrl() {
        return mVehicle.qualiLogo.targetUrl;
    }

    @Override
    public DetailQualiLogoUiModel getQualiLogo() {
        // Returns null when there is no vehicle or no quality logo, so the transformer is only
        // called with a logo present.
        if (mVehicle == null || mVehicle.qualiLogo == null) {
            return null;
        }
        // The transformer's result is cast to DetailQualiLogoUiModel. This cast is what ties this
        // method to the transformer's actual return type.
        return (DetailQualiLogoUiModel) mTransformer.transform(mVehicle);
    }

    @Override
    public void trackQualiLogoPressed() {
        // Sends the logo's tracking URL to the API service. It reads qualiLogo through
        // qualiLogoTrackingUrl(), so the logo must be present.
        mVehicleApiService.qualiLogoClicked(qualiLogoTrackingUrl());
    }

    @Override
    public boolean hasQualiLogo() {
        return this.mVehicle.qualiLogo != null;
    }

    /**
     * Adds one row per field that has a usable value, in a fixed order. The order of the checks
     * below is the order of the rows in the list. Text fields are skipped when empty, and numeric
     * fields when they are zero or not above MIN_VALUE. Many rows are further limited by vehicle
     * type or by BuildConfigUtil.isAS24()/isMS24(). Price rows always come last, and at least one
     * price row is always added.
     */
    private void initAttributes(List<VehicleAttribute> attributes) {
        final VehicleType vehicleType = mVehicle.getVehicleType();
        final String yesText = mLocalizationService.localize("general.label.yes");

        // When isMS24() is true, the segmentation type row comes first and is added without an
        // empty check.
        if (BuildConfigUtil.isMS24()) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("search.rowtitle.vehicletype"), mVehicle.segmentationType));
        }
        if (!TextUtils.isEmpty(mVehicle.conditionType)) {
            // A pre-registration vehicle gets an extended row with a description, a link label and
            // an info text. The link label is filled only when isAS24() is true and stays ""
            // otherwise.
            if (mVehicle.conditionTypeId == ConditionType.PreRegistrationVehicle.getId()) {
                String dailyCarInfoLink = "";
                if (BuildConfigUtil.isAS24()) {
                    dailyCarInfoLink = mLocalizationService.localize("vehicle.properties.dailycar.link");
                }
                attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.conditionTypeText"),
                        mVehicle.conditionType,
                        mLocalizationService.localize("vehicle.properties.dailycar.description"),
                        dailyCarInfoLink,
                        mLocalizationService.localize("dailycar.info")));
            } else {
                attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.conditionTypeText"), mVehicle.conditionType));
            }
        }
        // Body type is shown only when isAS24() is true; body color below is shown for every
        // build.
        if (BuildConfigUtil.isAS24() && !TextUtils.isEmpty(mVehicle.bodyType)) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.bodyTypeText"), mVehicle.bodyType));
        }
        if (!TextUtils.isEmpty(mVehicle.bodyColor)) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.bodyColorText"), mVehicle.bodyColor));
        }
        // Mileage is compared against MIN_VALUE and formatted as an integer with a " km" suffix.
        if (mVehicle.km > MIN_VALUE) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.km"), S24Formatter.formatInt(mVehicle.km, null, " km")));
        }
        if (BuildConfigUtil.isMS24() && !TextUtils.isEmpty(mVehicle.transmissionShaftType)) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.transmissionShaftTypeText"), mVehicle.transmissionShaftType));
        }
        // Trailers get no transmission, fuel type or interior color rows.
        if (vehicleType.isNotTrailer() && !TextUtils.isEmpty(mVehicle.transmissionType)) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.transmissionTypeText"), mVehicle.transmissionType));
        }
        // The drive type row is limited to cars, commercial vehicles, trucks and campers.
        if ((vehicleType.isCar() || vehicleType.isCommercialVehicle() || vehicleType.isTruck() || vehicleType.isCamper())
                && !TextUtils.isEmpty(mVehicle.driveType)) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.driveTypeText"), mVehicle.driveType));
        }
        if (vehicleType.isNotTrailer() && !TextUtils.isEmpty(mVehicle.fuelType)) {
            // The enum from getFuelType() picks the description. Full, mild and plug-in hybrids
            // each get their own description key but share one button title. Both the petrol and
            // diesel variants of each group fall through to the same row.
            switch (mVehicle.getFuelType()) {
                case FullHybridPetrolElectro:
                case FullHybridDieselElectro:
                    attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.fuelTypeText"),
                            mVehicle.fuelType,
                            mLocalizationService.localize("vehicle.properties.hybridfull.description"),
                            mLocalizationService.localize("vehicle.hybrid.info.buttontitle")));
                    break;
                case MildHybridPetrolElectro:
                case MildHybridDieselElectro:
                    attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.fuelTypeText"),
                            mVehicle.fuelType,
                            mLocalizationService.localize("vehicle.properties.hybridmild.description"),
                            mLocalizationService.localize("vehicle.hybrid.info.buttontitle")));
                    break;
                case PlugInHybridDieselElectro:
                case PlugInHybridPetrolElectro:
                    attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.fuelTypeText"),
                            mVehicle.fuelType,
                            mLocalizationService.localize("vehicle.properties.hybridplugin.description"),
                            mLocalizationService.localize("vehicle.hybrid.info.buttontitle")));
                    break;
                // Every other fuel type, including plain petrol or diesel, gets a simple label and
                // value row with no description.
                default:
                    attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.fuelTypeText"), mVehicle.fuelType));
                    break;
            }
        }
        if (mVehicle.doors > 0) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.doors"), S24Formatter.formatInt(mVehicle.doors)));
        }
        if (mVehicle.seats > 0) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.seats"), S24Formatter.formatInt(mVehicle.seats)));
        }
        if (vehicleType.isCamper() && mVehicle.sleepingBerths > 0) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.sleepingBerths"), S24Formatter.formatInt
                    (mVehicle.sleepingBerths)));
        }
        if (vehicleType.isNotTrailer() && !TextUtils.isEmpty(mVehicle.interiorColor)) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.interiorcolortext"), mVehicle.interiorColor));
        }
        if (mVehicle.ccm > 0) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.ccm"), S24Formatter.formatInt(mVehicle.ccm, null, " " +
                    "cm\u00B3")));
        }
        if (BuildConfigUtil.isMS24() && !TextUtils.isEmpty(mVehicle.cylinderDesignType)) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.cylinderDesignTypeText"), mVehicle.cylinderDesignType));
        }
        if (mVehicle.cylinders > 0) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.cylinders"), S24Formatter.formatInt(mVehicle.cylinders)));
        }
        // If isAS24() is true and hp is above MIN_VALUE, hp is shown. Otherwise kw is shown when
        // it is above MIN_VALUE, under the same "vehicle.properties.hp" label. The cast to int
        // truncates, so 110.9 shows as 110. When isAS24() is true but hp is 0, the kw branch still
        // runs, so kw 81 shows 81.
        if (BuildConfigUtil.isAS24() && mVehicle.hp > MIN_VALUE) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.hp"), S24Formatter.formatInt((int) mVehicle.hp)));
        } else if (mVehicle.kw > MIN_VALUE) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.hp"), S24Formatter.formatInt((int) mVehicle.kw)));
        }
        if (BuildConfigUtil.isMS24() && mVehicle.gears > 0) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.gears"), S24Formatter.formatInt(mVehicle.gears)));
        }
        if (mVehicle.weightKerb > 0) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.weight"), S24Formatter.formatInt(mVehicle.weightKerb, null, " kg")));
        }
        // Total weight is added only for campers, motor types and trailers, and uses a search row
        // title key rather than a properties key.
        if ((vehicleType.isCamper() || vehicleType.isMotor() || vehicleType.isTrailer()) && mVehicle.weightTotal > 0) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("search.rowtitle.totalweight"), S24Formatter.formatInt(mVehicle.weightTotal, null, " kg")));
        }
        // The row is shown only when the total is above MIN_VALUE, but the city and land values
        // are formatted either way. City 8.1, land 5.2 and total 6.3 appear as "city/land/total
        // unit", with each number as formatted by formatConsumption.
        if (mVehicle.consumptionTotal > MIN_VALUE) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.consumptionTotal"),
                    String.format("%s/%s/%s %s",
                            S24Formatter.formatConsumption(mVehicle.consumptionCity),
                            S24Formatter.formatConsumption(mVehicle.consumptionLand),
                            S24Formatter.formatConsumption(mVehicle.consumptionTotal),
                            mLocalizationService.localize("vehicle.properties.consumptionText"))));
        }
        if (mVehicle.consumptionGasTotal > MIN_VALUE) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.consumptionGas"),
                    String.format("%s/%s/%s %s",
                            S24Formatter.formatConsumption(mVehicle.consumptionGasCity),
                            S24Formatter.formatConsumption(mVehicle.consumptionGasLand),
                            S24Formatter.formatConsumption(mVehicle.consumptionGasTotal),
                            mLocalizationService.localize("vehicle.properties.consumptionText"))));
        }
        if (mVehicle.consumptionPower > MIN_VALUE) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.consumptionPower"), S24Formatter.formatConsumption
                    (mVehicle.consumptionPower)));
        }
        // The petrol equivalent row, like the two extra CO2 rows below, is limited to vehicles
        // where isNewCar() from the base class is true.
        if (isNewCar() && mVehicle.petrolEquivalent > MIN_VALUE) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.petrolEquivalent"), S24Formatter.format
                    (mVehicle.petrolEquivalent)));
        }
        // Braked trailer load is shown for every type except campers.
        if (vehicleType.isNotCamper() && mVehicle.trailerLoadBreaked > 0) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.trailerLoadBreaked"), S24Formatter.formatInt(mVehicle.trailerLoadBreaked, null, " kg")));
        }
        // Outer dimensions in mm are shown for commercial vehicles, trucks and campers. Each
        // dimension is checked on its own, so one missing value does not hide the others.
        if (vehicleType.isCommercialVehicle() || vehicleType.isTruck() || vehicleType.isCamper()) {
            if (mVehicle.width > MIN_VALUE) {
                attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.width"), S24Formatter.formatInt(mVehicle.width, null, " mm")));
            }
            if (mVehicle.length > MIN_VALUE) {
                attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.length"), S24Formatter.formatInt(mVehicle.length, null, " mm")));
            }
            if (mVehicle.height > MIN_VALUE) {
                attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.height"), S24Formatter.formatInt(mVehicle.height, null, " mm")));
            }
        }
        // Cargo area dimensions apply to commercial vehicles, trucks and trailers. The volume row
        // uses formatFloat with a cm³ suffix, while the other three use formatInt with mm.
        if (vehicleType.isCommercialVehicle() || vehicleType.isTruck() || vehicleType.isTrailer()) {
            if (mVehicle.bootWidth > MIN_VALUE) {
                attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.bootWidth"), S24Formatter.formatInt(mVehicle.bootWidth, null, " mm")));
            }
            if (mVehicle.bootLength > MIN_VALUE) {
                attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.bootLength"), S24Formatter.formatInt(mVehicle.bootLength, null, " mm")));
            }
            if (mVehicle.bootHeight > MIN_VALUE) {
                attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.bootHeight"), S24Formatter.formatInt(mVehicle.bootHeight, null, " mm")));
            }
            if (mVehicle.bootVolume > MIN_VALUE) {
                attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.bootVolume"), S24Formatter.formatFloat(mVehicle.bootVolume, null, " cm\u00B3")));
            }
        }
        if ((vehicleType.isTruck() || vehicleType.isTrailer()) && mVehicle.axis > 0) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.axis"), S24Formatter.formatInt(mVehicle.axis)));
        }
        if (vehicleType.isTrailer() && mVehicle.wheelbase > 0) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.wheelBase"), S24Formatter.formatInt(mVehicle.wheelbase)));
        }
        // Payload is limited to commercial vehicles and trailers.
        if ((vehicleType.isCommercialVehicle() || vehicleType.isTrailer()) && mVehicle.payLoad > MIN_VALUE) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.payLoad"), S24Formatter.formatInt(mVehicle.payLoad,
                    null, " kg")));
        }
        // co2Emission is an object and may be null, so it is checked before intValue() is compared
        // with zero.
        if (mVehicle.co2Emission != null && mVehicle.co2Emission.intValue() > 0) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.co2Emission"), S24Formatter.formatInt(mVehicle
                    .co2Emission.intValue(), null, " g/km")));
        }
        if (isNewCar()) {
            if (mVehicle.co2EmissionPowerProduction > 0) {
                attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.Co2EmissionPowerProduction"),
                        S24Formatter.formatInt(mVehicle.co2EmissionPowerProduction, null, " g/km")));
            }
            if (mVehicle.co2EmissionAverage > 0) {
                attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.averageCo2Emission"),
                        S24Formatter.formatInt(mVehicle.co2EmissionAverage, null, " g/km")));
            }
        }
        if (!TextUtils.isEmpty(mVehicle.consumptionRatingType)) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.consumptionRatingText"), mVehicle.consumptionRatingType));
        }
        if (!TextUtils.isEmpty(mVehicle.pollutionNormType)) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.pollutionNormTypeText"), mVehicle.pollutionNormType));
        }
        if (!TextUtils.isEmpty(mVehicle.customerVehicleCode)) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.customerVehicleCode"), mVehicle.customerVehicleCode));
        }
        if (!TextUtils.isEmpty(mVehicle.certificationCode)) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.certificationCode"), mVehicle.certificationCode));
        }
        if (!TextUtils.isEmpty(mVehicle.chassisCode)) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.chassisCode"), mVehicle.chassisCode));
        }
        if (mVehicle.dateLastInspection != null) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.dateOfLastInspection"), S24Formatter.formatDate(mVehicle.dateLastInspection)));
        }
        if (BuildConfigUtil.isMS24() && !TextUtils.isEmpty(mVehicle.licenseCategoryType)) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.licenseCategoryText"), mVehicle.licenseCategoryType));
        }
        // Each yes/no flag adds a row only when it is true, with the shared localized yes text as
        // the value. A false flag adds no "no" row.
        if (mVehicle.isInspected) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.isInspected"), yesText));
        }
        if (mVehicle.isAccidentVehicle) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.isAccidented"), yesText));
        }
        // The export and tuning flags are shown only for cars, commercial vehicles and motor
        // types.
        if (vehicleType.isCar() || vehicleType.isCommercialVehicle() || vehicleType.isMotor()) {
            if (mVehicle.isExport) {
                attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.isExport"), yesText));
            }
            if (mVehicle.isTuned) {
                attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.isTuning"), yesText));
            }
        }
        if (mVehicle.isHandicapConverted) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.isHandicapConversion"), yesText));
        }
        if (mVehicle.isDirectImport) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.directImport"), yesText));
        }
        // When a warranty description exists, the yes text gets a trailing ", " and the
        // description is passed as the row's detail text. Without a description, the value is the
        // bare yes text and the detail is null or empty.
        if (mVehicle.hasWarranty) {
            String retVal = yesText;
            if (!TextUtils.isEmpty(mVehicle.warrantyDescription)) {
                retVal = String.format("%s, ", retVal);
            }
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.warrantyMonths"), retVal,
                    mVehicle.warrantyDescription,
                    mLocalizationService.localize("warranty.info")));
        }
        if (BuildConfigUtil.isMS24()) {
            if (mVehicle.isThrottleKitAvailable) {
                attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.isThrottleKitAvailable"), yesText));
            }
            if (mVehicle.isThrottleKitPossible) {
                attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.isThrottleKitPossible"), yesText));
            }
        }
        if (mVehicle.isExchangeable) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.isExchangeable"), yesText));
        }
        if (mVehicle.isLeasable) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.isLeasable"), yesText));
        }
        // The new-price threshold is 0.01 rather than MIN_VALUE, so values up to one cent are
        // hidden.
        if (mVehicle.priceNew > 0.01) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.priceNew"), S24Formatter.formatPrice(mVehicle.priceNew)));
        }

        // When a non-empty original price exists, two rows are added. The first is the current
        // price with a trailing space. The second has an empty label and shows the original price,
        // with the special-price info text and title and a final true flag passed to
        // VehicleAttribute. Otherwise one plain price row is added.
        if (!TextUtils.isEmpty(getFormattedPriceOriginal())) {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.price"), String.format("%s ", getFormattedPrice())));
            attributes.add(new VehicleAttribute("", getFormattedPriceOriginal(),
                    mLocalizationService.localize("detail.specialprice.infotext"),
                    mLocalizationService.localize("detail.specialprice.info"),
                    true));
        } else {
            attributes.add(new VehicleAttribute(mLocalizationService.localize("vehicle.properties.price"), getFormattedPrice()));
        }


    }

    /**
     * Used only as a carrier for the log message in the constructor; it is created and logged but
     * never thrown.
     */
    private static class NullSellerException extends Exception {

        NullSellerException(Vehicle vehicle) {
            // The message contains the vehicle id and account id, formatted with %s so that either
            // value can be printed whatever its type.
            super(String.format("Seller is null: vehicleId=%s, accountId=%s", vehicle.id, vehicle.accountId));
        }

    }
}
