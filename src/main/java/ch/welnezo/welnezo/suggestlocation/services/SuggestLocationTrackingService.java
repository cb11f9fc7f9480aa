/*
 * Forwards the picker's three analytics events to the tag manager service under one
 * search-interaction category, each with its own action.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

public class SuggestLocationTrackingService implements ISuggestLocationTrackingService {
    private final IGtmService mGtmService;

    public SuggestLocationTrackingService(IGtmService gtmService) {
        mGtmService = gtmService;
    }

    @Override
    public void eventAutocomplete(String location) {
        // The chosen location's text is the event label; the failed variant below labels with the
        // query instead.
        mGtmService.pushEvent(IGtmService.Category.INTERACTION_PI_SEARCH, IGtmService.Action.AUTOCOMPLETE, location);
    }

    @Override
    public void eventAutocompleteFailed(String query) {
        mGtmService.pushEvent(IGtmService.Category.INTERACTION_PI_SEARCH, IGtmService.Action.AUTOCOMPLETE_FAILED, query);
    }

    @Override
    public void eventAutocompleteCancel() {
        // Cancel is pushed without a label.
        mGtmService.pushEvent(IGtmService.Category.INTERACTION_PI_SEARCH, IGtmService.Action.AUTOCOMPLETE_CANCEL);
    }
}
