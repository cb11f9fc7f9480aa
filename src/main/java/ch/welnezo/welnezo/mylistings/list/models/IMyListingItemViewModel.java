/*
 * Exposes everything one listing row displays: the raw listing and its resolved status,
 * preformatted texts for price, summary, dates and hit counts, localized titles for each figure,
 * and the booster detail model. Getters return strings ready to show, so the row view does no
 * formatting of its own. The implementation decides which values may be null.
 */
package ch.welnezo.welnezo.mylistings.list.models;

import ch.welnezo.welnezo.mylistings.list.uimodels.BoosterDetailUiModel;
import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.VehicleStatus;

public interface IMyListingItemViewModel {
    int getId();

    MyListing getListing();

    VehicleStatus getStatus();

    String getStatusText();

    String getImageUrl();

    boolean isTopListing();

    boolean isNewFlagExpires();

    String getTypeNameFull();

    String getFormattedPrice();

    String getFormattedPriceOriginal();

    String getSummaryInfo();

    boolean hasStatistics();

    String getDayLefts();

    String getOnlineSince();

    String getStatisticsSince();

    String getStatisticsToday();

    String getStatisticsYesterday();

    String getStatisticsPerDay();

    String getTextOfEditAdButton();

    String getDayLeftTitle();

    String getOnlineSinceTitle();

    String getStatisticsSinceTitle();

    String getStatisticsTodayTitle();

    String getStatisticsYesterdayTitle();

    String getStatisticsPerDayTitle();

    String getRenewListingText();

    BoosterDetailUiModel getBoosterDetailUiModel();
}
