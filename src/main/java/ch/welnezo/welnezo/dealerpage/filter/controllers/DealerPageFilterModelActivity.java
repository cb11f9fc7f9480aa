package ch.welnezo.welnezo.dealerpage.filter.controllers;

import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterModelViewModel;
import ch.welnezo.welnezo.dealerpage.filter.services.DealerPageFilterMakeComponent;

/**
 * Picks one model of the chosen make; the first row ("all") clears it.
 */
public class DealerPageFilterModelActivity extends DealerPageFilterMakeActivity<IDealerPageFilterModelViewModel> {

    @Override
    protected void inject(DealerPageFilterMakeComponent component) {
        component.inject(this);
    }
}
