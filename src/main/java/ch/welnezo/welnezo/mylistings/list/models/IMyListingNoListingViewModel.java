/*
 * Title, message and login button text for the empty-list row.
 */
package ch.welnezo.welnezo.mylistings.list.models;

public interface IMyListingNoListingViewModel {
    String getTitle();

    String getMessage();

    String getLoginButtonTitle();
}
