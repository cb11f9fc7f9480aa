/*
 * Common contract of every search mask row: a visibility check and a detach hook.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

public interface ISearchGroupViewModel {
    boolean isVisible();

    void onDetach();
}
