/*
 * Binds the email contact screen for one vehicle: an API service over Retrofit, a contact store
 * over the app data store, and a view model given the vehicle id with both plus user, localization
 * and tracking services. All three bindings are activity-scoped, so the view model gets the same
 * API and store instances the component holds.
 */
package ch.welnezo.welnezo.vehicleemailcontact;

import ch.welnezo.welnezo.shared.emailcontact.services.EmailContactStore;
import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore;
import ch.welnezo.welnezo.shared.emailcontact.viewmodels.IEmailContactViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.vehicleemailcontact.services.IVehicleEmailContactApiService;
import ch.welnezo.welnezo.vehicleemailcontact.services.VehicleEmailContactApiService;
import ch.welnezo.welnezo.vehicleemailcontact.viewmodels.VehicleEmailContactViewModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class VehicleEmailContactModule {
    /**
     * Set by the constructor; the module has no default one, so the component builder needs an
     * instance.
     */
    private final int mVehicleId;

    public VehicleEmailContactModule(int vehicleId) {
        mVehicleId = vehicleId;
    }

    /**
     * Package-private: the factory classes in this package call these provides methods directly.
     */
    @Provides
    @ActivityScope
    IVehicleEmailContactApiService providesApiService(Retrofit retrofit) {
        return new VehicleEmailContactApiService(retrofit);
    }

    @Provides
    @ActivityScope
    IEmailContactStore providesStore(IDataStoreService dataStoreService) {
        return new EmailContactStore(dataStoreService);
    }

    @Provides
    @ActivityScope
    IEmailContactViewModel providesViewModel(IVehicleEmailContactApiService apiService, IEmailContactStore store,
            IUserService userService, ILocalizationService localizationService, ITrackingService trackingService) {
        return new VehicleEmailContactViewModel(mVehicleId, apiService, store, userService, localizationService, trackingService);
    }
}
