/*
 * Contract of the questionnaire screens. resolveVehicles, addProp, clearProps and createVehicle
 * return nothing, so their results reach the screens only through the rx.Observable streams. These
 * are RxJava 1 types, unlike the io.reactivex Singles of the insertion service. getVehicleCount
 * and getEurotaxVehicles read current values.
 */
package ch.welnezo.welnezo.insertion.viewmodels;

import android.net.Uri;

import ch.welnezo.welnezo.shared.models.EurotaxResponse;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.EurotaxVehicle;

import java.util.List;

import rx.Observable;

/**
 * ViewModel of the insertion questionnaire (filter landing, questions, vehicle list).
 */
public interface IInsertionFilterViewModel extends IBaseViewModel {
    void resolveVehicles();

    Observable<Boolean> onLoadingChanged();

    Observable<EurotaxResponse.Question> onQuestionLoaded();

    Observable<String> onPropertiesChanged();

    Observable<Uri> onUrlRequested();

    int getVehicleCount();

    Observable<Integer> onVehicleCreated();

    void addProp(String id, String minValue, String maxValue);

    void clearProps();

    List<EurotaxVehicle> getEurotaxVehicles();

    void createVehicle(int index);

    void requestOpenMobileWeb();

    void trackScreen(int seconds);
}
