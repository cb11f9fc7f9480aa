/*
 * Wraps one listing and turns its raw fields into the row's display values. The status is looked
 * up once, in the constructor, from the listing's numeric status and the service's overview.
 * Dates, prices, summary and image URL are derived anew on every call, and the fixed titles come
 * from the localization service. The booster detail is built fresh by a transformer each time it
 * is asked for.
 */
package ch.welnezo.welnezo.mylistings.list.models;

import ch.welnezo.welnezo.mylistings.list.transformers.BoosterTransformerImpl;
import ch.welnezo.welnezo.mylistings.list.uimodels.BoosterDetailUiModel;
import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.VehicleStatus;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.vehicle.models.Booster;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleUtil;

/**
 * One listing row: texts and figures of a listing, its status resolved against the status overview.
 */
class MyListingItemViewModel implements IMyListingItemViewModel {

    private final MyListing mListing;
    private final VehicleStatus mStatus;
    private final ILocalizationService mLocalizationService;

    MyListingItemViewModel(MyListing listing, IMyListingService service, ILocalizationService localizationService) {
        mListing = listing;
        // The status is fixed here, so a later change of the service's overview does not alter it;
        // only a new view model picks that change up.
        mStatus = VehicleStatus.findByValue(listing.status, service.getStatusOverview());
        mLocalizationService = localizationService;
    }

    private String localize(String key) {
        return mLocalizationService.localize(key);
    }

    /**
     * Takes the first ten characters as yyyy-MM-dd and rewrites them as dd.MM.yyyy, with no
     * parsing or validation. A null or a string shorter than ten characters gives an empty string.
     */
    private static String date(String isoDate) {
        return isoDate == null || isoDate.length() < 10 ? "" : isoDate.substring(8, 10) + "." + isoDate.substring(5, 7) + "." + isoDate.substring(0, 4);
    }

    @Override
    public int getId() {
        return mListing.id;
    }

    @Override
    public MyListing getListing() {
        return mListing;
    }

    @Override
    public VehicleStatus getStatus() {
        return mStatus;
    }

    @Override
    public String getStatusText() {
        return mListing.statusText;
    }

    @Override
    public String getImageUrl() {
        // Returns null when the listing has no images or no paths. Otherwise the first path is
        // combined with the host at size 300x225.
        return mListing.images == null || mListing.images.relativePaths == null || mListing.images.relativePaths.isEmpty() ? null
            : VehicleUtil.buildImageUrl(mListing.images.host, mListing.images.relativePaths.get(0), "300x225");
    }

    @Override
    public boolean isTopListing() {
        return mListing.dateTopListing != null;
    }

    @Override
    public boolean isNewFlagExpires() {
        return mListing.dateNewFlagExpires != null;
    }

    @Override
    public String getTypeNameFull() {
        // Make and type name are joined by a space only when the make is present; both missing
        // give an empty string.
        return (mListing.make == null ? "" : mListing.make + " ") + (mListing.typeName == null ? "" : mListing.typeName);
    }

    @Override
    public String getFormattedPrice() {
        return S24Formatter.formatPrice(mListing.price);
    }

    @Override
    public String getFormattedPriceOriginal() {
        // The original price is shown only when it exceeds the current price, as for a reduction
        // from 25000 to 22000. An equal or lower original gives null.
        return mListing.priceOriginal > mListing.price ? S24Formatter.formatPrice(mListing.priceOriginal) : null;
    }

    @Override
    public String getSummaryInfo() {
        // The registration prefix appears only when the year is positive: month 3 and year 2015
        // give "03.2015, " followed by the formatted kilometres.
        String reg = mListing.firstRegYear > 0 ? String.format("%02d.%d, ", mListing.firstRegMonth, mListing.firstRegYear) : "";
        return reg + S24Formatter.formatInt(mListing.km, "", " km");
    }

    @Override
    public boolean hasStatistics() {
        return mStatus.hasStatistics();
    }

    @Override
    public String getDayLefts() {
        // Returns null when the API sent no remaining days, so a missing value stays distinct from
        // 0.
        return mListing.publicationDurationDaysLeft == null ? null : String.valueOf(mListing.publicationDurationDaysLeft);
    }

    @Override
    public String getOnlineSince() {
        return date(mListing.dateValidFrom);
    }

    @Override
    public String getStatisticsSince() {
        return date(mListing.dateHitsReset);
    }

    @Override
    public String getStatisticsToday() {
        return String.valueOf(mListing.hits);
    }

    @Override
    public String getStatisticsYesterday() {
        return String.valueOf(mListing.hitsYesterday);
    }

    @Override
    public String getStatisticsPerDay() {
        return String.valueOf(mListing.hitsPerDay);
    }

    @Override
    public String getTextOfEditAdButton() {
        return localize("mylistings.editad");
    }

    @Override
    public String getDayLeftTitle() {
        return localize("mylistings.daysleft");
    }

    @Override
    public String getOnlineSinceTitle() {
        return localize("mylistings.onlinesince");
    }

    @Override
    public String getStatisticsSinceTitle() {
        return localize("mylistings.statisticssince");
    }

    @Override
    public String getStatisticsTodayTitle() {
        return localize("mylistings.statisticstotal");
    }

    @Override
    public String getStatisticsYesterdayTitle() {
        return localize("mylistings.statisticsyesterday");
    }

    @Override
    public String getStatisticsPerDayTitle() {
        return localize("mylistings.statisticsperday");
    }

    @Override
    public String getRenewListingText() {
        return localize("mylistings.button.renewListing");
    }

    @Override
    public BoosterDetailUiModel getBoosterDetailUiModel() {
        // A listing without booster detail gets a booster of zeros and nulls, so the transformer
        // always receives a value. A new transformer is created on each call.
        Booster booster = mListing.boosterDetail != null ? mListing.boosterDetail : new Booster(0, 0, 0, 0, null, null);
        return new BoosterTransformerImpl(mLocalizationService).transform(booster);
    }
}
