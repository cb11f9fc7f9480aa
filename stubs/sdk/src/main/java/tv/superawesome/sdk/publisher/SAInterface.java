// Stand-in for the SuperAwesome SDK (not served): it loads no ad and reports no fill.
package tv.superawesome.sdk.publisher;

public interface SAInterface {
    void onEvent(int placementId, SAEvent event);
}
