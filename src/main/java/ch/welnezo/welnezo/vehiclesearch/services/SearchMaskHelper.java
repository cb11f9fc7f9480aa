/*
 * Static layout data for the search mask: groups of parameter names, which of them allow several
 * values, and the localization key for each row title.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import java.util.Arrays;
import java.util.List;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

public final class SearchMaskHelper {

    /**
     * Each inner array is one group of parameters, listed in display order. parameters() hands out
     * this same array rather than a copy.
     */
    private static final String[][] PARAMETERS = {
            {"vehtyp"},
            {"make", "model", "typename"},
            {"vehSlots"},
            {"loc", "rad"},
            {"pricefrom", "priceto"},
            {"yearfrom", "yearto"},
            {"kmfrom", "kmto"},
            {"moreOptionTitle"},
            {"fuel", "br"},
            {"body"},
            {"trans"},
            {"cond"},
            {"kwfrom", "kwto"}
    };

    private static final List<String> MULTI_SELECT = Arrays.asList("fuel", "br", "body", "cond");

    private SearchMaskHelper() {
    }

    public static String[][] parameters() {
        return PARAMETERS;
    }

    public static boolean isMultiSelectParameter(String parameterName) {
        return MULTI_SELECT.contains(parameterName);
    }

    public static String getTextKeyForTitle(String parameterName) {
        // A trailing from or to is stripped, so both ends of a range share one title: pricefrom
        // and priceto both give search.rowtitle.price.
        return "search.rowtitle." + parameterName.replaceAll("(from|to)$", "");
    }

    public static String getTitleOnSearchMask(String parameterName, ILocalizationService localizationService) {
        return localizationService.localize(getTextKeyForTitle(parameterName));
    }
}
