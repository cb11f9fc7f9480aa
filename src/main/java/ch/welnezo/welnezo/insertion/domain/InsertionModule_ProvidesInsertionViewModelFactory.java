/*
 * Builds the main insertion view model by taking one value from each of nine providers and passing
 * them, with a held InsertionModule, to the module's providesInsertionViewModel. Besides the
 * services the sibling view-model factories use, it also needs a SchedulersProvider and a
 * FirebaseConfig. Construction only stores references, get() resolves every provider on each call,
 * and the static method runs Dagger's null check on the module's return value.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.insertion.viewmodels.IInsertionViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsertionModule_ProvidesInsertionViewModelFactory implements Factory<IInsertionViewModel> {

    /**
     * Module whose providesInsertionViewModel does the construction; the same module also has a
     * providesSchedulersProvider method, used by a sibling factory.
     */
    private final InsertionModule module;

    /**
     * Providers stay unresolved until get(), so no service is created when the factory is built.
     */
    private final javax.inject.Provider<IUserService> userServiceProvider;

    private final javax.inject.Provider<ILocalizationService> localizationServiceProvider;

    private final javax.inject.Provider<IApplicationService> applicationServiceProvider;

    private final javax.inject.Provider<IInsertionService> insertionServiceProvider;

    /**
     * The tracking provider here is named trackingServiceProvider, not
     * insertionTrackingServiceProvider as in the sibling factories, but it has the same
     * IInsertionTrackingService type.
     */
    private final javax.inject.Provider<IInsertionTrackingService> trackingServiceProvider;

    /**
     * This field is a Provider of SchedulersProvider, so schedulersProvider.get() in get() yields
     * the SchedulersProvider object itself.
     */
    private final javax.inject.Provider<SchedulersProvider> schedulersProvider;

    private final javax.inject.Provider<FirebaseConfig> firebaseConfigProvider;

    private final javax.inject.Provider<NotificationUseCase> notificationUseCaseProvider;

    public InsertionModule_ProvidesInsertionViewModelFactory(InsertionModule module, javax.inject.Provider<IUserService> userServiceProvider, javax.inject.Provider<ILocalizationService> localizationServiceProvider, javax.inject.Provider<IApplicationService> applicationServiceProvider, javax.inject.Provider<IInsertionService> insertionServiceProvider, javax.inject.Provider<IInsertionTrackingService> trackingServiceProvider, javax.inject.Provider<SchedulersProvider> schedulersProvider, javax.inject.Provider<FirebaseConfig> firebaseConfigProvider, javax.inject.Provider<NotificationUseCase> notificationUseCaseProvider) {
        this.module = module;
        this.userServiceProvider = userServiceProvider;
        this.localizationServiceProvider = localizationServiceProvider;
        this.applicationServiceProvider = applicationServiceProvider;
        this.insertionServiceProvider = insertionServiceProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.schedulersProvider = schedulersProvider;
        this.firebaseConfigProvider = firebaseConfigProvider;
        this.notificationUseCaseProvider = notificationUseCaseProvider;
    }

    @Override
    public IInsertionViewModel get() {
        // Argument order follows the static method: user, localization, application, insertion,
        // tracking, schedulers, Firebase config, notification. Each call asks all nine providers
        // again and calls the module again, so this class caches nothing.
        return providesInsertionViewModel(module, userServiceProvider.get(), localizationServiceProvider.get(), applicationServiceProvider.get(), insertionServiceProvider.get(), trackingServiceProvider.get(), schedulersProvider.get(), firebaseConfigProvider.get(), notificationUseCaseProvider.get());
    }

    /**
     * Static equivalent of the constructor that takes the same arguments in the same order.
     */
    public static InsertionModule_ProvidesInsertionViewModelFactory create(InsertionModule module, javax.inject.Provider<IUserService> userServiceProvider, javax.inject.Provider<ILocalizationService> localizationServiceProvider, javax.inject.Provider<IApplicationService> applicationServiceProvider, javax.inject.Provider<IInsertionService> insertionServiceProvider, javax.inject.Provider<IInsertionTrackingService> trackingServiceProvider, javax.inject.Provider<SchedulersProvider> schedulersProvider, javax.inject.Provider<FirebaseConfig> firebaseConfigProvider, javax.inject.Provider<NotificationUseCase> notificationUseCaseProvider) {
        return new InsertionModule_ProvidesInsertionViewModelFactory(module, userServiceProvider, localizationServiceProvider, applicationServiceProvider, insertionServiceProvider, trackingServiceProvider, schedulersProvider, firebaseConfigProvider, notificationUseCaseProvider);
    }

    public static IInsertionViewModel providesInsertionViewModel(InsertionModule instance, IUserService userService, ILocalizationService localizationService, IApplicationService applicationService, IInsertionService insertionService, IInsertionTrackingService trackingService, SchedulersProvider schedulersProvider, FirebaseConfig firebaseConfig, NotificationUseCase notificationUseCase) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null and
        // otherwise returns that object unchanged.
        return Preconditions.checkNotNullFromProvides(instance.providesInsertionViewModel(userService, localizationService, applicationService, insertionService, trackingService, schedulersProvider, firebaseConfig, notificationUseCase));
    }
}
