/*
 * Injection contract for the result gallery activity; the builder class returns an implementation
 * of it.
 */
package ch.welnezo.welnezo.vehicleresult.gallery.services;

import ch.welnezo.welnezo.vehicleresult.gallery.controllers.VehicleResultGalleryActivity;

public interface VehicleResultGalleryComponent {
    void inject(VehicleResultGalleryActivity activity);
}
