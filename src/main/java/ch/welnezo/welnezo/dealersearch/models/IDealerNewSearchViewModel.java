package ch.welnezo.welnezo.dealersearch.models;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import rx.Observable;

public interface IDealerNewSearchViewModel extends IBaseViewModel {
    String textOfCompanyName();

    String textOfDealerId();

    String textOfMake();

    String textOfLocation();

    String getLocation();

    void setLocation(String location);

    String textOfAllMake();

    String getCompanyName();

    String getDealerId();

    String getMakeLabel();

    void setCompanyName(String companyName);

    void setDealerId(String dealerId);

    void setMake(String make);

    /**
     * Emits the text of the search button with the number of matching dealers.
     */
    Observable<String> textOfSearchButton();

    /**
     * Stores the search among the last searches and returns its query string for the result list.
     */
    String search();
}
