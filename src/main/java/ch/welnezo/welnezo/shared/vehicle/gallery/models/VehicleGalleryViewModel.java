/*
 * Abstract gallery model whose subclasses supply the vehicle through load. initialize retries load
 * until it yields a vehicle, then builds the 360 model and the media model from it and sends the
 * new item count on mDataChanged. Until then getCount returns 0, while the other accessors
 * delegate straight to the media model and need that first load to have finished.
 */
package ch.welnezo.welnezo.shared.vehicle.gallery.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleMediaViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleMediaViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Video;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public abstract class VehicleGalleryViewModel extends BaseViewModel implements IVehicleGalleryViewModel {

    @NonNull
    private final EventBus<Integer> mDataChanged;

    @NonNull
    private final ILocalizationService mLocalizationService;

    @NonNull
    private final IImageLoader mImageLoader;

    private final boolean mBigImageSize;

    @Nullable
    private Vehicle mVehicle;

    @Nullable
    private IThreeSixtyImageViewModel mThreeSixtyImageViewModel;

    @Nullable
    private IVehicleMediaViewModel mVehicleMediaViewModel;

    public VehicleGalleryViewModel(boolean bigImageSize,
        @NonNull IImageLoader imageLoader,
        @NonNull ILocalizationService localizationService) {
        super(localizationService);
        mLocalizationService = localizationService;
        mBigImageSize = bigImageSize;
        mImageLoader = imageLoader;
        // The media model is still null here, so the bus starts with a count of 0.
        mDataChanged = new EventBus<>(getCount());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mThreeSixtyImageViewModel != null) {
            // Frees the downloaded 360 frames and their subscriptions when the view detaches.
            mThreeSixtyImageViewModel.release();
        }
    }

    @Override
    public int getCount() {
        return (mVehicleMediaViewModel != null) ? mVehicleMediaViewModel.getCount() : 0;
    }

    @Override
    public int getImageType(int index) {
        // Requires the media model; only call after onDataChanged has reported a non-zero count.
        return mVehicleMediaViewModel.getImageType(index);
    }

    @Nullable
    @Override
    public IThreeSixtyImageViewModel get360Image() {
        return mThreeSixtyImageViewModel;
    }

    @Nullable
    @Override
    public String getImage(int index) {
        return mVehicleMediaViewModel.getImage(index);
    }

    @Nullable
    @Override
    public Video getVideo(int index) {
        return mVehicleMediaViewModel.getVideo(index);
    }

    public abstract Observable<Vehicle> load();

    @Override
    public void initialize() {
        // Only loads until a vehicle is set; later calls do nothing.
        if (mVehicle == null) {
            addSubscription(
                Observable.just(0, 1, 2, -1)
                    .concatMap(new Func1<Integer, Observable<Vehicle>>() {
                        @Override
                        public Observable<Vehicle> call(Integer integer) {
                            return load().delay(integer, TimeUnit.SECONDS);
                        }
                    })
                    .takeFirst(new Func1<Vehicle, Boolean>() {
                        @Override
                        public Boolean call(Vehicle vehicle) {
                            return vehicle != null;
                        }
                    })
                    .compose(new RxUtil.IOTransformer<Vehicle>()), new OnNextSubscriber<>(new Action1<Vehicle>() {
                @Override
                public void call(Vehicle vehicle) {
                    mVehicle = vehicle;
                    if (mVehicle != null) {
                        mThreeSixtyImageViewModel = new ThreeSixtyImageViewModel(vehicle,
                            mImageLoader,
                            mLocalizationService);
                        mVehicleMediaViewModel = new VehicleMediaViewModel(vehicle, mLocalizationService, mBigImageSize);
                        // Sends the media count so listeners can refresh the gallery.
                        mDataChanged.send(getCount());
                    }
                }
            }));
        }
    }

    @NonNull
    @Override
    public Observable<Integer> onDataChanged() {
        return mDataChanged.asObservable();
    }
}
