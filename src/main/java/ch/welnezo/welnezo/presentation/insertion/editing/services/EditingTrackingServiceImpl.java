package ch.welnezo.welnezo.presentation.insertion.editing.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

/**
 * Tracks the editor's screens through GTM, as the base tracking service does.
 */
public class EditingTrackingServiceImpl extends BaseTrackingService implements EditingTrackingService {

    public EditingTrackingServiceImpl(Application application, IGtmService gtmService) {
        super(application, gtmService);
    }
}
