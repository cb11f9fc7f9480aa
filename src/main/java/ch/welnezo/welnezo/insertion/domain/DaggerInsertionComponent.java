/*
 * Builds the object graph for the insertion screens. A Builder collects two module instances and
 * an AutoScout24Component, and build() hands them to InsertionComponentImpl, whose initialize
 * wires one Provider per dependency. Dependencies owned by the parent component are reached
 * through small Provider classes that call the matching AutoScout24Component accessor on each
 * get() and reject null. The tracking service and the three view models are wrapped in
 * DoubleCheck, so one component hands out a single instance of each. The inject methods store the
 * matching view model into activities and fragments through the BaseActivity and BaseFragment
 * member injectors.
 */
package ch.welnezo.welnezo.insertion.domain;

import android.app.Application;

import ch.welnezo.welnezo.insertion.InsertionFragment;
import ch.welnezo.welnezo.insertion.controllers.FilterLandingActivity;
import ch.welnezo.welnezo.insertion.controllers.FilterListActivity;
import ch.welnezo.welnezo.insertion.controllers.FilterQuestionActivity;
import ch.welnezo.welnezo.insertion.controllers.InsertionActivity;
import ch.welnezo.welnezo.insertion.controllers.InsertionLandingPageFragment;
import ch.welnezo.welnezo.insertion.controllers.InsertionRedirectActivity;
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionFilterViewModel;
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionRedirectViewModel;
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.data.product.datasource.remote.ProductRemoteDataSource;
import ch.welnezo.feature.insertion.data.userstatus.datasource.remote.UserStatusRemoteDataSource;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductRemoteDataSourceFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductRepositoryFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductUseCaseFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideStartingProductTransformerFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideUserStatusRemoteDataSourceFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideUserStatusRepositoryFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideUserStatusUseCaseFactory;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.domain.product.repository.ProductRepository;
import ch.welnezo.feature.insertion.domain.userstatus.UserStatusUseCase;
import ch.welnezo.feature.insertion.domain.userstatus.repository.UserStatusRepository;
import ch.welnezo.feature.insertion.presentation.landingpage.transformer.StartingProductTransformer;
import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Entry point only: the private constructor blocks instances, and components are made through
 * builder().
 */
public final class DaggerInsertionComponent {

    private DaggerInsertionComponent() {
    }

    /**
     * Each call returns a fresh Builder with no modules or parent set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds one Provider per dependency; fields are filled once in initialize and afterwards only
     * read by the inject methods.
     */
    private static final class InsertionComponentImpl implements InsertionComponent {

        private Provider<ILocalizationService> localizationServiceProvider;

        /**
         * Fed by the parent component's legacyInsertionService accessor and handed to the view
         * models wherever they ask for IInsertionService.
         */
        private Provider<IInsertionService> legacyInsertionServiceProvider;

        private Provider<IUserService> userServiceProvider;

        private Provider<IApplicationService> applicationServiceProvider;

        private Provider<IGtmService> googleTagManagerServiceProvider;

        private Provider<Application> applicationProvider;

        /**
         * Cached through DoubleCheck, so the filter, main and redirect view models built by this
         * component all share one tracking service.
         */
        private Provider<IInsertionTrackingService> providesTrackingServiceProvider;

        private Provider<NotificationUseCase> notificationUsecaseProvider;

        private Provider<IInsertionFilterViewModel> providesInsertionFilterViewModelProvider;

        /**
         * Backed by this package's module, which returns a new SchedulersProviderImpl from each
         * module call.
         */
        private Provider<SchedulersProvider> providesSchedulersProvider;

        /**
         * Parent-supplied Firebase config, read only by the main insertion view model.
         */
        private Provider<FirebaseConfig> exposeFirebaseConfigProvider;

        private Provider<IInsertionViewModel> providesInsertionViewModelProvider;

        private Provider<UserStatusRepository> provideUserStatusRepositoryProvider;

        private Provider<UserStatusRemoteDataSource> provideUserStatusRemoteDataSourceProvider;

        /**
         * Shared by both remote data source factories; it is assigned inside the user-status chain
         * and reused by the product chain.
         */
        private Provider<Retrofit> retrofitProvider;

        private Provider<UserStatusUseCase> provideUserStatusUseCaseProvider;

        private Provider<ProductRepository> provideProductRepositoryProvider;

        private Provider<ProductRemoteDataSource> provideProductRemoteDataSourceProvider;

        private Provider<PrivateProductUseCase> provideProductUseCaseProvider;

        private Provider<LocalizationUseCase> localizationUseCaseProvider;

        private Provider<StartingProductTransformer> provideStartingProductTransformerProvider;

