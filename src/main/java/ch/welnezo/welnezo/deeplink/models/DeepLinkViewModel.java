/*
 * Turns an incoming deep-link Uri into a RouteData holding the screen to open, the vehicle id, the
 * rewritten query string and the query parameters as a map. route first rewrites the query and
 * merges equip with equipor. It then picks the target from the path segments, possibly adopting
 * the language given in the first segment. Finally it parses the query into parameters and passes
 * them to the deep-link tracking service. Constructing an instance starts A/B testing.
 */
package ch.welnezo.welnezo.deeplink.models;

import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.text.Html;
import android.text.TextUtils;

import ch.welnezo.welnezo.deeplink.services.IDeepLinkTrackingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ErrorLogSubscriber;
import ch.welnezo.welnezo.shared.services.IAbTestingService;
import ch.welnezo.welnezo.shared.services.StringUtil;

import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class DeepLinkViewModel implements IDeepLinkViewModel {

    /**
     * Path names are matched with equals and a String switch, so matching is case-sensitive:
     * "Detail" as the second segment falls through to Home.
     */
    private static final String PATH_BACK_TO_APP = "backtoapp";

    private static final String PATH_LIST = "list";
    private static final String PATH_DETAIL = "detail";
    private static final String PATH_SHORT_DETAIL = "d";
    private static final String PATH_SEARCHMASK = "search";

    private final IDeepLinkTrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;

    public DeepLinkViewModel(
        final IAbTestingService abTestingService,
        final IDeepLinkTrackingService trackingService,
        final ILocalizationService localizationService) {
        abTestingService.start();

        mLocalizationService = localizationService;

        mTrackingService = trackingService;
    }

    /**
     * A path of just "4567" gives Detail with vehicle id 4567, and "backtoapp" gives BackToApp.
     * "de/detail/123" adopts "de" if no language is chosen and gives Detail 123, and "de/list"
     * gives List. An empty path gives Home.
     */
    @Override
    public RouteData route(final Uri uri) {
        final List<String> pathSegments = uri.getPathSegments();
        // HTML entities in the query are decoded first, so "&amp;" separators become "&" before
        // parsing.
        String queryString = TextUtils.isEmpty(uri.getQuery()) ? "" : Html.fromHtml(uri.getQuery()).toString();

        // The equip merge runs before routing, so it applies to every target, and the merged value
        // is what later lands in the parameter map.
        queryString = adaptQueryString(queryString);

        final RouteData routeData = new RouteData();
        routeData.target = RouteTarget.Home;
        routeData.queryString = queryString;
        routeData.parameters = new HashMap<>();

        if (pathSegments == null || pathSegments.isEmpty()) {
            routeData.target = RouteTarget.Home;
        } else if (pathSegments.size() == 1) {
            final String singlePath = pathSegments.get(0);
            if (PATH_BACK_TO_APP.equals(singlePath)) {
                routeData.target = RouteTarget.BackToApp;
            } else {
                routeData.target = RouteTarget.Detail;
                // Any other single segment is taken as a vehicle id; a non-numeric one such as
                // "abc" still routes to Detail, with vehicle id 0.
                routeData.vehicleId = parseInt(singlePath);
            }
        } else {
            // first path segment is the language
            setCurrentLanguageIfNotExist(pathSegments.get(0));

            final String subPath = pathSegments.get(1);
            switch (subPath) {
                case PATH_DETAIL:
                    // With exactly three segments the id comes from the path. With two, or with
                    // four or more as in "de/detail/123/x", it is read from the vehid parameter
                    // instead.
                    if (pathSegments.size() == 3) {
                        routeData.target = RouteTarget.Detail;
                        // third path segment is the vehicle id
                        routeData.vehicleId = parseInt(pathSegments.get(2));
                    } else {
                        // vehid is read from the whole HTML-decoded URI string, not from the
                        // adapted query. It is then set to an empty value in the query string that
                        // is stored and parsed below.
                        final String vehicleId = StringUtil.extractValue(
                            Html.fromHtml(uri.toString()).toString(), "vehid");
                        queryString = StringUtil.update(queryString, "vehid", "");
                        routeData.queryString = queryString;
                        routeData.vehicleId = parseInt(vehicleId);
                        routeData.target = RouteTarget.Detail;
                    }
                    break;
                case PATH_SHORT_DETAIL: {
                    final String vehicleId = StringUtil.extractValue(Html.fromHtml(uri.toString()).toString(), "vehid");
                    queryString = StringUtil.update(queryString, "vehid", "");
                    routeData.queryString = queryString;
                    routeData.vehicleId = parseInt(vehicleId);
                    routeData.target = RouteTarget.Detail;
                    break;
                }
                case PATH_LIST:
                    routeData.target = RouteTarget.List;
                    break;
                case PATH_SEARCHMASK:
                    routeData.target = RouteTarget.Search;
                    break;
                default:
                    routeData.target = RouteTarget.Home;
                    break;
            }
        }

        Timber.i("GtmService, queryString %s", queryString);

        final UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
        // No parameter names are registered with this sanitizer, so without this setting no
        // parameter would be kept.
        sanitizer.setAllowUnregisteredParamaters(true);
        sanitizer.parseQuery(queryString);

        for (final UrlQuerySanitizer.ParameterValuePair pair : sanitizer.getParameterList()) {
            // A repeated parameter name overwrites the earlier HashMap entry, so the last
            // occurrence in the query wins.
            routeData.parameters.put(pair.mParameter, pair.mValue);
            Timber.i("GtmService, queryString[%s]: %s", pair.mParameter, pair.mValue);
        }

        mTrackingService.updateDataSource(routeData.parameters);

        return routeData;
    }

    private void setCurrentLanguageIfNotExist(final String language) {
        // only adopt the link's language when no language has been chosen explicitly
        if (mLocalizationService.getDesiredLanguage() == -1 &&
            mLocalizationService.getSupportedIsoLanguages().contains(language)) {

            // The position in the supported list serves as the language code: if that list were
            // de, fr, it, en, a link starting with "fr" would set code 1. The result is only
            // subscribed with ErrorLogSubscriber and not awaited.
            final int languageCode = mLocalizationService.getSupportedIsoLanguages().indexOf(language);
            mLocalizationService.setCurrentLanguage(languageCode)
                .subscribe(new ErrorLogSubscriber());
        }
    }

    // merges the "equipor" values into the "equip" bitmask and drops "equipor"
    private String adaptQueryString(final String queryString) {
        // A missing, empty or non-numeric equip counts as 0.
        long equipProvided = parseLong(StringUtil.extractValue(queryString, "equip"));

        final String equipOr = StringUtil.extractValue(queryString, "equipor");
        if (!TextUtils.isEmpty(equipOr)) {
            final String per = Uri.decode(equipOr);
            // Uri.decode runs first so an encoded comma becomes a separator. Each piece is OR-ed
            // in, and a piece that fails to parse adds nothing. Example: equip=4 and equipor=1,2
            // give 4 | 1 | 2 = 7.
            final String[] splitted = per.split("(,|, | ,)");

            for (final String single : splitted) {
                equipProvided |= parseLong(single);
            }
        }

        String newQueryString = StringUtil.update(queryString, "equipor", "");

        // A merged value of 0 sets equip to an empty value instead of "0".
        if (equipProvided != 0) {
            newQueryString = StringUtil.update(newQueryString, "equip", String.valueOf(equipProvided));
        } else {
            newQueryString = StringUtil.update(newQueryString, "equip", "");
        }
        return newQueryString;
    }

    /**
     * Null, empty, non-numeric or out-of-range input all yield 0, so callers cannot tell a missing
     * value from an explicit 0.
     */
    private long parseLong(final String someString) {
        long value = 0;
        try {
            if (!TextUtils.isEmpty(someString)) {
                value = Long.parseLong(someString);
            }
        } catch (NumberFormatException ignored) {
        }

        return value;
    }

    /**
     * Same rule for int: "3000000000" exceeds the int range and yields 0.
     */
    private int parseInt(final String someString) {
        int value = 0;
        try {
            if (!TextUtils.isEmpty(someString)) {
                value = Integer.parseInt(someString);
            }
        } catch (NumberFormatException ignored) {
        }

        return value;
    }
}
