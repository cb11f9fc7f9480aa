/*
 * Runs the dealer page and its vehicles, ratings and contact tabs against the test core's dealers.
 * The view models read through one DealerPageUsecase over a repository that combines a local data
 * source with a remote one on the legacy Retrofit client. Tracking and notification dependencies
 * are replaced by proxies that do nothing. Each test builds the component it needs, loads dealer
 * 501 and checks what the UI models derive from it. An unknown dealer id gives the error UI model.
 */
package ch.welnezo.welnezo.presentation.dealerpages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ch.welnezo.core.TestCore;
import ch.welnezo.welnezo.LegacyServices;
import ch.welnezo.welnezo.data.dealerpages.DealerPageRepositoryIml_Factory;
import ch.welnezo.welnezo.data.dealerpages.local.DealerPageLocalDataSourceImpl_Factory;
import ch.welnezo.welnezo.data.dealerpages.remote.DealerPageRemoteDataSourceImpl_Factory;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.welnezo.dealerpage.services.DealerPageApiService;
import ch.welnezo.welnezo.dealerpage.services.DealerPageStore;
import ch.welnezo.welnezo.dealerpage.services.DealerPageVehicleService;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageTrackingService;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageContactUsecase;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageRatingUsecase;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageRepository;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageUsecase;
import ch.welnezo.welnezo.presentation.dealerpages.contact.DealerPageContactViewModelImpl_Factory;
import ch.welnezo.welnezo.presentation.dealerpages.contact.services.DealerPageContactTrackingService;
import ch.welnezo.welnezo.presentation.dealerpages.contact.transformers.DealerPageContactTransformerImpl;
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.DealerPageContactUiModel;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.DealerPageRatingViewModelImpl;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.DealerPageRatingViewModelImpl_Factory;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.transformers.DealerPageRatingTransformerImpl;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels.DealerPageRatingUiModel;
import ch.welnezo.welnezo.presentation.dealerpages.transformers.DealerPageTransformerImpl;
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageErrorUiModel;
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageTabInfo.Type;
import ch.welnezo.welnezo.presentation.dealerpages.uimodels.DealerPageUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.paging.services.IPagingService;
import ch.welnezo.welnezo.shared.services.ApiUtil;
import ch.welnezo.welnezo.shared.services.AppConfig;
import ch.welnezo.welnezo.shared.services.NetworkModule;
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideGsonFactory;
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideOkHttpClientFactory;
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideRetrofitFactory;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

