// Stand-in for the SuperAwesome SDK (not served): no ad, no fill.
package tv.superawesome.sdk.publisher;

public interface SAInterface {
    void onEvent(int placementId, SAEvent event);
}
