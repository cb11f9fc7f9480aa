/*
 * Loads and saves the list of last search query strings.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.services;

import java.util.List;

public interface IDealerLastSearchStore {
    List<String> getLastSearches();

    void saveLastSearches(List<String> queryStrings);
}
