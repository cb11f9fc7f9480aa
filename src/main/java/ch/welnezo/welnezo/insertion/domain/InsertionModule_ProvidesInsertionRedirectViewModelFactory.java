/*
 * Builds the insertion redirect view model by taking one value from each of eight providers and
 * passing them, with a held InsertionModule, to the module's providesInsertionRedirectViewModel.
 * The dependencies cover localization, tracking, application, user, user status, a private product
 * use case, a starting-product transformer and notifications. The constructor and create only
 * store references. get() resolves every provider and hands off to the static method, which runs
 * Dagger's null check on whatever the module returns.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.insertion.viewmodels.IInsertionRedirectViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.domain.userstatus.UserStatusUseCase;
import ch.welnezo.feature.insertion.presentation.landingpage.transformer.StartingProductTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsertionModule_ProvidesInsertionRedirectViewModelFactory implements Factory<IInsertionRedirectViewModel> {

    /**
     * Receives every providesInsertionRedirectViewModel call; this factory adds no logic of its
     * own beyond resolving arguments.
     */
    private final InsertionModule module;

    /**
     * Each provider is asked for a value only when get() runs, never in the constructor.
     */
    private final javax.inject.Provider<ILocalizationService> localizationServiceProvider;

    private final javax.inject.Provider<IInsertionTrackingService> insertionTrackingServiceProvider;

    private final javax.inject.Provider<IApplicationService> applicationServiceProvider;

    private final javax.inject.Provider<IUserService> userServiceProvider;

    private final javax.inject.Provider<UserStatusUseCase> userStatusUseCaseProvider;

    /**
     * Typed for PrivateProductUseCase; its value is passed in the productUseCase slot of the
     * module method.
     */
    private final javax.inject.Provider<PrivateProductUseCase> productUseCaseProvider;

    private final javax.inject.Provider<StartingProductTransformer> startingProductTransformerProvider;

    private final javax.inject.Provider<NotificationUseCase> notificationUseCaseProvider;

    /**
     * Only assigns fields and calls no provider, so building the factory cannot fail because a
     * dependency is missing.
     */
    public InsertionModule_ProvidesInsertionRedirectViewModelFactory(InsertionModule module, javax.inject.Provider<ILocalizationService> localizationServiceProvider, javax.inject.Provider<IInsertionTrackingService> insertionTrackingServiceProvider, javax.inject.Provider<IApplicationService> applicationServiceProvider, javax.inject.Provider<IUserService> userServiceProvider, javax.inject.Provider<UserStatusUseCase> userStatusUseCaseProvider, javax.inject.Provider<PrivateProductUseCase> productUseCaseProvider, javax.inject.Provider<StartingProductTransformer> startingProductTransformerProvider, javax.inject.Provider<NotificationUseCase> notificationUseCaseProvider) {
        this.module = module;
        this.localizationServiceProvider = localizationServiceProvider;
        this.insertionTrackingServiceProvider = insertionTrackingServiceProvider;
        this.applicationServiceProvider = applicationServiceProvider;
        this.userServiceProvider = userServiceProvider;
        this.userStatusUseCaseProvider = userStatusUseCaseProvider;
        this.productUseCaseProvider = productUseCaseProvider;
        this.startingProductTransformerProvider = startingProductTransformerProvider;
        this.notificationUseCaseProvider = notificationUseCaseProvider;
    }

    @Override
    public IInsertionRedirectViewModel get() {
        // Resolves all eight providers in the order the static method declares its parameters:
        // localization, tracking, application, user, user status, product, transformer,
        // notification. This order differs from the filter factory, where the tracking service
        // comes later. Each call asks every provider again and calls the module again.
        return providesInsertionRedirectViewModel(module, localizationServiceProvider.get(), insertionTrackingServiceProvider.get(), applicationServiceProvider.get(), userServiceProvider.get(), userStatusUseCaseProvider.get(), productUseCaseProvider.get(), startingProductTransformerProvider.get(), notificationUseCaseProvider.get());
    }

    /**
     * Static equivalent of the constructor that takes the same nine arguments in the same order.
     */
    public static InsertionModule_ProvidesInsertionRedirectViewModelFactory create(InsertionModule module, javax.inject.Provider<ILocalizationService> localizationServiceProvider, javax.inject.Provider<IInsertionTrackingService> insertionTrackingServiceProvider, javax.inject.Provider<IApplicationService> applicationServiceProvider, javax.inject.Provider<IUserService> userServiceProvider, javax.inject.Provider<UserStatusUseCase> userStatusUseCaseProvider, javax.inject.Provider<PrivateProductUseCase> productUseCaseProvider, javax.inject.Provider<StartingProductTransformer> startingProductTransformerProvider, javax.inject.Provider<NotificationUseCase> notificationUseCaseProvider) {
        return new InsertionModule_ProvidesInsertionRedirectViewModelFactory(module, localizationServiceProvider, insertionTrackingServiceProvider, applicationServiceProvider, userServiceProvider, userStatusUseCaseProvider, productUseCaseProvider, startingProductTransformerProvider, notificationUseCaseProvider);
    }

    public static IInsertionRedirectViewModel providesInsertionRedirectViewModel(InsertionModule instance, ILocalizationService localizationService, IInsertionTrackingService insertionTrackingService, IApplicationService applicationService, IUserService userService, UserStatusUseCase userStatusUseCase, PrivateProductUseCase productUseCase, StartingProductTransformer startingProductTransformer, NotificationUseCase notificationUseCase) {
        // The module result goes through checkNotNullFromProvides, so a null view model raises a
        // NullPointerException here rather than reaching the caller.
        return Preconditions.checkNotNullFromProvides(instance.providesInsertionRedirectViewModel(localizationService, insertionTrackingService, applicationService, userService, userStatusUseCase, productUseCase, startingProductTransformer, notificationUseCase));
    }
}
