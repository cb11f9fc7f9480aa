package ch.welnezo.welnezo.domain.topvehicles;

/**
 * Screens that show top vehicles.
 */
public enum ScreenType {
    STANDARD,
    SERP
}
