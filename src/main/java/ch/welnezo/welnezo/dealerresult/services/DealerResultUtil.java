/*
 * Caches one dealer-result component in static fields and rebuilds it only when asked for a
 * different query string, so screens showing the same query share one graph.
 */
package ch.welnezo.welnezo.dealerresult.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

/**
 * Holds the dealer-result component of the query being shown until the list is closed.
 */
public final class DealerResultUtil {

    private static DealerResultComponent sComponent;
    private static String sQueryString;

    private DealerResultUtil() {
    }

    public static synchronized DealerResultComponent getDealerResultComponent(AutoScout24Component parent, String queryString) {
        // TextUtils.equals treats two nulls as equal, so a null query reuses a component built for
        // null.
        if (sComponent == null || !TextUtils.equals(sQueryString, queryString)) {
            sComponent = DaggerDealerResultComponent.builder()
                    .dealerResultModule(new DealerResultModule(queryString))
                    .autoScout24Component(parent)
                    .build();
            sQueryString = queryString;
        }
        return sComponent;
    }

    public static synchronized void releaseDealerResultComponent() {
        // The stored query string is left unchanged; the null component alone forces a rebuild on
        // the next request.
        sComponent = null;
    }
}