        /**
         * Cached like the other view models; reached by InsertionRedirectActivity and
         * InsertionLandingPageFragment.
         */
        private Provider<IInsertionRedirectViewModel> providesInsertionRedirectViewModelProvider;

        /**
         * Takes this package's InsertionModule and the feature's InsertionModule, two different
         * classes with the same simple name, plus the parent component.
         */
        private InsertionComponentImpl(
                InsertionModule insertionModuleParam, ch.welnezo.feature.insertion.di.InsertionModule insertionModule, AutoScout24Component autoScout24ComponentParam
        ) {
            // All wiring happens in the constructor, so the component is fully set up before any
            // inject call.
            initialize(insertionModuleParam, insertionModule, autoScout24ComponentParam);
        }

        /**
         * Each provider is assigned before any factory that receives it, because a factory
         * captures the field's value when it is created; moving a line below its first use would
         * pass null into that factory.
         */
        private void initialize(
                final InsertionModule insertionModuleParam,
                final ch.welnezo.feature.insertion.di.InsertionModule insertionModule,
                final AutoScout24Component autoScout24ComponentParam
        ) {
            this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
            this.legacyInsertionServiceProvider = new LegacyInsertionServiceProvider(autoScout24ComponentParam);
            this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
            this.applicationServiceProvider = new ApplicationServiceProvider(autoScout24ComponentParam);
            this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(
                    autoScout24ComponentParam);
            this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
            // DoubleCheck caches the first instance created, so later get() calls return that same
            // object; the tracking service needs the GTM service and the Application from the
            // parent.
            this.providesTrackingServiceProvider = DoubleCheck.provider(InsertionModule_ProvidesTrackingServiceFactory.create(insertionModuleParam, googleTagManagerServiceProvider, applicationProvider));
            this.notificationUsecaseProvider = new NotificationUsecaseProvider(autoScout24ComponentParam);
            this.providesInsertionFilterViewModelProvider = DoubleCheck.provider(InsertionModule_ProvidesInsertionFilterViewModelFactory.create(insertionModuleParam, localizationServiceProvider, legacyInsertionServiceProvider, userServiceProvider, applicationServiceProvider, providesTrackingServiceProvider, notificationUsecaseProvider));
            // Not wrapped in DoubleCheck, so nothing is cached at this level.
            this.providesSchedulersProvider = InsertionModule_ProvidesSchedulersProviderFactory.create(insertionModuleParam);
            this.exposeFirebaseConfigProvider = new ExposeFirebaseConfigProvider(autoScout24ComponentParam);
            // Besides the services it shares with the filter view model, this one also takes the
            // unscoped schedulers provider and the Firebase config.
            this.providesInsertionViewModelProvider = DoubleCheck.provider(InsertionModule_ProvidesInsertionViewModelFactory.create(insertionModuleParam, userServiceProvider, localizationServiceProvider, applicationServiceProvider, legacyInsertionServiceProvider, providesTrackingServiceProvider, providesSchedulersProvider, exposeFirebaseConfigProvider, notificationUsecaseProvider));
            // The nested assignments build the chain Retrofit, remote data source, repository from
            // the inside out and store each intermediate provider in its field along the way.
            this.provideUserStatusRepositoryProvider = InsertionModule_ProvideUserStatusRepositoryFactory.create(
                    insertionModule,
                    provideUserStatusRemoteDataSourceProvider = InsertionModule_ProvideUserStatusRemoteDataSourceFactory.create(
                            insertionModule,
                            retrofitProvider = new RetrofitProvider(autoScout24ComponentParam)
                    )
            );
            // None of the user-status or product providers is wrapped in DoubleCheck.
            this.provideUserStatusUseCaseProvider = InsertionModule_ProvideUserStatusUseCaseFactory.create(insertionModule, provideUserStatusRepositoryProvider);
            // The product chain reuses the retrofitProvider set just above, so it must stay after
            // the user-status chain.
            this.provideProductUseCaseProvider = InsertionModule_ProvideProductUseCaseFactory.create(
                    insertionModule,
                    provideProductRepositoryProvider = InsertionModule_ProvideProductRepositoryFactory.create(
                            insertionModule,
                            provideProductRemoteDataSourceProvider = InsertionModule_ProvideProductRemoteDataSourceFactory.create(
                                    insertionModule,
                                    retrofitProvider
                            )
                    )
            );


            // The starting product transformer takes only the parent component's
            // LocalizationUseCase besides the module.
            this.provideStartingProductTransformerProvider = InsertionModule_ProvideStartingProductTransformerFactory.create(
                    insertionModule,
                    localizationUseCaseProvider = new LocalizationUseCaseProvider(autoScout24ComponentParam)
            );
            // Assigned last because it consumes the use case and transformer providers built in
            // the preceding steps.
            this.providesInsertionRedirectViewModelProvider = DoubleCheck.provider(
                    InsertionModule_ProvidesInsertionRedirectViewModelFactory.create(
                            insertionModuleParam,
                            localizationServiceProvider,
                            providesTrackingServiceProvider,
                            applicationServiceProvider,
                            userServiceProvider,
                            provideUserStatusUseCaseProvider,
                            provideProductUseCaseProvider,
                            provideStartingProductTransformerProvider,
                            notificationUsecaseProvider
                    )
            );
        }

