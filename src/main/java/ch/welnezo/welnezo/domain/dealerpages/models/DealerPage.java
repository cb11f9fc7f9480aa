/*
 * Mutable data holder that the repository returns for a dealer page, including the rating totals
 * and a per-star breakdown.
 */
package ch.welnezo.welnezo.domain.dealerpages.models;

import java.util.List;
import java.util.Map;

/**
 * A dealer's page: company, address, rating summary and the tabs it offers.
 */
public class DealerPage {
    public int accountId;
    public String companyName;
    public String additionalInfo;
    public String street;
    public String zip;
    public String city;
    public String url;
    public List<String> makes;
    public int numberOfRatings;
    public float averageRating;
    public Map<Integer, StarCount> amountOfStarRating;
    public List<TabInfo> tabInfos;

    /**
     * One tab offered by the page, described by a type string and a title.
     */
    public static class TabInfo {
        public String type;
        public String title;
    }
}
