/*
 * Builds the Dagger object graph for the listing list screen and the renew listing screen on top
 * of a parent MyListingComponent that supplies the shared services. Builder collects the two
 * modules and the parent, MyListingListComponentImpl wires its providers once in initialize, and
 * the inject methods then fill an activity's fields from those providers. Shared services are
 * fetched from the parent on each request and null-checked. The tracking service, option
 * transformer and list view model are kept once per component instance, while the renew view model
 * and its product chain are rebuilt on every injection.
 */
package ch.welnezo.welnezo.mylistings.list.services;

import android.app.Application;

import ch.welnezo.welnezo.mylistings.list.controllers.MyListingActivity;
import ch.welnezo.welnezo.mylistings.list.controllers.MyListingActivity_MembersInjector;
import ch.welnezo.welnezo.mylistings.list.models.IMyListingViewModel;
import ch.welnezo.welnezo.mylistings.list.transformers.MyListingSheetEditingOptionTransformer;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.mylistings.services.MyListingComponent;
import ch.welnezo.welnezo.presentation.insertion.editlisting.renew.RenewListingActivity;
import ch.welnezo.welnezo.presentation.insertion.editlisting.renew.RenewListingActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.feature.insertion.data.product.datasource.remote.ProductRemoteDataSource;
import ch.welnezo.feature.insertion.di.InsertionModule;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideEditListingProductTransformerFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductRemoteDataSourceFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductRepositoryFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductUseCaseFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideRenewListingTrackingFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideRenewListingViewModelFactory;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.domain.product.repository.ProductRepository;
import ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking.RenewListingTracking;
import ch.welnezo.feature.insertion.presentation.mylistings.renew.transformer.RenewListingTransformer;
import ch.welnezo.feature.insertion.presentation.mylistings.renew.viewmodel.RenewListingViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unused")
public final class DaggerMyListingListComponent {
  /**
   * Not instantiable; builder() is the only way in.
   */
  private DaggerMyListingListComponent() {
  }

  /**
   * Each call returns a fresh Builder, so separately built components share only what the parent
   * component hands out.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MyListingListModule myListingListModule;

    private InsertionModule insertionModule;

    private MyListingComponent myListingComponent;

    private Builder() {
    }

    /**
     * Both module setters reject null at once with a NullPointerException; leaving a setter
     * uncalled instead lets build() fall back to a default-constructed module.
     */
    public Builder myListingListModule(MyListingListModule myListingListModule) {
      this.myListingListModule = Preconditions.checkNotNull(myListingListModule);
      return this;
    }

    public Builder insertionModule(InsertionModule insertionModule) {
      this.insertionModule = Preconditions.checkNotNull(insertionModule);
      return this;
    }

    /**
     * The parent is the one input with no default; the shared services, Retrofit, the image loader
     * and the data-trans service all come from it.
     */
    public Builder myListingComponent(MyListingComponent myListingComponent) {
      this.myListingComponent = Preconditions.checkNotNull(myListingComponent);
      return this;
    }

