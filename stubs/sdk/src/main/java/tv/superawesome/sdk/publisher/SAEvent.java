// Stand-in for the SuperAwesome SDK (not served): no ad, no fill.
package tv.superawesome.sdk.publisher;

public enum SAEvent { adLoaded, adEmpty, adFailedToLoad, adAlreadyLoaded, adShown, adFailedToShow, adClicked, adEnded, adClosed }