        /**
         * All three filter activities receive the same cached filter view model, so state kept in
         * it is visible across those screens within one component.
         */
        @Override
        public void inject(FilterLandingActivity filterLandingActivity) {
            injectFilterLandingActivity(filterLandingActivity);
        }

        @Override
        public void inject(FilterQuestionActivity filterQuestionActivity) {
            injectFilterQuestionActivity(filterQuestionActivity);
        }

        @Override
        public void inject(FilterListActivity filterListActivity) {
            injectFilterListActivity(filterListActivity);
        }

        @Override
        public void inject(InsertionFragment insertionFragment) {
            injectInsertionFragment(insertionFragment);
        }

        @Override
        public void inject(InsertionLandingPageFragment insertionFragment) {
            injectInsertionLandingPageFragment(insertionFragment);
        }

        @Override
        public void inject(InsertionActivity insertionActivity) {
            // InsertionActivity and InsertionFragment get the same cached IInsertionViewModel from
            // this component.
            BaseActivity_MembersInjector.injectMViewModel(insertionActivity, providesInsertionViewModelProvider.get());
        }

        @Override
        public void inject(InsertionRedirectActivity insertionRedirectActivity) {
            // Shares the redirect view model with InsertionLandingPageFragment, which injects the
            // same cached instance.
            BaseActivity_MembersInjector.injectMViewModel(insertionRedirectActivity, providesInsertionRedirectViewModelProvider.get());
        }

        private FilterLandingActivity injectFilterLandingActivity(FilterLandingActivity instance) {
            BaseActivity_MembersInjector.injectMViewModel(instance, providesInsertionFilterViewModelProvider.get());
            return instance;
        }

        private FilterQuestionActivity injectFilterQuestionActivity(FilterQuestionActivity instance) {
            BaseActivity_MembersInjector.injectMViewModel(instance, providesInsertionFilterViewModelProvider.get());
            return instance;
        }

        private FilterListActivity injectFilterListActivity(FilterListActivity instance) {
            BaseActivity_MembersInjector.injectMViewModel(instance, providesInsertionFilterViewModelProvider.get());
            return instance;
        }

        /**
         * Fragments go through BaseFragment_MembersInjector rather than the activity injector used
         * above.
         */
        private InsertionFragment injectInsertionFragment(InsertionFragment instance) {
            BaseFragment_MembersInjector.injectMViewModel(instance, providesInsertionViewModelProvider.get());
            return instance;
        }

        private InsertionLandingPageFragment injectInsertionLandingPageFragment(InsertionLandingPageFragment instance) {
            BaseFragment_MembersInjector.injectMViewModel(instance, providesInsertionRedirectViewModelProvider.get());
            return instance;
        }

        /**
         * Fetches the user service from the parent component on every get();
         * checkNotNullFromComponent throws NullPointerException when the parent returns null, so a
         * missing binding fails at injection time.
         */
        private static final class UserServiceProvider implements Provider<IUserService> {

            private final AutoScout24Component autoScout24ComponentParam;

            UserServiceProvider(AutoScout24Component autoScout24ComponentParam) {
                this.autoScout24ComponentParam = autoScout24ComponentParam;
            }

            @Override
            public IUserService get() {
                return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.userService());
            }
        }

        /**
         * Forwards to the parent component's Retrofit each time; the user-status and product data
         * sources both draw from this one provider.
         */
        private static final class RetrofitProvider implements Provider<Retrofit> {

            private final AutoScout24Component autoScout24ComponentParam;

