package ch.welnezo.welnezo.presentation.insertion.editing.services;

import ch.welnezo.welnezo.shared.services.ITrackingService;

/**
 * Screen tracking of the listing editor.
 */
public interface EditingTrackingService extends ITrackingService {
}
