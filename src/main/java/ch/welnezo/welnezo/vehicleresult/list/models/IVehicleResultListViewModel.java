/*
 * Declares what the vehicle search result list screen needs from its view model. It combines
 * paging and GPS-request behaviour from its two parent interfaces with several concerns: titles
 * and loading text, favourite toggling, sorting, push notification switching for the current
 * search, ad hooks, the empty-result and app-rating sub-models, and a Flowable stream of
 * top-vehicle lists with their tracking calls. The screen forwards its own resume and pause
 * lifecycle to onActivityResume and onActivityPause, and registers an ad listener through
 * setAatKitListener.
 */
package ch.welnezo.welnezo.vehicleresult.list.models;

import android.app.Activity;

import ch.welnezo.welnezo.presentation.advertising.service.AatKitService;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;
import ch.welnezo.welnezo.shared.apprating.models.IAppRatingViewModel;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.models.Option;
import ch.welnezo.welnezo.shared.models.IGpsRequestViewModel;
import ch.welnezo.welnezo.shared.paging.models.IVehiclePagingViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel;

import io.reactivex.Flowable;

import java.util.List;

public interface IVehicleResultListViewModel extends IVehiclePagingViewModel, IGpsRequestViewModel {
    String getActionBarTitle();

    String getLoadingVehicleMessage();

    void toggleFavorite(IVehicleCardItemViewModel item);

    boolean hasAd();

    void trackAdClicked();

    void trackAdDisplayed();

    void preLoadAds();

    int getBannerPlacementId1();

    int getBannerPlacementId2();

    void setAatKitListener(AatKitService.AatKitListener listener);

    void onActivityResume(Activity activity);

    void onActivityPause(Activity activity);

    boolean isPushSearchJob();

    String getNotificationButtonTitle();

    void togglePushNotification();

    String getQueryString();

    int getTotalMatches();

    void openDetail(IVehicleCardItemViewModel vehicleCardItemViewModel);

    String getSortDialogTitle();

    List<IOptionViewModel> getSortOptions();

    String getSortBy();

    boolean sort(Option option);

    IVehicleResultNoObjectViewModel getNoResultViewModel();

    IAppRatingViewModel getAppRatingViewModel();

    Flowable<List<TopVehicleUiModel>> getTopVehicles();

    void trackTopVehiclesVisible(List<TopVehicleUiModel> topVehicleUiModels);

    void trackTopVehicleOpened(TopVehicleUiModel topVehicleUiModel, int position);

    /**
     * Interface fields are implicitly public, static and final, so these values are compile-time
     * constants that every implementer and caller shares.
     */
    int ACTION_OPEN_FEEDBACK = 20;
    int TYPE_RATING_VIEW = 7;
    int TYPE_NO_RESULTS = 8;

    /**
     * Each of the three app-rating methods takes the list position of the row the user acted on.
     */
    boolean appratingNo(int position);

    boolean appratingYes(int position);

    void appratingViewMessage(int position);

    boolean isBigImageSize();
}