    /**
     * Fills in missing modules, then throws IllegalStateException if myListingComponent was never
     * set. Calling build() twice on one Builder yields two independent components that hold the
     * same module and parent objects.
     */
    public MyListingListComponent build() {
      if (myListingListModule == null) {
        this.myListingListModule = new MyListingListModule();
      }
      if (insertionModule == null) {
        this.insertionModule = new InsertionModule();
      }
      Preconditions.checkBuilderRequirement(myListingComponent, MyListingComponent.class);
      return new MyListingListComponentImpl(myListingListModule, insertionModule, myListingComponent);
    }
  }

  /**
   * Holds the parent component and the insertion module for the life of the graph; the provider
   * fields are assigned once in initialize and not changed afterwards.
   */
  private static final class MyListingListComponentImpl implements MyListingListComponent {
    private final MyListingComponent myListingComponent;

    private final InsertionModule insertionModule;

    private final MyListingListComponentImpl myListingListComponentImpl = this;

    /**
     * The provider fields are either thin adapters that forward to the parent or module factories;
     * those wrapped in DoubleCheck run their factory on the first get() and return that same
     * object afterwards.
     */
    private Provider<Application> applicationProvider;

    private Provider<IMasterDataService> masterDataServiceProvider;

    private Provider<IMyListingService> myListingServiceProvider;

    private Provider<IMyListingListTrackingService> providesTrackingServiceProvider;

    private Provider<IUserService> userServiceProvider;

    private Provider<IApplicationService> applicationServiceProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<MyListingSheetEditingOptionTransformer> providesOptionTransformerProvider;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<ProductRepository> provideProductRepositoryProvider;

    private Provider<ProductRemoteDataSource> provideProductRemoteDataSourceProvider;

    private Provider<PrivateProductUseCase> provideProductUseCaseProvider;

    private Provider<NotificationUseCase> notificationUsecaseProvider;

    private Provider<IMyListingViewModel> providesViewModelProvider;

    private Provider<Retrofit> retrofitProvider;

    private MyListingListComponentImpl(MyListingListModule myListingListModuleParam,
        InsertionModule insertionModuleParam, MyListingComponent myListingComponentParam) {
      this.myListingComponent = myListingComponentParam;
      this.insertionModule = insertionModuleParam;
      // initialize runs inside the constructor, so no inject call can see the provider fields
      // while they are still null.
      initialize(myListingListModuleParam, insertionModuleParam, myListingComponentParam);

    }

    /**
     * Builds a new remote data source from the parent's Retrofit on every call; the chain
     * productRemoteDataSource, productRepository, privateProductUseCase creates one new object per
     * level each time it is entered.
     */
    private ProductRemoteDataSource productRemoteDataSource() {
      return InsertionModule_ProvideProductRemoteDataSourceFactory.provideProductRemoteDataSource(insertionModule, Preconditions.checkNotNullFromComponent(myListingComponent.retrofit()));
    }

    private ProductRepository productRepository() {
      return InsertionModule_ProvideProductRepositoryFactory.provideProductRepository(insertionModule, productRemoteDataSource());
    }

    private PrivateProductUseCase privateProductUseCase() {
      return InsertionModule_ProvideProductUseCaseFactory.provideProductUseCase(insertionModule, productRepository());
    }

    /**
     * renewListingTransformer and renewListingViewModel each ask the parent for
     * localizationUseCase, so whether they get the same instance depends on how the parent binds
     * it.
     */
    private RenewListingTransformer renewListingTransformer() {
      return InsertionModule_ProvideEditListingProductTransformerFactory.provideEditListingProductTransformer(insertionModule, Preconditions.checkNotNullFromComponent(myListingComponent.localizationUseCase()));
    }

    private RenewListingTracking renewListingTracking() {
      return InsertionModule_ProvideRenewListingTrackingFactory.provideRenewListingTracking(insertionModule, Preconditions.checkNotNullFromComponent(myListingComponent.googleTagManagerService()));
    }

    /**
     * Unscoped, so each call builds a new view model with a new use case, repository and data
     * source beneath it. Arguments are evaluated left to right, so a null localizationUseCase from
     * the parent throws before any product object is built.
     */
    private RenewListingViewModel renewListingViewModel() {
      return InsertionModule_ProvideRenewListingViewModelFactory.provideRenewListingViewModel(insertionModule, Preconditions.checkNotNullFromComponent(myListingComponent.localizationUseCase()), privateProductUseCase(), renewListingTransformer(), renewListingTracking(), Preconditions.checkNotNullFromComponent(myListingComponent.branchService()), Preconditions.checkNotNullFromComponent(myListingComponent.notificationUsecase()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyListingListModule myListingListModuleParam,
        final InsertionModule insertionModuleParam, final MyListingComponent myListingComponentParam) {
      // Adapter providers are assigned before the factories that take them, because Java passes
      // the field's current value; creating a factory first would capture null and fail only when
      // its get() is later called.
      this.applicationProvider = new ApplicationProvider(myListingComponentParam);
      this.masterDataServiceProvider = new MasterDataServiceProvider(myListingComponentParam);
      this.myListingServiceProvider = new MyListingServiceProvider(myListingComponentParam);
      this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(myListingComponentParam);
      // With DoubleCheck, the first get() builds the tracking service and later calls return that
      // same object, matching @ActivityScope on the module method. The application and tag-manager
      // providers are read only on that first call.
      this.providesTrackingServiceProvider = DoubleCheck.provider(MyListingListModule_ProvidesTrackingServiceFactory.create(myListingListModuleParam, applicationProvider, googleTagManagerServiceProvider));
      this.userServiceProvider = new UserServiceProvider(myListingComponentParam);
      this.applicationServiceProvider = new ApplicationServiceProvider(myListingComponentParam);
      this.localizationServiceProvider = new LocalizationServiceProvider(myListingComponentParam);
      // Memoized like the tracking service; shares the user and localization adapters with the
      // view model factory below.
      this.providesOptionTransformerProvider = DoubleCheck.provider(MyListingListModule_ProvidesOptionTransformerFactory.create(myListingListModuleParam, userServiceProvider, localizationServiceProvider));
      this.retrofitProvider = new RetrofitProvider(myListingComponentParam);
      // The product chain is not wrapped in DoubleCheck, so every get() on
      // provideProductUseCaseProvider builds a new use case; here it is read once, when the
      // memoized view model is first created.
      this.provideProductRemoteDataSourceProvider = InsertionModule_ProvideProductRemoteDataSourceFactory.create(insertionModuleParam, retrofitProvider);
      this.provideProductRepositoryProvider = InsertionModule_ProvideProductRepositoryFactory.create(insertionModuleParam, provideProductRemoteDataSourceProvider);
      this.provideProductUseCaseProvider = InsertionModule_ProvideProductUseCaseFactory.create(insertionModuleParam, provideProductRepositoryProvider);
      this.notificationUsecaseProvider = new NotificationUsecaseProvider(myListingComponentParam);
      // The first get() reads all nine dependencies, which also triggers the first build of the
      // tracking service and option transformer if they are not cached yet; every later injection
      // reuses this view model.
      this.providesViewModelProvider = DoubleCheck.provider(MyListingListModule_ProvidesViewModelFactory.create(myListingListModuleParam, myListingServiceProvider, providesTrackingServiceProvider, masterDataServiceProvider, userServiceProvider, applicationServiceProvider, localizationServiceProvider, providesOptionTransformerProvider, provideProductUseCaseProvider, notificationUsecaseProvider));
    }

    @Override
    public void inject(MyListingActivity activity) {
      injectMyListingActivity(activity);
    }

    @Override
    public void inject(RenewListingActivity activity) {
      injectRenewListingActivity(activity);
    }

    /**
     * Injecting two MyListingActivity instances through one component gives both the same view
     * model, while the image loader and data-trans service are requested from the parent again
     * each time. The view model is set through BaseActivity_MembersInjector, not the activity's
     * own injector.
     */
    private MyListingActivity injectMyListingActivity(MyListingActivity instance) {
      BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
      MyListingActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNullFromComponent(myListingComponent.imageLoader()));
      MyListingActivity_MembersInjector.injectDataTransService(instance, Preconditions.checkNotNullFromComponent(myListingComponent.dataTrans()));
      return instance;
    }

    /**
     * Unlike the list screen, each injection builds a new view model, so two RenewListingActivity
     * instances never share one.
     */
    private RenewListingActivity injectRenewListingActivity(RenewListingActivity instance) {
      RenewListingActivity_MembersInjector.injectViewModel(instance, renewListingViewModel());
      RenewListingActivity_MembersInjector.injectDataTransService(instance, Preconditions.checkNotNullFromComponent(myListingComponent.dataTrans()));
      return instance;
    }

    /**
     * Each adapter below keeps the parent and forwards get() to one of its accessors without
     * caching, throwing NullPointerException if the parent returns null.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final MyListingComponent myListingComponent;

      RetrofitProvider(MyListingComponent myListingComponent) {
        this.myListingComponent = myListingComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(myListingComponent.retrofit());
      }
    }

    /**
     * Read by both the option transformer factory and the view model factory.
     */
    private static final class UserServiceProvider implements Provider<IUserService> {
      private final MyListingComponent myListingComponent;

      UserServiceProvider(MyListingComponent myListingComponent) {
        this.myListingComponent = myListingComponent;
      }

      @Override
      public IUserService get() {
        return Preconditions.checkNotNullFromComponent(myListingComponent.userService());
      }
    }

    /**
     * Used only by the tracking service factory; renewListingTracking calls the parent directly.
     */
    private static final class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
      private final MyListingComponent myListingComponent;

      GoogleTagManagerServiceProvider(MyListingComponent myListingComponent) {
        this.myListingComponent = myListingComponent;
      }

      @Override
      public IGtmService get() {
        return Preconditions.checkNotNullFromComponent(myListingComponent.googleTagManagerService());
      }
    }

    /**
     * Feeds only the list view model; the renew view model fetches notificationUsecase from the
     * parent directly.
     */
    private static final class NotificationUsecaseProvider implements Provider<NotificationUseCase> {
      private final MyListingComponent myListingComponent;

      NotificationUsecaseProvider(MyListingComponent myListingComponent) {
        this.myListingComponent = myListingComponent;
      }

      @Override
      public NotificationUseCase get() {
        return Preconditions.checkNotNullFromComponent(myListingComponent.notificationUsecase());
      }
    }

    /**
     * Read by both the option transformer factory and the view model factory.
     */
    private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
      private final MyListingComponent myListingComponent;

      LocalizationServiceProvider(MyListingComponent myListingComponent) {
        this.myListingComponent = myListingComponent;
      }

      @Override
      public ILocalizationService get() {
        return Preconditions.checkNotNullFromComponent(myListingComponent.localizationService());
      }
    }

    private static final class ApplicationServiceProvider implements Provider<IApplicationService> {
      private final MyListingComponent myListingComponent;

      ApplicationServiceProvider(MyListingComponent myListingComponent) {
        this.myListingComponent = myListingComponent;
      }

      @Override
      public IApplicationService get() {
        return Preconditions.checkNotNullFromComponent(myListingComponent.applicationService());
      }
    }

    /**
     * Supplies the Application only to the tracking service factory.
     */
    private static final class ApplicationProvider implements Provider<Application> {
      private final MyListingComponent myListingComponent;

      ApplicationProvider(MyListingComponent myListingComponent) {
        this.myListingComponent = myListingComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(myListingComponent.application());
      }
    }

    private static final class MyListingServiceProvider implements Provider<IMyListingService> {
      private final MyListingComponent myListingComponent;

      MyListingServiceProvider(MyListingComponent myListingComponent) {
        this.myListingComponent = myListingComponent;
      }

      @Override
      public IMyListingService get() {
        return Preconditions.checkNotNullFromComponent(myListingComponent.myListingService());
      }
    }

    private static final class MasterDataServiceProvider implements Provider<IMasterDataService> {
      private final MyListingComponent myListingComponent;

      MasterDataServiceProvider(MyListingComponent myListingComponent) {
        this.myListingComponent = myListingComponent;
      }

      @Override
      public IMasterDataService get() {
        return Preconditions.checkNotNullFromComponent(myListingComponent.masterDataService());
      }
    }
  }
}