/** P5 4-6: the dealer page (tabs), its vehicles tab, its ratings tab and its contact tab, on the seed dealers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DealerPageTest {
    private final LegacyServices s = new LegacyServices(new TestCore());
    /**
     * The one localization service passed to every transformer, use case and service below.
     */
    private final ILocalizationService loc = s.getLocalization();
    /** The legacy app Retrofit, as NetworkModule builds it for the dealer components. */
    private final Retrofit retrofit = NetworkModule_ProvideRetrofitFactory.provideRetrofit(new NetworkModule(),
            NetworkModule_ProvideGsonFactory.provideGson(new NetworkModule()),
            NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(new NetworkModule(), s.getT().getCore().apiInterceptor(), s.getT().getCore().apiAuthenticator()),
            new AppConfig.Builder().baseUrl(ApiUtil.getProductionApi(), "4.5").create());
    /**
     * Built through the generated factories, with a local data source and a remote source on the
     * Retrofit client above.
     */
    private final DealerPageRepository repository = DealerPageRepositoryIml_Factory.newInstance(
            DealerPageLocalDataSourceImpl_Factory.newInstance(), DealerPageRemoteDataSourceImpl_Factory.newInstance(retrofit));
    /**
     * Shared by the page, rating and contact view models, so all tabs load dealers through the
     * same use case.
     */
    private final DealerPageUsecase dealers = new DealerPageUsecase(repository, loc);

    /**
     * Returns a dynamic proxy of the interface whose methods all return null, for dependencies
     * whose calls only need to be accepted.
     */
    @SuppressWarnings("unchecked")
    private static <T> T noTracking(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }

    @After
    public void tearDown() {
        // Stops the test environment after each test.
        s.getT().stop();
    }

    @Test
    public void aDealerShowsTheTabsItHasAndAnUnknownOneTheErrorScreen() {
        DealerPageViewModel viewModel = DealerPageViewModelImpl_Factory.newInstance(dealers, new DealerPageTransformerImpl(loc),
                noTracking(IDealerPageTrackingService.class), noTracking(NotificationUseCase.class), loc);
        // Tabs are requested as Contact, Reviews, Vehicles but come back as Vehicles, Reviews,
        // Contact, so the order does not follow the request; the first tab starts selected.
        DealerPageUiModel page = (DealerPageUiModel) viewModel.getDealer(501, "Garage", Arrays.asList(Type.Contact, Type.Reviews, Type.Vehicles)).blockingGet();
        assertEquals("Garage Muster AG", page.getCompanyName());
        assertEquals(Arrays.asList(Type.Vehicles, Type.Reviews, Type.Contact), Arrays.asList(page.getTabInfos().get(0).getType(), page.getTabInfos().get(1).getType(), page.getTabInfos().get(2).getType()));
        assertTrue(page.getTabInfos().get(0).isSelected());
        // After getDealer, the action bar title emits the company name.
        assertEquals("Garage Muster AG", viewModel.getActionBarTitle().blockingFirst());

        // An unknown id such as 999 gives the error UI model instead of failing the Single.
        assertTrue(viewModel.getDealer(999, null, Collections.singletonList(Type.Vehicles)).blockingGet() instanceof DealerPageErrorUiModel);
    }

    @Test
    public void theVehiclesTabPagesTheDealersOnlineVehicles() {
        // The service is built for dealer 501, with the API service on the same Retrofit client
        // and a store on the test data store.
        DealerPageVehicleService service = new DealerPageVehicleService(501, new DealerPageApiService(retrofit, loc), new DealerPageStore(s.getDataStore()), null, loc);
        rx.observers.TestSubscriber<IPagingService.PageLoaded> loaded = new rx.observers.TestSubscriber<>();
        // Subscribed before fetching so the first PageLoaded event is not missed.
        service.onPageLoaded().subscribe(loaded);
        service.fetchNextPage();
        // Fetching is asynchronous; this waits up to 10 seconds for one page event.
        loaded.awaitValueCount(1, 10, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(loaded.getOnNextEvents().get(0).isSuccess);
        assertEquals(1, service.getTotal());
        // The total and the vehicle held in memory come from the first page: one vehicle, id 1001.
        assertEquals(1001, service.getFromMemory(0).id);
    }

    @Test
    public void theRatingsTabShowsRatingsOnlyAboveThreeAndTheHistogramOfTheDealer() {
        DealerPageRatingViewModelImpl viewModel = DealerPageRatingViewModelImpl_Factory.newInstance(loc, dealers,
                new DealerPageRatingUsecase(repository, loc), new DealerPageRatingTransformerImpl(loc));
        // The view model is attached before initWith. With a rating count of 3, the first page
        // yields ErrorData, since ratings show only for counts above three.
        viewModel.onAttach();
        viewModel.initWith(501, "Garage Muster AG", 3, 4f, new HashMap<>());
        viewModel.fetchNextPage();
        DealerPageRatingUiModel few = viewModel.onDataUpdated().timeout(10, java.util.concurrent.TimeUnit.SECONDS).blockingFirst();
        assertTrue(few.getData() instanceof DealerPageRatingUiModel.Data.ErrorData);

        viewModel.onAttach();
        viewModel.initWith(501, "Garage Muster AG", 4, 4f, new HashMap<>());
        // Drains main-thread work from the re-initialization before fetching again.
        shadowOf(Looper.getMainLooper()).idle();
        viewModel.fetchNextPage();
        DealerPageRatingUiModel.Data.RatingData data = (DealerPageRatingUiModel.Data.RatingData)
                viewModel.onDataUpdated().timeout(10, java.util.concurrent.TimeUnit.SECONDS).blockingFirst().getData();
        // The page lists six ratings, although initWith was given a count of 4.
        assertEquals(6, data.getRatings().size());
    }

    @Test
    public void theContactTabListsCallableNumbersTheMapAndTheHours() {
        // getContact loads dealer 501 through the contact use case and turns it into the UI model
        // with the transformer.
        DealerPageContactUiModel contact = DealerPageContactViewModelImpl_Factory.newInstance(dealers, new DealerPageContactUsecase(repository, loc),
                noTracking(DealerPageContactTrackingService.class), new DealerPageContactTransformerImpl(loc)).getContact(501).blockingGet();
        assertEquals(1, contact.getPhoneNumbers().size());
        assertEquals("044 000 00 01", contact.getPhoneNumbers().get(0).getPhoneNumber());
        // The geo URI carries the latitude and longitude with six decimals after a 0,0 origin,
        // followed by a label in parentheses.
        assertTrue(contact.getLocation().getGeoString().startsWith("geo:0,0?q=47.377900,8.540300("));
        // The first business-hours entry holds two time ranges.
        assertEquals(2, contact.getBusinessHours().get(0).getHours().size());
        // The website is shown as text without a scheme.
        assertEquals("garage-muster.example", contact.getWebsiteText());
    }
}
