/*
 * Builds the dealer page filter from real master data. A filter view model and a make view model
 * share one DealerPageFilterService started from "sort=price_asc", so a make chosen through one
 * shows in the other. The test checks that models stay hidden until a make is chosen, and that a
 * chosen make changes and labels the filter and offers its two models. It also checks that
 * clearing the make returns the filter string to its starting value.
 */
package ch.welnezo.welnezo.dealerpage.filter;

import static org.junit.Assert.*;

import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.masterdata.entities.Option;
import ch.welnezo.welnezo.LegacyServices;
import ch.welnezo.welnezo.dealerpage.filter.models.DealerPageFilterMakeViewModel;
import ch.welnezo.welnezo.dealerpage.filter.models.DealerPageFilterViewModel;
import ch.welnezo.welnezo.dealerpage.filter.services.DealerPageFilterService;
import ch.welnezo.welnezo.dealerpage.filter.services.DealerPageFilterTrackingService;
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataService;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** P5 5: filter the dealer's vehicles by make and model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DealerPageFilterTest {
    private final LegacyServices s = new LegacyServices();

    @After
    public void tearDown() {
        // Stops the test environment held by LegacyServices after each test.
        s.getT().stop();
    }

    @Test
    public void choosingAMakeShowsItsModelsAndChangesTheFilter() {
        // Master data has to be initialized and updated before MasterDataService reads it;
        // blockingAwait waits for each step to finish.
        s.getT().getCore().initializeMasterDataUsecase().initializeMasterData().blockingAwait();
        s.getT().getCore().updateMasterDataUsecase().updateMasterData().blockingAwait();
        // A proxy that answers every call with null, so no notification work is done.
        NotificationUseCase nuc = (NotificationUseCase) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NotificationUseCase.class}, (proxy, method, args) -> null);
        DealerPageFilterService service = new DealerPageFilterService("sort=price_asc",
                new MasterDataService(s.getT().getCore().masterDataUsecase()));
        DealerPageFilterViewModel vm = new DealerPageFilterViewModel("sort=price_asc", service,
                new DealerPageFilterTrackingService(s.getT().getApp(), s.getGtm()), s.getLocalization(), nuc);
        DealerPageFilterMakeViewModel makes = new DealerPageFilterMakeViewModel("make", service, s.getLocalization());
        // Before any make is chosen, the model selection is not visible.
        assertFalse(vm.onModelVisible().toBlocking().first());
        assertEquals(3, vm.getVehicleTypes().size());
        Option make = makes.getOptions().get(0);
        makes.select(make);
        assertTrue(vm.isFilterChanged());
        assertEquals(makes.labelOf(make), vm.getFormattedValue("make"));
        // Built after the make is chosen, so its options are that make's models.
        DealerPageFilterMakeViewModel models = new DealerPageFilterMakeViewModel("model", service, s.getLocalization());
        assertEquals(2, models.getOptions().size());
        assertTrue(vm.onModelVisible().toBlocking().first());
        makes.select(null);
        assertEquals("sort=price_asc", vm.getFilterString());
    }
}
