/*
 * Caches one listing component per parent. getMyListingComponent rebuilds it only when none exists
 * or a different parent instance is passed, compared by identity. The method is synchronized so
 * concurrent callers can't build two components.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

public final class MyListingUtil {

    private static MyListingComponent sComponent;
    private static AutoScout24Component sParent;

    private MyListingUtil() {
    }

    public static synchronized MyListingComponent getMyListingComponent(AutoScout24Component parent) {
        if (sComponent == null || sParent != parent) {
            sParent = parent;
            sComponent = DaggerMyListingComponent.builder()
                    .autoScout24Component(parent)
                    .build();
        }
        return sComponent;
    }
}
