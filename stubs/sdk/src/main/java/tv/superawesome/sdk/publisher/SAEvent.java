// Stand-in for the SuperAwesome SDK (not served): it loads no ad and reports no fill.
package tv.superawesome.sdk.publisher;

public enum SAEvent { adLoaded, adEmpty, adFailedToLoad, adAlreadyLoaded, adShown, adFailedToShow, adClicked, adEnded, adClosed }
