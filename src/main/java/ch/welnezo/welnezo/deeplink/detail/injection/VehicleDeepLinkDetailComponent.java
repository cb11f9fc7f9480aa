/*
 * Injection entry point for a VehicleDeepLinkDetailActivity; it exposes no provision methods.
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

import ch.welnezo.welnezo.deeplink.detail.VehicleDeepLinkDetailActivity;

public interface VehicleDeepLinkDetailComponent {
    void inject(VehicleDeepLinkDetailActivity activity);
}
