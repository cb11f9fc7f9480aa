package ch.welnezo.welnezo.dealersearch.make.models;

import ch.welnezo.welnezo.dealersearch.views.IBaseMakeViewModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

/**
 * Adds the action bar text, the "all makes" text and the make setter to the shared make list
 * contract.
 */
public interface IDealerMakeViewModel extends IBaseViewModel, IBaseMakeViewModel {
    String textOfActionBar();

    String textOfAllMake();

    void setMake(String make);
}
