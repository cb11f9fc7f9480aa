/*
 * Dagger module that provides the push-notification graph, with every binding at application
 * scope. The push service is assembled by hand from a resource service, the API service, the
 * store, and a notification hub client built from the resource service's hub name and connection
 * string. The search-job service depends on that push service plus its own API service and store,
 * which are provided separately. The notification hit service gets the notification use case,
 * Retrofit, the data store and localization.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import android.app.Application;

import ch.welnezo.core.android.notification.NotificationUseCase;

import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitServiceImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.pushnotification.searchjobs.services.IPushNotificationSearchJobApiService;
import ch.welnezo.welnezo.shared.pushnotification.searchjobs.services.IPushNotificationSearchJobService;
import ch.welnezo.welnezo.shared.pushnotification.searchjobs.services.IPushNotificationSearchJobStore;
import ch.welnezo.welnezo.shared.pushnotification.searchjobs.services.PushNotificationSearchJobApiService;
import ch.welnezo.welnezo.shared.pushnotification.searchjobs.services.PushNotificationSearchJobService;
import ch.welnezo.welnezo.shared.pushnotification.searchjobs.services.PushNotificationSearchJobStore;
import ch.welnezo.welnezo.shared.services.ApplicationScope;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import com.microsoft.windowsazure.messaging.NotificationHub;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class PushNotificationModule {

    /**
     * Application scope keeps one push service, so the search-job service and other consumers get
     * the same instance.
     */
    @ApplicationScope
    @Provides
    IPushNotificationService providesNotificationService(Application application, Retrofit retrofit,
                                                         IDataStoreService storeService,
                                                         ILocalizationService localizationService) {
        // Created here and read first because the hub constructor needs its hub name and
        // connection string.
        PushNotificationResourceService resourceService = new PushNotificationResourceService(application);
        NotificationHub hub = new NotificationHub(resourceService.getAzureNotificationHubName(),
                resourceService.getAzureConnectionString(), application);
        // The store and the API service are created inline, so no other binding receives these
        // particular instances.
        return new PushNotificationService(resourceService, new PushNotificationApiService(retrofit),
                new PushNotificationStore(storeService), localizationService, hub);
    }

    @ApplicationScope
    @Provides
    NotificationHitService providesNotificationHitService(NotificationUseCase notificationUseCase,
                                                          Retrofit retrofit, IDataStoreService storeService,
                                                          ILocalizationService localizationService) {
        return new NotificationHitServiceImpl(notificationUseCase, retrofit, storeService, localizationService);
    }

    @ApplicationScope
    @Provides
    IPushNotificationSearchJobApiService providesApiService(Retrofit retrofit) {
        return new PushNotificationSearchJobApiService(retrofit);
    }

    @ApplicationScope
    @Provides
    IPushNotificationSearchJobStore providesStore(IDataStoreService storeService) {
        return new PushNotificationSearchJobStore(storeService);
    }

    /**
     * Receives the scoped push service above, so it works with the same instance as the rest of
     * the app.
     */
    @ApplicationScope
    @Provides
    IPushNotificationSearchJobService providesService(IPushNotificationService pushNotificationService,
                                                      IPushNotificationSearchJobApiService apiService,
                                                      IPushNotificationSearchJobStore store) {
        return new PushNotificationSearchJobService(pushNotificationService, apiService, store);
    }
}
