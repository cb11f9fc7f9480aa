/*
 * Builds the insertion filter view model on demand by taking one value from each of six providers
 * and passing them, with a held InsertionModule, to that module's providesInsertionFilterViewModel
 * method. Creating the factory only stores references, and nothing is resolved until get() runs.
 * get() delegates to the static method, which can also be called directly with ready-made services
 * and which checks the module's result for null before returning it.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.insertion.viewmodels.IInsertionFilterViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvidesInsertionFilterViewModelFactory implements Factory<IInsertionFilterViewModel> {

    /**
     * Module instance that does the real construction; every get() goes through its
     * providesInsertionFilterViewModel method.
     */
    private final InsertionModule module;

    /**
     * Providers are kept unresolved and asked for a value only inside get(), so building this
     * factory creates none of the services.
     */
    private final Provider<ILocalizationService> localizationServiceProvider;

    private final Provider<IInsertionService> insertionServiceProvider;

    private final Provider<IUserService> userServiceProvider;

    private final Provider<IApplicationService> applicationServiceProvider;

    private final Provider<IInsertionTrackingService> insertionTrackingServiceProvider;

    private final Provider<NotificationUseCase> notificationUseCaseProvider;

    public InsertionModule_ProvidesInsertionFilterViewModelFactory(InsertionModule module, Provider<ILocalizationService> localizationServiceProvider, Provider<IInsertionService> insertionServiceProvider, Provider<IUserService> userServiceProvider, Provider<IApplicationService> applicationServiceProvider, Provider<IInsertionTrackingService> insertionTrackingServiceProvider, Provider<NotificationUseCase> notificationUseCaseProvider) {
        this.module = module;
        this.localizationServiceProvider = localizationServiceProvider;
        this.insertionServiceProvider = insertionServiceProvider;
        this.userServiceProvider = userServiceProvider;
        this.applicationServiceProvider = applicationServiceProvider;
        this.insertionTrackingServiceProvider = insertionTrackingServiceProvider;
        this.notificationUseCaseProvider = notificationUseCaseProvider;
    }

    @Override
    public IInsertionFilterViewModel get() {
        // Each call asks all six providers again and calls the module again, and this class keeps
        // no copy of the result, so any reuse depends on the providers and the module. The
        // argument order must match the static method's parameter list.
        return providesInsertionFilterViewModel(module, localizationServiceProvider.get(), insertionServiceProvider.get(), userServiceProvider.get(), applicationServiceProvider.get(), insertionTrackingServiceProvider.get(), notificationUseCaseProvider.get());
    }

    /**
     * Same as the constructor, offered as a static entry point.
     */
    public static InsertionModule_ProvidesInsertionFilterViewModelFactory create(InsertionModule module, Provider<ILocalizationService> localizationServiceProvider, Provider<IInsertionService> insertionServiceProvider, Provider<IUserService> userServiceProvider, Provider<IApplicationService> applicationServiceProvider, Provider<IInsertionTrackingService> insertionTrackingServiceProvider, Provider<NotificationUseCase> notificationUseCaseProvider) {
        return new InsertionModule_ProvidesInsertionFilterViewModelFactory(module, localizationServiceProvider, insertionServiceProvider, userServiceProvider, applicationServiceProvider, insertionTrackingServiceProvider, notificationUseCaseProvider);
    }

    public static IInsertionFilterViewModel providesInsertionFilterViewModel(InsertionModule instance, ILocalizationService localizationService, IInsertionService insertionService, IUserService userService, IApplicationService applicationService, IInsertionTrackingService insertionTrackingService, NotificationUseCase notificationService) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null and
        // otherwise returns that same object.
        return Preconditions.checkNotNullFromProvides(instance.providesInsertionFilterViewModel(localizationService, insertionService, userService, applicationService, insertionTrackingService, notificationService));
    }
}
