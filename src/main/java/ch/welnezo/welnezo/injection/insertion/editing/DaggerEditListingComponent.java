/*
 * Builds the object graph for the listing-editing screens and fills the fields of activities and
 * view holders from it. A builder collects two modules and a parent component; the modules get
 * defaults when absent, but the parent component must be supplied. build creates the component
 * implementation, whose constructor wires all provider fields once in initialize. Each inject
 * overload then copies objects into the target, taken from those providers or fetched straight
 * from the parent component. Providers wrapped in DoubleCheck create their object on first use and
 * return that same object for the component's life, so all targets injected by one component share
 * those view models and transformers.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import android.app.Application;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.EditListingActivity;
import ch.welnezo.welnezo.presentation.insertion.editing.EditListingActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.insertion.editing.EditListingExtraProductActivity;
import ch.welnezo.welnezo.presentation.insertion.editing.EditListingExtraProductActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.insertion.editing.services.EditingTrackingService;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditingTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.EditingVehicleBaseViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.EditingVehicleBaseViewHolder_MembersInjector;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.EditingVehicleBaseViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.EditingVehicleDataViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.EditingVehicleDataViewHolder_MembersInjector;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.EditingVehicleDataViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.transformers.EditingVehicleDataTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.EditingVehicleDescriptionViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.EditingVehicleDataDetailViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.EditingVehicleDataDetailViewHolder_MembersInjector;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.EditingVehicleDataDetailViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.transformers.EditingVehicleDataDetailTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentOptionalViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentOptionalViewHolder_MembersInjector;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentStandardViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentStandardViewHolder_MembersInjector;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.transformers.EditingEquipmentTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingContactViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingExtraProductViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingProductViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingContactViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingContactViewHolder_MembersInjector;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingProductViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingProductViewHolder_MembersInjector;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditingVehicleDescriptionViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditingVehicleDescriptionViewHolder_MembersInjector;
import ch.welnezo.welnezo.presentation.insertion.editlisting.confirmation.ConfirmationPageActivity;
import ch.welnezo.welnezo.presentation.insertion.editlisting.confirmation.ConfirmationPageActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.user.UserCountryUseCase;
import ch.welnezo.feature.insertion.data.confirmation.remote.ConfirmationRemoteDataSource;
import ch.welnezo.feature.insertion.data.contactdata.datasource.local.UserAddressLocalDataSource;
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.UserAddressRemoteDataSource;
import ch.welnezo.feature.insertion.data.product.datasource.remote.ProductRemoteDataSource;
import ch.welnezo.feature.insertion.di.InsertionModule;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideConfirmationInfoRemoteDataSourceFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideConfirmationPageViewModelFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideConfirmationRepositoryFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideConfirmationTrackingFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideConfirmationUseCaseFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductRemoteDataSourceFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductRepositoryFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductTrackingFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductUseCaseFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideUserAddressLocalDataSourceFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideUserAddressRemoteDataSourceFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideUserAddressRepositoryFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideUserAddressUseCaseFactory;
import ch.welnezo.feature.insertion.domain.confirmation.ConfirmationUseCase;
import ch.welnezo.feature.insertion.domain.confirmation.repository.ConfirmationRepository;
import ch.welnezo.feature.insertion.domain.contactdata.UserAddressUseCase;
import ch.welnezo.feature.insertion.domain.contactdata.repository.UserAddressRepository;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.domain.product.repository.ProductRepository;
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.tracking.ConfirmationTracking;
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.viewmodel.ConfirmationPageViewModel;
import ch.welnezo.feature.insertion.presentation.editlisting.product.tracking.ProductTracking;
import ch.welnezo.feature.insertion.presentation.editlisting.product.transformer.EditListingProductTransformer;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Entry point of the graph: the class cannot be instantiated and exposes only a static builder, so
 * every component comes from Builder.build.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEditListingComponent {
  // Private, so builder() is the only way in.
  private DaggerEditListingComponent() {
  }

  // Returns a new, empty builder on each call, so modules set on one builder never leak into
  // another.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null unless set; build replaces null with a default instance.
     */
    private EditListingModule editListingModule;

    private InsertionModule insertionModule;

    /**
     * Required: build fails while this is null, because most objects in the graph are fetched from
     * it.
     */
    private AutoScout24Component autoScout24Component;

    /**
     * Only builder() creates instances.
     */
    private Builder() {
    }

    /**
     * A null argument throws a NullPointerException here, so a null module can never reach build
     * and be silently swapped for a default; returns the same builder for chaining.
     */
    public Builder editListingModule(EditListingModule editListingModule) {
      this.editListingModule = Preconditions.checkNotNull(editListingModule);
      return this;
    }

    /**
     * Same null rule as editListingModule; calling it twice keeps the last module passed.
     */
    public Builder insertionModule(InsertionModule insertionModule) {
      this.insertionModule = Preconditions.checkNotNull(insertionModule);
      return this;
    }

    /**
     * Must be called before build; a null argument throws here rather than at build time.
     */
    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Each call creates a new component with its own empty provider caches.
     */
    public EditListingComponent build() {
      // Defaults are written back into the builder's fields, so a second build on the same builder
      // reuses these module instances but still gets a fresh component.
      if (editListingModule == null) {
        this.editListingModule = new EditListingModule();
      }
      if (insertionModule == null) {
        this.insertionModule = new InsertionModule();
      }
      // Throws an IllegalStateException naming the missing class when the parent component was
      // never set.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new EditListingComponentImpl(editListingModule, insertionModule, autoScout24Component);
    }
  }

  // The component itself. It keeps the insertion module and parent component, because the
  // confirmation-page chain is built anew on every request and some objects are fetched from the
  // parent at injection time. It keeps a provider field for most other objects; each field is set
  // once in initialize and only read afterwards.
  private static final class EditListingComponentImpl implements EditListingComponent {
    /**
     * Kept because the confirmation methods call this module's factory methods directly rather
     * than through a stored provider.
     */
    private final InsertionModule insertionModule;

    /**
     * Read at injection time for the image loader, for the dataTrans() result and for the
     * confirmation chain's dependencies.
     */
    private final AutoScout24Component autoScout24Component;

    private final EditListingComponentImpl editListingComponentImpl = this;

    /**
     * Provider fields hold one of three kinds of object: an adapter that asks the parent component
     * on every get, a bare module factory that builds a new object on every get, or a DoubleCheck
     * wrapper that caches its first result.
     */
    private Provider<EditListingService> insertionServiceProvider;

    private Provider<IUserService> userServiceProvider;

    private Provider<Application> applicationProvider;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<EditingTrackingService> providesTrackingServiceProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<EditingTransformer> providesEditingTransformerProvider;

    private Provider<NotificationUseCase> notificationUsecaseProvider;

    private Provider<EditListingViewModel> providesInsertionDataViewModelProvider;

    private Provider<IMasterDataService> masterDataServiceProvider;

    private Provider<EditingVehicleBaseViewModel> providesInsertionDataVehicleViewModelProvider;

    private Provider<EditingVehicleDataTransformer> providesDataTransformerProvider;

    private Provider<EditingVehicleDataViewModel> providesVehicleDataViewModelProvider;

    private Provider<EditingVehicleDataDetailTransformer> providesDataDetailTransformerProvider;

    private Provider<EditingVehicleDataDetailViewModel> providesVehicleDetailViewModelProvider;

    private Provider<EditingEquipmentTransformer> providesEditingEquipmentTransformerProvider;

    /**
     * The optional and standard equipment view models share one type but have separate providers,
     * so they are two distinct cached instances.
     */
    private Provider<EditingEquipmentViewModel> providesOptionalEquipmentViewModelProvider;

    private Provider<EditingEquipmentViewModel> providesStandardEquipmentViewModelProvider;

    private Provider<ITrackingService> screenTrackingServiceProvider;

    private Provider<EditListingExtraProductViewModel> providesInsertionDataAdditionalProductsViewModelProvider;

    private Provider<EditingVehicleDescriptionViewModel> providesDescriptionViewModelProvider;

    private Provider<LocalizationUseCase> localizationUseCaseProvider;

    private Provider<UserCountryUseCase> exposeUserCountryUseCaseProvider;

    /**
     * Feeds only the user-address and product remote data sources; the confirmation data source
     * reads Retrofit from the parent directly.
     */
    private Provider<Retrofit> retrofitProvider;

    private Provider<UserAddressRemoteDataSource> provideUserAddressRemoteDataSourceProvider;

    private Provider<UserAddressLocalDataSource> provideUserAddressLocalDataSourceProvider;

    /**
     * Not cached: each get builds a new repository with new remote and local data sources beneath
     * it.
     */
    private Provider<UserAddressRepository> provideUserAddressRepositoryProvider;

    private Provider<UserAddressUseCase> provideUserAddressUseCaseProvider;

    private Provider<EditListingContactViewModel> providesInsertionDataContactViewModelProvider;

    private Provider<ProductRemoteDataSource> provideProductRemoteDataSourceProvider;

    private Provider<ProductRepository> provideProductRepositoryProvider;

    private Provider<PrivateProductUseCase> provideProductUseCaseProvider;

    private Provider<EditListingProductTransformer> provideEditListingProductTransformerProvider;

    private Provider<ProductTracking> provideProductTrackingProvider;

    private Provider<BranchService> branchServiceProvider;

    private Provider<EditListingProductViewModel> providesEditListingProductViewModelProvider;

    /**
     * Only the two values read after construction are stored; the edit listing module is needed
     * only inside initialize, where the factories capture it.
     */
    private EditListingComponentImpl(EditListingModule editListingModuleParam,
        InsertionModule insertionModuleParam, AutoScout24Component autoScout24ComponentParam) {
      this.insertionModule = insertionModuleParam;
      this.autoScout24Component = autoScout24ComponentParam;
      // Provider fields are null until this returns; build hands out the component only after
      // construction, so no inject call can see them unset.
      initialize(editListingModuleParam, insertionModuleParam, autoScout24ComponentParam);

    }

    /**
     * Builds a new remote data source from the parent's Retrofit on every call; a null from the
     * parent throws a NullPointerException.
     */
    private ConfirmationRemoteDataSource namedConfirmationRemoteDataSource() {
      return InsertionModule_ProvideConfirmationInfoRemoteDataSourceFactory.provideConfirmationInfoRemoteDataSource(insertionModule, Preconditions.checkNotNullFromComponent(autoScout24Component.retrofit()));
    }

    /**
     * Wraps a freshly built remote data source, so each call yields an independent repository.
     */
    private ConfirmationRepository namedConfirmationRepository() {
      return InsertionModule_ProvideConfirmationRepositoryFactory.provideConfirmationRepository(insertionModule, namedConfirmationRemoteDataSource());
    }

    /**
     * Last link of the uncached chain: remote data source, then repository, then this use case.
     */
    private ConfirmationUseCase confirmationUseCase() {
      return InsertionModule_ProvideConfirmationUseCaseFactory.provideConfirmationUseCase(insertionModule, namedConfirmationRepository());
    }

    /**
     * Built from the parent's tag-manager service, and new on each call.
     */
    private ConfirmationTracking confirmationTracking() {
      return InsertionModule_ProvideConfirmationTrackingFactory.provideConfirmationTracking(insertionModule, Preconditions.checkNotNullFromComponent(autoScout24Component.googleTagManagerService()));
    }

    /**
     * Assembles the confirmation view model from four parts: two taken straight from the parent
     * and two built by the methods above. Nothing here is cached, so each ConfirmationPageActivity
     * injection gets its own view model and its own chain beneath it. Example: injecting two
     * confirmation activities calls this twice, creating two view models, two use cases, two
     * repositories and two remote data sources.
     */
    private ConfirmationPageViewModel confirmationPageViewModel() {
      return InsertionModule_ProvideConfirmationPageViewModelFactory.provideConfirmationPageViewModel(insertionModule, Preconditions.checkNotNullFromComponent(autoScout24Component.localizationUseCase()), confirmationUseCase(), confirmationTracking(), Preconditions.checkNotNullFromComponent(autoScout24Component.notificationUsecase()));
    }

    /**
     * Wires the providers in dependency order. Each factory receives provider fields by value when
     * created, so a field must be assigned on an earlier line than any create call that passes it;
     * otherwise the factory would hold null and fail on its first get. Creating factories and
     * DoubleCheck wrappers calls no get, so nothing they produce is built until an injection asks
     * for it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EditListingModule editListingModuleParam,
        final InsertionModule insertionModuleParam,
        final AutoScout24Component autoScout24ComponentParam) {
      // Parent adapters are created ahead of the factories that take them, since most later
      // factories need at least one.
      this.insertionServiceProvider = new InsertionServiceProvider(autoScout24ComponentParam);
      this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
      this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
      this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
      // Cached tracking service built from the application and tag-manager adapters; it is passed
      // into the edit listing view model factory below.
      this.providesTrackingServiceProvider = DoubleCheck.provider(EditListingModule_ProvidesTrackingServiceFactory.create(editListingModuleParam, applicationProvider, googleTagManagerServiceProvider));
      this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
      // Cached transformer; it must be assigned before the edit listing view model provider below,
      // which captures it.
      this.providesEditingTransformerProvider = DoubleCheck.provider(EditListingModule_ProvidesEditingTransformerFactory.create(editListingModuleParam, localizationServiceProvider));
      this.notificationUsecaseProvider = new NotificationUsecaseProvider(autoScout24ComponentParam);
      // The main edit listing view model depends on six providers, all assigned above; the
      // DoubleCheck wrapper means every injection by this component sees one instance.
      this.providesInsertionDataViewModelProvider = DoubleCheck.provider(EditListingModule_ProvidesInsertionDataViewModelFactory.create(editListingModuleParam, insertionServiceProvider, userServiceProvider, providesTrackingServiceProvider, localizationServiceProvider, providesEditingTransformerProvider, notificationUsecaseProvider));
      this.masterDataServiceProvider = new MasterDataServiceProvider(autoScout24ComponentParam);
      // The vehicle base view model reads master data, the listing service and localization, all
      // through parent adapters.
      this.providesInsertionDataVehicleViewModelProvider = DoubleCheck.provider(EditListingModule_ProvidesInsertionDataVehicleViewModelFactory.create(editListingModuleParam, masterDataServiceProvider, insertionServiceProvider, localizationServiceProvider));
      // Cached and used twice: passed into the vehicle data view model factory and injected
      // directly into EditingVehicleDataViewHolder, so both hold the same transformer.
      this.providesDataTransformerProvider = DoubleCheck.provider(EditListingModule_ProvidesDataTransformerFactory.create(editListingModuleParam, insertionServiceProvider, masterDataServiceProvider, localizationServiceProvider));
      this.providesVehicleDataViewModelProvider = DoubleCheck.provider(EditListingModule_ProvidesVehicleDataViewModelFactory.create(editListingModuleParam, insertionServiceProvider, masterDataServiceProvider, localizationServiceProvider, providesDataTransformerProvider));
      // Cached detail transformer, needed by the vehicle detail view model on the next line.
      this.providesDataDetailTransformerProvider = DoubleCheck.provider(EditListingModule_ProvidesDataDetailTransformerFactory.create(editListingModuleParam, localizationServiceProvider));
      this.providesVehicleDetailViewModelProvider = DoubleCheck.provider(EditListingModule_ProvidesVehicleDetailViewModelFactory.create(editListingModuleParam, insertionServiceProvider, localizationServiceProvider, providesDataDetailTransformerProvider));
      // One cached equipment transformer feeds both equipment view models below.
      this.providesEditingEquipmentTransformerProvider = DoubleCheck.provider(EditListingModule_ProvidesEditingEquipmentTransformerFactory.create(editListingModuleParam, localizationServiceProvider));
      // Optional and standard providers take identical inputs but use different module methods,
      // and each DoubleCheck caches its own result, so the two never share a view model.
      this.providesOptionalEquipmentViewModelProvider = DoubleCheck.provider(EditListingModule_ProvidesOptionalEquipmentViewModelFactory.create(editListingModuleParam, insertionServiceProvider, localizationServiceProvider, providesEditingEquipmentTransformerProvider));
      this.providesStandardEquipmentViewModelProvider = DoubleCheck.provider(EditListingModule_ProvidesStandardEquipmentViewModelFactory.create(editListingModuleParam, insertionServiceProvider, localizationServiceProvider, providesEditingEquipmentTransformerProvider));
      this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(autoScout24ComponentParam);
      // The extra products view model is the only consumer of the screen tracking adapter.
      this.providesInsertionDataAdditionalProductsViewModelProvider = DoubleCheck.provider(EditListingModule_ProvidesInsertionDataAdditionalProductsViewModelFactory.create(editListingModuleParam, insertionServiceProvider, screenTrackingServiceProvider, localizationServiceProvider, notificationUsecaseProvider));
      this.providesDescriptionViewModelProvider = DoubleCheck.provider(EditListingModule_ProvidesDescriptionViewModelFactory.create(editListingModuleParam, insertionServiceProvider, localizationServiceProvider));
      this.localizationUseCaseProvider = new LocalizationUseCaseProvider(autoScout24ComponentParam);
      this.exposeUserCountryUseCaseProvider = new ExposeUserCountryUseCaseProvider(autoScout24ComponentParam);
      this.retrofitProvider = new RetrofitProvider(autoScout24ComponentParam);
      // The four user-address providers are plain factories, not cached; each get makes a new
      // object.
      this.provideUserAddressRemoteDataSourceProvider = InsertionModule_ProvideUserAddressRemoteDataSourceFactory.create(insertionModuleParam, retrofitProvider);
      // The local data source needs only the module, with no other input.
      this.provideUserAddressLocalDataSourceProvider = InsertionModule_ProvideUserAddressLocalDataSourceFactory.create(insertionModuleParam);
      this.provideUserAddressRepositoryProvider = InsertionModule_ProvideUserAddressRepositoryFactory.create(insertionModuleParam, provideUserAddressRemoteDataSourceProvider, provideUserAddressLocalDataSourceProvider);
      // Besides the repository, the use case takes the user service and localization use case
      // adapters assigned earlier.
      this.provideUserAddressUseCaseProvider = InsertionModule_ProvideUserAddressUseCaseFactory.create(insertionModuleParam, provideUserAddressRepositoryProvider, userServiceProvider, localizationUseCaseProvider);
      // Cached, so the uncached user-address chain beneath it is built when the contact view model
      // is first requested and then lives on inside it.
      this.providesInsertionDataContactViewModelProvider = DoubleCheck.provider(EditListingModule_ProvidesInsertionDataContactViewModelFactory.create(editListingModuleParam, localizationUseCaseProvider, exposeUserCountryUseCaseProvider, provideUserAddressUseCaseProvider));
      // The product chain mirrors the address chain: a remote data source from Retrofit, then a
      // repository, then a use case, all uncached.
      this.provideProductRemoteDataSourceProvider = InsertionModule_ProvideProductRemoteDataSourceFactory.create(insertionModuleParam, retrofitProvider);
      this.provideProductRepositoryProvider = InsertionModule_ProvideProductRepositoryFactory.create(insertionModuleParam, provideProductRemoteDataSourceProvider);
      this.provideProductUseCaseProvider = InsertionModule_ProvideProductUseCaseFactory.create(insertionModuleParam, provideProductRepositoryProvider);
      // The product transformer is cached, unlike the product use case chain above it.
      this.provideEditListingProductTransformerProvider = DoubleCheck.provider(EditListingModule_ProvideEditListingProductTransformerFactory.create(editListingModuleParam, localizationUseCaseProvider));
      // Reuses the tag-manager adapter; product tracking itself is not cached.
      this.provideProductTrackingProvider = InsertionModule_ProvideProductTrackingFactory.create(insertionModuleParam, googleTagManagerServiceProvider);
      this.branchServiceProvider = new BranchServiceProvider(autoScout24ComponentParam);
      // Assigned last because it needs the product use case, transformer, tracking and branch
      // adapters; it is cached, so one product view model serves every product view holder.
      this.providesEditListingProductViewModelProvider = DoubleCheck.provider(EditListingModule_ProvidesEditListingProductViewModelFactory.create(editListingModuleParam, localizationUseCaseProvider, provideProductUseCaseProvider, provideEditListingProductTransformerProvider, provideProductTrackingProvider, branchServiceProvider));
    }

    /**
     * Each inject overload delegates to a private helper and discards the instance the helper
     * returns.
     */
    @Override
    public void inject(EditListingActivity editListingActivity) {
      injectEditListingActivity(editListingActivity);
    }

    @Override
    public void inject(EditingVehicleBaseViewHolder editingVehicleBaseViewHolder) {
      injectEditingVehicleBaseViewHolder(editingVehicleBaseViewHolder);
    }

    @Override
    public void inject(EditingVehicleDataViewHolder editingVehicleDataViewHolder) {
      injectEditingVehicleDataViewHolder(editingVehicleDataViewHolder);
    }

    @Override
    public void inject(EditingVehicleDataDetailViewHolder editingVehicleDataDetailViewHolder) {
      injectEditingVehicleDataDetailViewHolder(editingVehicleDataDetailViewHolder);
    }

    @Override
    public void inject(EditingEquipmentOptionalViewHolder editingEquipmentOptionalViewHolder) {
      injectEditingEquipmentOptionalViewHolder(editingEquipmentOptionalViewHolder);
    }

    @Override
    public void inject(EditingEquipmentStandardViewHolder editingEquipmentStandardViewHolder) {
      injectEditingEquipmentStandardViewHolder(editingEquipmentStandardViewHolder);
    }

    @Override
    public void inject(EditListingExtraProductActivity editListingExtraProductActivity) {
      injectEditListingExtraProductActivity(editListingExtraProductActivity);
    }

    @Override
    public void inject(EditingVehicleDescriptionViewHolder editingVehicleDescriptionViewHolder) {
      injectEditingVehicleDescriptionViewHolder(editingVehicleDescriptionViewHolder);
    }

    @Override
    public void inject(ConfirmationPageActivity confirmationPageActivity) {
      injectConfirmationPageActivity(confirmationPageActivity);
    }

    @Override
    public void inject(EditListingContactViewHolder editListingContactViewHolder) {
      injectEditListingContactViewHolder(editListingContactViewHolder);
    }

    @Override
    public void inject(EditListingProductViewHolder editListingProductViewHolder) {
      injectEditListingProductViewHolder(editListingProductViewHolder);
    }

    /**
     * Puts the cached edit listing view model into the base activity's field. The image loader is
     * requested from the parent on each injection rather than stored; a null from the parent
     * throws a NullPointerException.
     */
    private EditListingActivity injectEditListingActivity(EditListingActivity instance) {
      BaseActivity_MembersInjector.injectMViewModel(instance, providesInsertionDataViewModelProvider.get());
      EditListingActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.imageLoader()));
      return instance;
    }

    /**
     * Every vehicle base view holder injected by this component receives the same cached view
     * model.
     */
    private EditingVehicleBaseViewHolder injectEditingVehicleBaseViewHolder(
        EditingVehicleBaseViewHolder instance) {
      EditingVehicleBaseViewHolder_MembersInjector.injectMViewModel(instance, providesInsertionDataVehicleViewModelProvider.get());
      return instance;
    }

    /**
     * Both fields come from cached providers, and the transformer is the same instance the view
     * model was built with. Example: two vehicle data holders injected here get one view model and
     * one transformer between them.
     */
    private EditingVehicleDataViewHolder injectEditingVehicleDataViewHolder(
        EditingVehicleDataViewHolder instance) {
      EditingVehicleDataViewHolder_MembersInjector.injectMViewModel(instance, providesVehicleDataViewModelProvider.get());
      EditingVehicleDataViewHolder_MembersInjector.injectMTransformer(instance, providesDataTransformerProvider.get());
      return instance;
    }

    /**
     * Shares one cached detail view model among all detail view holders of this component.
     */
    private EditingVehicleDataDetailViewHolder injectEditingVehicleDataDetailViewHolder(
        EditingVehicleDataDetailViewHolder instance) {
      EditingVehicleDataDetailViewHolder_MembersInjector.injectMViewModel(instance, providesVehicleDetailViewModelProvider.get());
      return instance;
    }

    /**
     * Gets the optional-equipment instance, never the standard one, even though both have the same
     * type.
     */
    private EditingEquipmentOptionalViewHolder injectEditingEquipmentOptionalViewHolder(
        EditingEquipmentOptionalViewHolder instance) {
      EditingEquipmentOptionalViewHolder_MembersInjector.injectMViewModel(instance, providesOptionalEquipmentViewModelProvider.get());
      return instance;
    }

    /**
     * Gets the standard-equipment instance from its own cache.
     */
    private EditingEquipmentStandardViewHolder injectEditingEquipmentStandardViewHolder(
        EditingEquipmentStandardViewHolder instance) {
      EditingEquipmentStandardViewHolder_MembersInjector.injectMViewModel(instance, providesStandardEquipmentViewModelProvider.get());
      return instance;
    }

    /**
     * Fills the same base activity field as EditListingActivity, but with the extra products view
     * model; the image loader is again read from the parent at each call.
     */
    private EditListingExtraProductActivity injectEditListingExtraProductActivity(
        EditListingExtraProductActivity instance) {
      BaseActivity_MembersInjector.injectMViewModel(instance, providesInsertionDataAdditionalProductsViewModelProvider.get());
      EditListingExtraProductActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.imageLoader()));
      return instance;
    }

    /**
     * The description view model is cached, so all description holders share it.
     */
    private EditingVehicleDescriptionViewHolder injectEditingVehicleDescriptionViewHolder(
        EditingVehicleDescriptionViewHolder instance) {
      EditingVehicleDescriptionViewHolder_MembersInjector.injectMViewModel(instance, providesDescriptionViewModelProvider.get());
      return instance;
    }

    /**
     * Unlike the other injections, each call builds a brand-new view model through the uncached
     * confirmation chain.
     */
    private ConfirmationPageActivity injectConfirmationPageActivity(
        ConfirmationPageActivity instance) {
      ConfirmationPageActivity_MembersInjector.injectViewModel(instance, confirmationPageViewModel());
      return instance;
    }

    /**
     * Shares one cached contact view model among every contact view holder of this component.
     */
    private EditListingContactViewHolder injectEditListingContactViewHolder(
        EditListingContactViewHolder instance) {
      EditListingContactViewHolder_MembersInjector.injectViewModel(instance, providesInsertionDataContactViewModelProvider.get());
      return instance;
    }

    /**
     * The view model is cached; the second field is filled with the parent's dataTrans() result,
     * fetched anew on each injection and checked for null.
     */
    private EditListingProductViewHolder injectEditListingProductViewHolder(
        EditListingProductViewHolder instance) {
      EditListingProductViewHolder_MembersInjector.injectViewModel(instance, providesEditListingProductViewModelProvider.get());
      EditListingProductViewHolder_MembersInjector.injectDataTransService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.dataTrans()));
      return instance;
    }

    /**
     * Adapter that asks the parent on every get instead of caching, so the service keeps whatever
     * lifetime the parent gives it. The parent is queried only when a consumer calls get; a null
     * from the parent raises a NullPointerException.
     */
    private static final class InsertionServiceProvider implements Provider<EditListingService> {
      private final AutoScout24Component autoScout24Component;

      InsertionServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public EditListingService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.insertionService());
      }
    }

    /**
     * Same deferring pattern; its consumers are the edit listing view model and the user address
     * use case.
     */
    private static final class UserServiceProvider implements Provider<IUserService> {
      private final AutoScout24Component autoScout24Component;

      UserServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public IUserService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.userService());
      }
    }

    /**
     * Same deferring pattern; only the tracking service factory consumes it.
     */
    private static final class ApplicationProvider implements Provider<Application> {
      private final AutoScout24Component autoScout24Component;

      ApplicationProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.application());
      }
    }

    /**
     * Same deferring pattern; feeds the tracking service and product tracking, while confirmation
     * tracking reads the parent directly.
     */
    private static final class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
      private final AutoScout24Component autoScout24Component;

      GoogleTagManagerServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public IGtmService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.googleTagManagerService());
      }
    }

    /**
     * Same deferring pattern; the most widely shared adapter, passed to most factories built from
     * the edit listing module.
     */
    private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
      private final AutoScout24Component autoScout24Component;

      LocalizationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public ILocalizationService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService());
      }
    }

    /**
     * Same deferring pattern; the edit listing and extra products view models use it, while the
     * confirmation view model reads the parent directly.
     */
    private static final class NotificationUsecaseProvider implements Provider<NotificationUseCase> {
      private final AutoScout24Component autoScout24Component;

      NotificationUsecaseProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public NotificationUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.notificationUsecase());
      }
    }

    /**
     * Same deferring pattern; feeds the vehicle base view model, the data transformer and the
     * vehicle data view model.
     */
    private static final class MasterDataServiceProvider implements Provider<IMasterDataService> {
      private final AutoScout24Component autoScout24Component;

      MasterDataServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public IMasterDataService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataService());
      }
    }

    /**
     * Same deferring pattern; only the extra products view model consumes it.
     */
    private static final class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
      private final AutoScout24Component autoScout24Component;

      ScreenTrackingServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public ITrackingService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.screenTrackingService());
      }
    }

    /**
     * Same deferring pattern; feeds the contact and product view models, the product transformer
     * and the user address use case.
     */
    private static final class LocalizationUseCaseProvider implements Provider<LocalizationUseCase> {
      private final AutoScout24Component autoScout24Component;

      LocalizationUseCaseProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public LocalizationUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationUseCase());
      }
    }

    /**
     * Same deferring pattern; only the contact view model consumes it.
     */
    private static final class ExposeUserCountryUseCaseProvider implements Provider<UserCountryUseCase> {
      private final AutoScout24Component autoScout24Component;

      ExposeUserCountryUseCaseProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public UserCountryUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.exposeUserCountryUseCase());
      }
    }

    /**
     * Same deferring pattern; each uncached remote data source factory calls this on its own get.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final AutoScout24Component autoScout24Component;

      RetrofitProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.retrofit());
      }
    }

    /**
     * Same deferring pattern; only the product view model consumes it.
     */
    private static final class BranchServiceProvider implements Provider<BranchService> {
      private final AutoScout24Component autoScout24Component;

      BranchServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public BranchService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.branchService());
      }
    }
  }
}
