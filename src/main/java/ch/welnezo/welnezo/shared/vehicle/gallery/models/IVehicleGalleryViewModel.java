package ch.welnezo.welnezo.shared.vehicle.gallery.models;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Video;

import rx.Observable;

/**
 * View model of the older full-screen gallery: images, videos and the 360° image of one vehicle.
 */
public interface IVehicleGalleryViewModel extends IBaseViewModel {

    int getCount();

    int getImageType(int index);

    IThreeSixtyImageViewModel get360Image();

    String getImage(int index);

    Video getVideo(int index);

    void initialize();

    Observable<Integer> onDataChanged();
}
