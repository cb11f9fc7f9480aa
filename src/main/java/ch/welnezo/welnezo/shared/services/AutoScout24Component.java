/*
 * Declares the application-scoped Dagger component that builds on ConsumerComponent and
 * BillingComponent and installs the four modules listed in its annotation. Its abstract methods
 * expose bindings so that other code and dependent components can fetch them, and the two inject
 * methods fill fields of objects that Android creates on its own. The default methods build their
 * objects by hand on each call, using provision methods such as application(), appRetrofit() and
 * localizationService(). This interface does not declare those methods, so they come from the
 * extended ConsumerComponent.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchStore;
import ch.welnezo.welnezo.domain.common.notifications.NotificationActionBroadcastReceiver;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingRepository;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.insertion.domain.IInsertionApiService;
import ch.welnezo.welnezo.insertion.domain.IInsertionService;
import ch.welnezo.welnezo.presentation.notificationbar.INotificationBarTrackingService;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataModule;
import ch.welnezo.welnezo.shared.pushnotification.services.PushNotificationModule;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.tracking.FacebookTrackingModule;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationStore;
import ch.welnezo.billing.datatrans.di.BillingComponent;
import ch.welnezo.billing.datatrans.service.DataTransService;
import ch.welnezo.core.consumer.di.ConsumerComponent;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.thirdparty.dmp.DmpService;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;
import ch.welnezo.thirdparty.tracking.BeagleTrackingService;

import dagger.Component;

/**
 * A binding marked with this scope in an installed module is created once per component instance
 * and then reused for every request. Bindings without a scope are created anew on each request.
 */
@ApplicationScope
@Component(
    dependencies = {
        ConsumerComponent.class,
        BillingComponent.class
    },
    modules = {
        AutoScout24Module.class,
        MasterDataModule.class,
        FacebookTrackingModule.class,
        PushNotificationModule.class
    }
)
public interface AutoScout24Component extends ConsumerComponent {
    // Members injection is needed here because the Android framework instantiates broadcast
    // receivers, not Dagger. The receiver must call this before it reads its injected fields, or
    // those fields are still unset.
    void inject(NotificationActionBroadcastReceiver notificationActionBroadcastReceiver);

    void inject(UpgradeReceiver upgradeReceiver);

    DataTransService dataTrans();

    IImageLoader imageLoader();

    // The fully qualified name is required because this package has its own ImageLoader class,
    // which backs imageLoader() above. The two loaders are separate bindings with separate
    // instances.
    ch.welnezo.shared.services.ImageLoader newImageLoader();

    IMasterDataService masterDataService();

    ShowIDListener showIDListener();

    // Wraps the same scoped IInsertionApiService instance that insertionApiService() returns, so
    // both share one API object.
    IInsertionService legacyInsertionService();

    // Not scoped in the module, so each call returns a new AppTrackingService over the shared GTM
    // service.
    IAppTrackingService appTrackingService();

    IDealerLastSearchStore dealerLastSearchStore();

    IDealerSearchStore dealerSearchStore();

    ISearchConfigurationStore searchConfigurationStore();

    // Unscoped like the dealer and search stores above, so each call returns a fresh object. Any
    // shared state lives in the IDataStoreService that the stores wrap.
    LastSearchLocalDataSource vehicleLastSearchStore();

    IDealerPageStore dealerPageStore();

    IViewedVehicleService viewedVehicleService();

    ITrackingService screenTrackingService();

    FirebaseConfig exposeFirebaseConfig();

    AatKitService aatKitService();

    GdprConsentManagerService gdprConsentManagerService();

    DmpService dmpService();

    BeagleTrackingService beagleTrackingService();

    IInsertionApiService insertionApiService();

    // Despite its name, this returns the edit-listing service, which the module builds from a
    // local and a remote data source.
    EditListingService insertionService();

    DealerRatingService dealerRatingService();

    DealerRatingRepository dealerRatingRepository();

    FacebookService facebookService();

    INotificationBarTrackingService pushSearchJobService();

    NotificationHitService notificationHitService();

    AppRatingService appRatingService();

    // For the older detail screens' components.
    default ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository appRatingRepository() {
        // Each call builds a new repository, data source and SharedPreferencesManager over
        // application(). Nothing is cached, so two callers get distinct objects that may still
        // read the same stored preferences.
        return new ch.welnezo.welnezo.data.apprating.AppRatingRepositoryImpl(new ch.welnezo.welnezo.data.apprating.AppRatingLocalDataSource(
                new ch.welnezo.welnezo.manager.SharedPreferencesManager(application())));
    }

    // No A/B test runs in this app, so starting one does nothing.
    default IAbTestingService abTestingService() {
        // The lambda works only because IAbTestingService has a single abstract method, and that
        // method returns void.
        return () -> { };
    }

    // Unscoped: each call wires a new VehicleAlternativeService over a new VehicleApiService. That
    // API service uses the component's appRetrofit() and localizationService() bindings.
    default ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService vehicleAlternativeService() {
        return new ch.welnezo.welnezo.shared.vehicle.services.VehicleAlternativeService(
                new ch.welnezo.welnezo.shared.vehicle.services.VehicleApiService(appRetrofit(), localizationService()));
    }
}