            RetrofitProvider(AutoScout24Component autoScout24ComponentParam) {
                this.autoScout24ComponentParam = autoScout24ComponentParam;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.retrofit());
            }
        }

        /**
         * Same forwarding pattern for the notification use case, which all three view models
         * receive.
         */
        private static final class NotificationUsecaseProvider implements Provider<NotificationUseCase> {

            private final AutoScout24Component autoScout24ComponentParam;

            NotificationUsecaseProvider(AutoScout24Component autoScout24ComponentParam) {
                this.autoScout24ComponentParam = autoScout24ComponentParam;
            }

            @Override
            public NotificationUseCase get() {
                return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.notificationUsecase());
            }
        }

        /**
         * Used only by the starting product transformer factory.
         */
        private static final class LocalizationUseCaseProvider implements Provider<LocalizationUseCase> {

            private final AutoScout24Component autoScout24ComponentParam;

            LocalizationUseCaseProvider(AutoScout24Component autoScout24ComponentParam) {
                this.autoScout24ComponentParam = autoScout24ComponentParam;
            }

            @Override
            public LocalizationUseCase get() {
                return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.localizationUseCase());
            }
        }


        /**
         * Supplies the ILocalizationService used by all three view models, a different type from
         * the LocalizationUseCase above.
         */
        private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {

            private final AutoScout24Component autoScout24ComponentParam;

            LocalizationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
                this.autoScout24ComponentParam = autoScout24ComponentParam;
            }


            @Override
            public ILocalizationService get() {
                return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.localizationService());
            }
        }

        /**
         * The parent exposes this as legacyInsertionService, while the bindings here ask for
         * IInsertionService; the redirect view model does not take it.
         */
        private static final class LegacyInsertionServiceProvider implements Provider<IInsertionService> {

            private final AutoScout24Component autoScout24ComponentParam;

            LegacyInsertionServiceProvider(AutoScout24Component autoScout24ComponentParam) {
                this.autoScout24ComponentParam = autoScout24ComponentParam;
            }

            @Override
            public IInsertionService get() {
                return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.legacyInsertionService());
            }
        }

        /**
         * Consumed only by the tracking service factory, together with the Application.
         */
        private static final class GoogleTagManagerServiceProvider implements Provider<IGtmService> {

            private final AutoScout24Component autoScout24ComponentParam;

            GoogleTagManagerServiceProvider(AutoScout24Component autoScout24ComponentParam) {
                this.autoScout24ComponentParam = autoScout24ComponentParam;
            }


            @Override
            public IGtmService get() {
                return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.googleTagManagerService());
            }
        }

        /**
         * Supplies the Android Application to the tracking service.
         */
        private static final class ApplicationProvider implements Provider<Application> {

            private final AutoScout24Component autoScout24ComponentParam;

            ApplicationProvider(AutoScout24Component autoScout24ComponentParam) {
                this.autoScout24ComponentParam = autoScout24ComponentParam;
            }

            @Override
            public Application get() {
                return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.application());
            }
        }


        private static final class ExposeFirebaseConfigProvider implements Provider<FirebaseConfig> {

            private final AutoScout24Component autoScout24ComponentParam;

            ExposeFirebaseConfigProvider(AutoScout24Component autoScout24ComponentParam) {
                this.autoScout24ComponentParam = autoScout24ComponentParam;
            }

            @Override
            public FirebaseConfig get() {
                return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.exposeFirebaseConfig());
            }
        }

        /**
         * Application service shared by all three view models.
         */
        private static final class ApplicationServiceProvider implements Provider<IApplicationService> {

            private final AutoScout24Component autoScout24ComponentParam;

            ApplicationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
                this.autoScout24ComponentParam = autoScout24ComponentParam;
            }

            @Override
            public IApplicationService get() {
                return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.applicationService());
            }
        }
    }

    /**
     * Setters reject null at once; build() may be called more than once, and each call produces a
     * separate component with its own cached instances.
     */
    @SuppressWarnings("checkstyle:hideutilityclassconstructor")
    public static final class Builder {

        private ch.welnezo.feature.insertion.di.InsertionModule insertionModule;

        private InsertionModule insertionModuleParam;

        /**
         * Required: every parent-backed provider reads from it, and build() refuses to continue
         * without it.
         */
        private AutoScout24Component autoScout24Component;

        private Builder() {
        }

        /**
         * Overload chosen by argument type: this one sets the module from this package.
         */
        public Builder insertionModule(InsertionModule insertionModuleParam) {
            this.insertionModuleParam = Preconditions.checkNotNull(insertionModuleParam);
            return this;
        }

        /**
         * This overload sets the feature module that builds the user-status and product bindings.
         */
        public Builder insertionModule(ch.welnezo.feature.insertion.di.InsertionModule insertionModule) {
            this.insertionModule = Preconditions.checkNotNull(insertionModule);
            return this;
        }

        public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
            this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
            return this;
        }

        public InsertionComponent build() {
            // Modules left unset are created with their no-argument constructors, so callers only
            // need to supply one to replace it.
            if (insertionModuleParam == null) {
                this.insertionModuleParam = new InsertionModule();
            }
            if (insertionModule == null) {
                this.insertionModule = new ch.welnezo.feature.insertion.di.InsertionModule();
            }
            // The parent component has no default; build() throws if autoScout24Component was
            // never called.
            Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
            // Both modules and the parent are passed on as they are; the component keeps no
            // reference to the builder.
            return new InsertionComponentImpl(insertionModuleParam, insertionModule, autoScout24Component);
        }
    }
}
