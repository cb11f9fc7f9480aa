/*
 * Keeps one current search as a query string and reads it back.
 */
package ch.welnezo.welnezo.dealersearch.services;

public interface IDealerSearchStore {
    String getCurrentSearch();

    void saveCurrentSearch(String queryString);
}
