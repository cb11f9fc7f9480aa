/*
 * Wires the two notification commands to their dependencies through a builder that requires the
 * notification module and the parent component. The service providers query the parent component
 * on every get. The two view model providers are wrapped in DoubleCheck, so each view model is
 * created on first injection and then shared for the lifetime of this component. Injecting a
 * second search-job command from the same component therefore reuses the first view model rather
 * than building a new one.
 */
package ch.welnezo.welnezo.pushnotification.services;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.pushnotification.controllers.DealerRatingNotificationCommand;
import ch.welnezo.welnezo.pushnotification.controllers.DealerRatingNotificationCommand_MembersInjector;
import ch.welnezo.welnezo.pushnotification.controllers.SearchJobNotificationCommand;
import ch.welnezo.welnezo.pushnotification.controllers.SearchJobNotificationCommand_MembersInjector;
import ch.welnezo.welnezo.pushnotification.models.DealerRatingCommandViewModel;
import ch.welnezo.welnezo.pushnotification.models.INotificationViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNotificationComponent {

    /**
     * There are no instances of this class; components are obtained only through builder().
     */
    private DaggerNotificationComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the parent component for members injected directly rather than through a provider,
     * such as the image loader and the Firebase config.
     */
    private static final class NotificationComponentImpl implements NotificationComponent {
        private final AutoScout24Component autoScout24Component;

        private final NotificationComponentImpl notificationComponentImpl = this;

        private Provider<ILocalizationService> localizationServiceProvider;

        private Provider<NotificationHitService> notificationHitServiceProvider;

        private Provider<INotificationViewModel> providesViewModelProvider;

        private Provider<DealerRatingService> dealerRatingServiceProvider;

        private Provider<DealerRatingCommandViewModel> providesDealerRatingCommandViewModelProvider;

        private NotificationComponentImpl(final NotificationModule notificationModuleParam,
                                          final AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = autoScout24ComponentParam;
            initialize(notificationModuleParam, autoScout24ComponentParam);

        }

        private void initialize(final NotificationModule notificationModuleParam,
                                final AutoScout24Component autoScout24ComponentParam) {
            // The service providers must exist before the factories that take them, so they are
            // assigned first.
            this.notificationHitServiceProvider =
                    new NotificationHitServiceProvider(autoScout24ComponentParam);
            this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
            // DoubleCheck memoizes the factory. The first get calls the module, and every later
            // get returns that same instance. Locking ensures that concurrent first calls still
            // create only one instance.
            this.providesViewModelProvider = DoubleCheck.provider(NotificationModule_ProvidesViewModelFactory
                    .create(notificationModuleParam, notificationHitServiceProvider,
                            localizationServiceProvider));
            this.dealerRatingServiceProvider = new DealerRatingServiceProvider(autoScout24ComponentParam);
            // Applies the same single-instance caching to the dealer rating view model and shares
            // the localization provider with the search-job factory.
            this.providesDealerRatingCommandViewModelProvider = DoubleCheck.provider(
                    NotificationModule_ProvidesDealerRatingCommandViewModelFactory.create(notificationModuleParam,
                            dealerRatingServiceProvider, localizationServiceProvider));
        }

        @Override
        public void inject(final SearchJobNotificationCommand intentService) {
            injectSearchJobNotificationCommand(intentService);
        }

        @Override
        public void inject(final DealerRatingNotificationCommand intentService) {
            injectDealerRatingNotificationCommand(intentService);
        }

        /**
         * Sets three members: the cached view model, the parent's image loader and its Firebase
         * config. A null from the parent for either of the last two throws NullPointerException in
         * checkNotNullFromComponent.
         */
        private SearchJobNotificationCommand injectSearchJobNotificationCommand(final SearchJobNotificationCommand instance) {
            SearchJobNotificationCommand_MembersInjector
                    .injectMViewModel(instance, providesViewModelProvider.get());
            SearchJobNotificationCommand_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNullFromComponent(
                    autoScout24Component.imageLoader()));
            SearchJobNotificationCommand_MembersInjector
                    .injectFirebaseConfig(instance, Preconditions.checkNotNullFromComponent(
                            autoScout24Component.exposeFirebaseConfig()));
            return instance;
        }

        /**
         * Unlike the search-job command, this one receives no Firebase config, only the cached
         * view model and the image loader.
         */
        private DealerRatingNotificationCommand injectDealerRatingNotificationCommand(final DealerRatingNotificationCommand instance) {
            DealerRatingNotificationCommand_MembersInjector
                    .injectMViewModel(instance, providesDealerRatingCommandViewModelProvider.get());
            DealerRatingNotificationCommand_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNullFromComponent(
                    autoScout24Component.imageLoader()));
            return instance;
        }

        /**
         * Looks the service up again on each get instead of keeping it, so any reuse depends on
         * the parent component.
         */
        private static final class NotificationHitServiceProvider implements Provider<NotificationHitService> {
            private final AutoScout24Component autoScout24Component;

            NotificationHitServiceProvider(final AutoScout24Component autoScout24ComponentParam) {
                this.autoScout24Component = autoScout24ComponentParam;
            }

            @Override
            public NotificationHitService get() {
                return Preconditions.checkNotNullFromComponent(autoScout24Component.notificationHitService());
            }
        }

        /**
         * Uses the same lookup-per-get pattern, and a single instance of this provider feeds both
         * view model factories.
         */
        private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
            private final AutoScout24Component autoScout24Component;

            LocalizationServiceProvider(final AutoScout24Component autoScout24ComponentParam) {
                this.autoScout24Component = autoScout24ComponentParam;
            }

            @Override
            public ILocalizationService get() {
                return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService());
            }
        }

        /**
         * Feeds only the dealer rating view model factory.
         */
        private static final class DealerRatingServiceProvider implements Provider<DealerRatingService> {

            private final AutoScout24Component autoScout24Component;

            DealerRatingServiceProvider(final AutoScout24Component autoScout24ComponentParam) {
                this.autoScout24Component = autoScout24ComponentParam;
            }

            @Override
            public DealerRatingService get() {
                return Preconditions.checkNotNullFromComponent(autoScout24Component.dealerRatingService());
            }
        }
    }

    /**
     * Both setters are mandatory and reject null as soon as they are called, and build checks that
     * neither was skipped.
     */
    public static final class Builder {
        private NotificationModule notificationModule;

        private AutoScout24Component autoScout24Component;

        private Builder() {
        }

        public Builder notificationModule(final NotificationModule notificationModuleParam) {
            this.notificationModule = Preconditions.checkNotNull(notificationModuleParam);
            return this;
        }

        public Builder autoScout24Component(final AutoScout24Component autoScout24ComponentParam) {
            this.autoScout24Component = Preconditions.checkNotNull(autoScout24ComponentParam);
            return this;
        }

        /**
         * @return {@link NotificationComponent}.
         * @throws IllegalStateException if {@link NotificationModule} or {@link AutoScout24Component} was not set.
         */
        public NotificationComponent build() {
            // Because of this order, a missing module is reported before a missing parent
            // component, each as an IllegalStateException.
            Preconditions.checkBuilderRequirement(notificationModule, NotificationModule.class);
            Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
            return new NotificationComponentImpl(notificationModule, autoScout24Component);
        }
    }
}
