/*
 * Fills the nine @Inject fields of SearchResultPageActivity from Dagger providers. injectMembers
 * asks each provider for a value and writes it through a static inject method, one per field. The
 * fields are lateinit properties, so reading any of them in the activity before this has run
 * throws.
 */
package ch.welnezo.feature.serp.presentation;

import androidx.lifecycle.ViewModelProvider;
import ch.welnezo.core.consumer.traces.service.PriceReductionService;
import ch.welnezo.feature.serp.SerpNavigator;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.As24NetworkManager;
import ch.welnezo.shared.services.GpsTracker;
import ch.welnezo.shared.services.ImageLoader;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchResultPageActivity_MembersInjector implements MembersInjector<SearchResultPageActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SerpNavigator> serpNavigatorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<As24NetworkManager> networkManagerProvider;

  private final Provider<AatKitService> aatKitServiceProvider;

  private final Provider<GpsTracker> gpsTrackerProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  private final Provider<PriceReductionService> priceReductionServiceProvider;

  /**
   * The constructor only stores the providers. No value is fetched until injectMembers runs.
   */
  public SearchResultPageActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SerpNavigator> serpNavigatorProvider, Provider<ImageLoader> imageLoaderProvider, Provider<As24NetworkManager> networkManagerProvider, Provider<AatKitService> aatKitServiceProvider, Provider<GpsTracker> gpsTrackerProvider, Provider<FirebaseConfig> firebaseConfigProvider, Provider<ShowIDListener> showIDListenerProvider, Provider<PriceReductionService> priceReductionServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.serpNavigatorProvider = serpNavigatorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.aatKitServiceProvider = aatKitServiceProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.showIDListenerProvider = showIDListenerProvider;
    this.priceReductionServiceProvider = priceReductionServiceProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<SearchResultPageActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SerpNavigator> serpNavigatorProvider, Provider<ImageLoader> imageLoaderProvider, Provider<As24NetworkManager> networkManagerProvider, Provider<AatKitService> aatKitServiceProvider, Provider<GpsTracker> gpsTrackerProvider, Provider<FirebaseConfig> firebaseConfigProvider, Provider<ShowIDListener> showIDListenerProvider, Provider<PriceReductionService> priceReductionServiceProvider) {
    return new SearchResultPageActivity_MembersInjector(viewModelFactoryProvider, serpNavigatorProvider, imageLoaderProvider, networkManagerProvider, aatKitServiceProvider, gpsTrackerProvider, firebaseConfigProvider, showIDListenerProvider, priceReductionServiceProvider);
  }

  /**
   * Each call fetches a value from every provider. Whether that value is a new object or a shared
   * one depends on how each provider is bound, not on this class.
   */
  @Override
  public void injectMembers(SearchResultPageActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSerpNavigator(instance, serpNavigatorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectAatKitService(instance, aatKitServiceProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
    injectShowIDListener(instance, showIDListenerProvider.get());
    injectPriceReductionService(instance, priceReductionServiceProvider.get());
  }

  public static void injectViewModelFactory(SearchResultPageActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSerpNavigator(SearchResultPageActivity instance, SerpNavigator serpNavigator) {
    instance.serpNavigator = serpNavigator;
  }

  public static void injectImageLoader(SearchResultPageActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectNetworkManager(SearchResultPageActivity instance, As24NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectAatKitService(SearchResultPageActivity instance, AatKitService aatKitService) {
    instance.aatKitService = aatKitService;
  }

  public static void injectGpsTracker(SearchResultPageActivity instance, GpsTracker gpsTracker) {
    instance.gpsTracker = gpsTracker;
  }

  public static void injectFirebaseConfig(SearchResultPageActivity instance, FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }

  public static void injectShowIDListener(SearchResultPageActivity instance, ShowIDListener showIDListener) {
    instance.showIDListener = showIDListener;
  }

  public static void injectPriceReductionService(SearchResultPageActivity instance, PriceReductionService priceReductionService) {
    instance.priceReductionService = priceReductionService;
  }
}
