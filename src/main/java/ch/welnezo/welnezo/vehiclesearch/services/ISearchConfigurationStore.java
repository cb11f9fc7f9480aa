/*
 * Reads and writes the single persisted query string of the search configuration.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

public interface ISearchConfigurationStore {
    String getQueryString();

    void storeQueryString(String queryString);
}
