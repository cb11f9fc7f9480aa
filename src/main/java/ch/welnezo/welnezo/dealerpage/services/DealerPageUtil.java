package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

/**
 * Holds the dealer-page main component of the account being shown, shared by the screens of that
 * dealer until released.
 */
public final class DealerPageUtil {

    private static DealerPageMainComponent sComponent;
    private static int sAccountId;

    private DealerPageUtil() {
    }

    public static synchronized DealerPageMainComponent getDealerPageMainComponent(int accountId, AutoScout24Component parent) {
        if (sComponent == null || sAccountId != accountId) {
            sComponent = DaggerDealerPageMainComponent.builder()
                    .dealerPageMainModule(new DealerPageMainModule(accountId))
                    .autoScout24Component(parent)
                    .build();
            sAccountId = accountId;
        }
        return sComponent;
    }

    public static synchronized void releaseDealerPageComponent() {
        sComponent = null;
    }
}
