package ch.welnezo.welnezo.dealersearch.make.services;

import ch.welnezo.welnezo.dealersearch.make.controllers.DealerMakeActivity;

/**
 * Injection entry point for the make selection activity.
 */
public interface DealerMakeComponent {
    void inject(DealerMakeActivity activity);
}
