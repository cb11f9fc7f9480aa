/*
 * Reports picker analytics: a chosen suggestion, a failed lookup and a cancel.
 */
package ch.welnezo.welnezo.suggestlocation.services;

public interface ISuggestLocationTrackingService {
    void eventAutocomplete(String location);

    void eventAutocompleteFailed(String query);

    void eventAutocompleteCancel();
}
