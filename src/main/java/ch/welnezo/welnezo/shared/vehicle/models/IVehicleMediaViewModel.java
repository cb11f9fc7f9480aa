package ch.welnezo.welnezo.shared.vehicle.models;

/**
 * A vehicle's media in gallery order: images (type 1), video thumbnails (type 2), then the 360°
 * image's first frame (type 3).
 */
public interface IVehicleMediaViewModel {

    int TYPE_IMAGE = 1;
    int TYPE_VIDEO = 2;
    int TYPE_360 = 3;

    int getCount();

    int getImageType(int index);

    String getImage(int index);

    Video getVideo(int index);

    String textOf360Image();
}
