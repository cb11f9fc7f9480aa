/*
 * Wires the dealer search the way DealerSearchModule provides it. A search form, a make view model
 * and a last-searches list all share one DealerSearchService, and the last searches are kept
 * through DealerLastSearchStore on the test data store. A search with a company name and make 2 is
 * counted on the search button and saved as a last search. Replaying that entry after the form
 * changed gives back the same query and restores the form. Deleting the entry leaves the list
 * empty.
 */
package ch.welnezo.welnezo.dealersearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ch.welnezo.core.TestCore;
import ch.welnezo.welnezo.LegacyServices;
import ch.welnezo.welnezo.dealersearch.lastsearches.models.IDealerLastSearchViewModel;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.DealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchService;
import ch.welnezo.welnezo.dealersearch.make.models.DealerMakeViewModel;
import ch.welnezo.welnezo.dealersearch.masterdata.services.DealerMasterDataService;
import ch.welnezo.welnezo.dealersearch.models.IDealerNewSearchViewModel;
import ch.welnezo.welnezo.dealersearch.services.DealerSearchModule;
import ch.welnezo.welnezo.dealersearch.services.DealerSearchService;
import ch.welnezo.welnezo.dealersearch.services.DealerSearchStore;
import ch.welnezo.welnezo.dealersearch.services.DealerSearchTrackingService;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchApiService;
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataService;
import ch.welnezo.welnezo.shared.services.ApiUtil;
import ch.welnezo.welnezo.shared.services.AppConfig;
import ch.welnezo.welnezo.shared.services.NetworkModule;
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideGsonFactory;
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideOkHttpClientFactory;
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideRetrofitFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

/** P5 1-2: a dealer search by company name and make, kept among the last searches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DealerSearchTest {
    private final LegacyServices s = new LegacyServices(new TestCore());
    private final Retrofit retrofit = NetworkModule_ProvideRetrofitFactory.provideRetrofit(new NetworkModule(),
            NetworkModule_ProvideGsonFactory.provideGson(new NetworkModule()),
            NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(new NetworkModule(), s.getT().getCore().apiInterceptor(), s.getT().getCore().apiAuthenticator()),
            new AppConfig.Builder().baseUrl(ApiUtil.getProductionApi(), "4.5").create());

    @After
    public void tearDown() {
        // Stops the test environment after each test.
        s.getT().stop();
    }

    @Test
    public void aSearchCountsItsDealersAndIsKeptAmongTheLastSearches() {
        // Master data must be loaded before the make id "2" can be turned into its label.
        s.getT().getCore().initializeMasterDataUsecase().initializeMasterData().blockingAwait();
        DealerMasterDataService masterData = new DealerMasterDataService(new MasterDataService(s.getT().getCore().masterDataUsecase()));
        DealerSearchService search = new DealerSearchService(masterData, retrofit.create(IDealerSearchApiService.class), new DealerSearchStore(s.getDataStore()));
        DealerSearchModule module = new DealerSearchModule(10);
        // The module's provider methods build the services and view models as dependency injection
        // would.
        IDealerLastSearchService lastSearches = module.providesLastSearchService(new DealerLastSearchStore(s.getDataStore()));
        DealerSearchTrackingService tracking = new DealerSearchTrackingService(s.getT().getApp(), s.getGtm(), null);
        IDealerNewSearchViewModel form = module.providesNewSearchViewModel(search, lastSearches, tracking, s.getLocalization());
        IDealerLastSearchViewModel last = module.providesLastSearchViewModel(search, lastSearches, masterData,
                module.providesLastSearchTrackingService(s.getGtm()), s.getLocalization());

        // The padded name is kept trimmed: the saved criterion ends in ": auto" and replaying
        // restores "auto".
        form.setCompanyName(" auto ");
        // A separate make view model on the same search service sets the make, and the form sees
        // it through that shared service.
        new DealerMakeViewModel(search, s.getLocalization(), null).setMake("2");
        assertEquals("Toyota", form.getMakeLabel());
        // The button text ends with the live result count in parentheses, one dealer here.
        assertTrue(form.textOfSearchButton().toBlocking().first().endsWith("(1)"));

        // search returns the query string and records the criteria as a last search.
        String query = form.search();
        assertEquals(1, last.getCount());
        assertTrue(last.criteriaOf(0).get(0).endsWith(": auto"));
        form.setCompanyName("muster");
        // Changing the name brings the count down to zero without touching the saved search.
        assertTrue(form.textOfSearchButton().toBlocking().first().endsWith("(0)"));
        // Replaying entry 0 returns the query of the earlier search and puts its name back into
        // the form.
        assertEquals(query, last.execute(0));
        assertEquals("auto", form.getCompanyName());
        last.delete(0);
        assertEquals(0, last.getCount());
    }
}
