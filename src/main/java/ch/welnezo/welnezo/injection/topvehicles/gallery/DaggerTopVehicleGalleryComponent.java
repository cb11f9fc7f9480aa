/*
 * Wires the objects a TopVehicleGalleryActivity needs from a parent AutoScout24Component and two
 * modules. The Builder collects the modules and the parent component, and build() creates the
 * component. Creating the component runs initialize(), which chains providers in this order:
 * parent-backed providers feed the local and remote data sources, then the repository, the service
 * and finally the gallery view model. inject() then pulls the view model and an image loader into
 * the activity. The only state is the provider fields, which are set once during construction and
 * then only read.
 */
package ch.welnezo.welnezo.injection.topvehicles.gallery;

import ch.welnezo.welnezo.data.topvehicles.local.TopVehicleLocalDataSource;
import ch.welnezo.welnezo.data.topvehicles.remote.TopVehicleRemoteDataSource;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleRepository;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesLocalDataSourceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesRemoteDataSourceFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesRepositoryFactory;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule_ProvidesTopVehicleServiceFactory;
import ch.welnezo.welnezo.presentation.shared.topvehicles.gallery.TopVehicleGalleryActivity;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity_MembersInjector;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerTopVehicleGalleryComponent implements TopVehicleGalleryComponent {

    private Provider<TopVehicleRemoteDataSource> providesRemoteDataSourceProvider;
    private Provider<TopVehicleLocalDataSource> providesLocalDataSourceProvider;
    private Provider<IDataStoreService> dataStoreServiceProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<ILocalizationService> localizationServiceProvider;
    private Provider<TopVehicleService> providesTopVehicleServiceProvider;
    private Provider<TopVehicleRepository> providesRepositoryProvider;
    private Provider<IVehicleGalleryViewModel> providesGalleryViewModelProvider;
    /**
     * Kept beyond initialize() because injectTopVehicleGalleryActivity reads imageLoader() from
     * the parent component directly rather than through imageLoaderProvider.
     */
    private final AutoScout24Component autoScout24Component;
    private Provider<IImageLoader> imageLoaderProvider;

    /**
     * Private so that instances come only from Builder.build(), which has already checked that the
     * gallery module and parent component are non-null and has defaulted the TopVehicleModule.
     */
    private DaggerTopVehicleGalleryComponent(TopVehicleGalleryModule module, TopVehicleModule topVehicleModule,
            AutoScout24Component autoScout24Component) {

        this.autoScout24Component = autoScout24Component;
        initialize(module, topVehicleModule, autoScout24Component);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final TopVehicleGalleryModule module, final TopVehicleModule topVehicleModule,
            final AutoScout24Component component) {

        // Providers are assigned in dependency order: each factory receives the provider fields it
        // needs as arguments, so moving a line above the assignment it reads would pass null into
        // that factory.
        this.dataStoreServiceProvider = new DataStoreServiceProvider(component);
        this.providesLocalDataSourceProvider = TopVehicleModule_ProvidesLocalDataSourceFactory.create(topVehicleModule,
                this.dataStoreServiceProvider);
        this.retrofitProvider = new RetrofitProvider(component);
        this.localizationServiceProvider = new LocalizationServiceProvider(component);
        this.providesRemoteDataSourceProvider = TopVehicleModule_ProvidesRemoteDataSourceFactory.create(topVehicleModule,
                this.retrofitProvider, this.localizationServiceProvider);
        this.providesRepositoryProvider = TopVehicleModule_ProvidesRepositoryFactory.create(topVehicleModule,
                this.providesLocalDataSourceProvider, this.providesRemoteDataSourceProvider);
        this.providesTopVehicleServiceProvider = TopVehicleModule_ProvidesTopVehicleServiceFactory.create(topVehicleModule,
                this.providesRepositoryProvider);
        this.imageLoaderProvider = new ImageLoaderProvider(component);
        // DoubleCheck.provider caches the first view model it creates, so every later get() on
        // this component, and so every injected activity, receives that same instance; none of the
        // other providers are wrapped this way here.
        this.providesGalleryViewModelProvider = DoubleCheck.provider(TopVehicleGalleryModule_ProvidesGalleryViewModelFactory
                .create(module, this.providesTopVehicleServiceProvider, this.localizationServiceProvider,
                        this.imageLoaderProvider));
    }

    @Override
    public void inject(final TopVehicleGalleryActivity activity) {
        injectTopVehicleGalleryActivity(activity);
    }

    /**
     * The view model comes from the cached provider, so it is built on first injection. The image
     * loader is fetched from the parent component on each call, and a null result throws
     * NullPointerException with the given message before the activity receives it.
     */
    private TopVehicleGalleryActivity injectTopVehicleGalleryActivity(
            final TopVehicleGalleryActivity activity) {

        VehicleGalleryActivity_MembersInjector
                .injectMViewModel(activity, providesGalleryViewModelProvider.get());
        VehicleGalleryActivity_MembersInjector.injectMImageLoader(activity,
                Preconditions.checkNotNull(autoScout24Component.imageLoader(),
                        "Cannot return null from a non-@Nullable component method"));
        return activity;
    }

    /**
     * Collects the inputs for the component; each setter may be called at most usefully once,
     * since a later call simply replaces the stored value.
     */
    public static final class Builder {

        private AutoScout24Component autoScout24Component;
        private TopVehicleGalleryModule topVehicleGalleryModule;
        private TopVehicleModule topVehicleModule;

        private Builder() {
        }

        /**
         * Rejects null right away with a NullPointerException, so a missing module is caught when
         * set rather than when build() runs.
         */
        public Builder topVehicleGalleryModule(final TopVehicleGalleryModule module) {
            this.topVehicleGalleryModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder topVehicleModule(final TopVehicleModule module) {
            this.topVehicleModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder autoScout24Component(final AutoScout24Component component) {
            this.autoScout24Component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * The gallery module and the parent component are required: if either was never set,
         * checkBuilderRequirement throws IllegalStateException naming the missing class.
         * TopVehicleModule is optional and falls back to a new instance when absent.
         */
        public TopVehicleGalleryComponent build() {
            Preconditions.checkBuilderRequirement(topVehicleGalleryModule, TopVehicleGalleryModule.class);
            if (topVehicleModule == null) {
                this.topVehicleModule = new TopVehicleModule();
            }
            Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
            return new DaggerTopVehicleGalleryComponent(topVehicleGalleryModule, topVehicleModule, autoScout24Component);
        }
    }

    /**
     * Exposes the parent component's dataStoreService() as a Provider so the local data source
     * factory can request it lazily; each get() calls through to the parent again and throws
     * NullPointerException if it returns null.
     */
    private static class DataStoreServiceProvider implements Provider<IDataStoreService> {

        private final AutoScout24Component autoScout24Component;

        DataStoreServiceProvider(final AutoScout24Component autoScout24Component) {
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public IDataStoreService get() {
            return Preconditions.checkNotNull(autoScout24Component.dataStoreService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for retrofit(), which the remote data source factory consumes alongside the
     * localization provider.
     */
    private static class RetrofitProvider implements Provider<Retrofit> {

        private final AutoScout24Component autoScout24Component;

        RetrofitProvider(final AutoScout24Component autoScout24Component) {
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(autoScout24Component.retrofit(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by two consumers: the remote data source factory and the gallery view model factory
     * both receive this one provider instance.
     */
    private static class LocalizationServiceProvider implements Provider<ILocalizationService> {

        private final AutoScout24Component autoScout24Component;

        LocalizationServiceProvider(final AutoScout24Component autoScout24Component) {
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public ILocalizationService get() {
            return Preconditions.checkNotNull(autoScout24Component.localizationService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the gallery view model factory; activity injection calls the parent's
     * imageLoader() directly instead of going through this class.
     */
    private static class ImageLoaderProvider implements Provider<IImageLoader> {

        private final AutoScout24Component autoScout24Component;

        ImageLoaderProvider(final AutoScout24Component autoScout24Component) {
            this.autoScout24Component = autoScout24Component;
        }

        @Override
        public IImageLoader get() {
            return Preconditions.checkNotNull(autoScout24Component.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
