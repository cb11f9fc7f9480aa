/*
 * Builds one DealerSearchMainComponent from the parent on first request and keeps handing out that
 * same instance until it is released.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

/**
 * Holds the dealer search main component, shared by the search and make screens.
 */
public final class DealerSearchUtil {

    private static DealerSearchMainComponent sComponent;

    private DealerSearchUtil() {
    }

    /**
     * Synchronized with release, so two concurrent first calls build only one component; while a
     * component is held, the parent argument is ignored.
     */
    public static synchronized DealerSearchMainComponent getDealerSearchMainComponent(AutoScout24Component parent) {
        if (sComponent == null) {
            sComponent = DaggerDealerSearchMainComponent.builder()
                    .autoScout24Component(parent)
                    .build();
        }
        return sComponent;
    }

    public static synchronized void releaseDealerSearchMainComponent() {
        sComponent = null;
    }
}
