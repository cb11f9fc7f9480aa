/*
 * Runs a dealer search by make through DealerResultService. It uses a Retrofit client built as
 * NetworkModule builds it, with the test core's interceptor and authenticator. search wires the
 * list view model with a do-nothing NotificationUseCase and blocks until the action bar title
 * reports the result. The test then checks the single dealer found for make 2.
 */
package ch.welnezo.welnezo.dealerresult;

import static org.junit.Assert.assertEquals;

import ch.welnezo.core.TestCore;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.welnezo.LegacyServices;
import ch.welnezo.welnezo.dealerresult.models.DealerResultListViewModel;
import ch.welnezo.welnezo.dealerresult.services.DealerResultListTrackingService;
import ch.welnezo.welnezo.dealerresult.services.DealerResultService;
import ch.welnezo.welnezo.shared.services.ApiUtil;
import ch.welnezo.welnezo.shared.services.AppConfig;
import ch.welnezo.welnezo.shared.services.NetworkModule;
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideGsonFactory;
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideOkHttpClientFactory;
import ch.welnezo.welnezo.shared.services.NetworkModule_ProvideRetrofitFactory;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

/** P5 3: the dealers of a dealer search, a page at a time, in the result list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DealerResultListTest {
    private final LegacyServices s = new LegacyServices(new TestCore());
    /**
     * Assembled from NetworkModule's generated factory methods against the production API base
     * with version "4.5", so every request passes through the core's interceptor and
     * authenticator.
     */
    private final Retrofit retrofit = NetworkModule_ProvideRetrofitFactory.provideRetrofit(new NetworkModule(),
            NetworkModule_ProvideGsonFactory.provideGson(new NetworkModule()),
            NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(new NetworkModule(), s.getT().getCore().apiInterceptor(), s.getT().getCore().apiAuthenticator()),
            new AppConfig.Builder().baseUrl(ApiUtil.getProductionApi(), "4.5").create());

    @After
    public void tearDown() {
        s.getT().stop();
    }

    /**
     * Each call builds a fresh service and view model for the given query string.
     */
    private DealerResultListViewModel search(String query) {
        NotificationUseCase noTracking = (NotificationUseCase) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NotificationUseCase.class}, (proxy, method, args) -> null);
        DealerResultListViewModel viewModel = new DealerResultListViewModel(
                new DealerResultService(query, retrofit, s.getDataStore(), s.getLocalization()),
                new DealerResultListTrackingService(s.getT().getApp(), s.getGtm(), null), s.getLocalization(), noTracking);
        // Loading is asynchronous. The title is watched until it starts with "1", matching the one
        // dealer expected, and the wait fails after 10 seconds.
        viewModel.getTextOfActionBar().filter(title -> title.startsWith("1")).timeout(10, TimeUnit.SECONDS).toBlocking().first();
        return viewModel;
    }

    @Test
    public void aSearchByMakeListsItsDealers() {
        DealerResultListViewModel viewModel = search("make=2");
        assertEquals(1, viewModel.getCount());
        // dealer() exposes the dealer behind the row, here account 502 with one rating.
        assertEquals("Auto Beispiel GmbH", viewModel.get(0).getCompanyName());
        assertEquals(502, viewModel.get(0).dealer().accountId);
        assertEquals(1, viewModel.get(0).dealer().numberOfRatings);
    }
}
