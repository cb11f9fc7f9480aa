/*
 * Adapts MyListingListModule.providesViewModel to Dagger's Factory interface. The constructor
 * stores the module and nine dependency providers; get() reads each provider once, in parameter
 * order, and passes the results through the static providesViewModel, which calls the module and
 * throws NullPointerException if it returns null. Nothing is cached, so each get() builds a new
 * view model along with whatever unscoped dependencies its providers create. The component wraps
 * this factory in DoubleCheck to keep one view model per instance.
 */
package ch.welnezo.welnezo.mylistings.list.services;

import ch.welnezo.welnezo.mylistings.list.models.IMyListingViewModel;
import ch.welnezo.welnezo.mylistings.list.transformers.MyListingSheetEditingOptionTransformer;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class MyListingListModule_ProvidesViewModelFactory implements Factory<IMyListingViewModel> {
  private final MyListingListModule module;

  private final Provider<IMyListingService> myListingServiceProvider;

  /**
   * The component passes its DoubleCheck provider here, so repeated reads return one tracking
   * service.
   */
  private final Provider<IMyListingListTrackingService> trackingServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Also memoized by the component, so the view model gets the same transformer object that other
   * readers of that provider see.
   */
  private final Provider<MyListingSheetEditingOptionTransformer> editingOptionTransformerProvider;

  /**
   * Unscoped in the component: each read builds a new use case along with a new repository and
   * remote data source.
   */
  private final Provider<PrivateProductUseCase> privateProductProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  /**
   * Stores providers only; no dependency is resolved until get() runs, so a provider that would
   * fail does so at the first get(), not here.
   */
  public MyListingListModule_ProvidesViewModelFactory(MyListingListModule module,
      Provider<IMyListingService> myListingServiceProvider,
      Provider<IMyListingListTrackingService> trackingServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<MyListingSheetEditingOptionTransformer> editingOptionTransformerProvider,
      Provider<PrivateProductUseCase> privateProductProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.module = module;
    this.myListingServiceProvider = myListingServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.applicationServiceProvider = applicationServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.editingOptionTransformerProvider = editingOptionTransformerProvider;
    this.privateProductProvider = privateProductProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public IMyListingViewModel get() {
    // Reads happen in a fixed order. For example, if the parent returns null for the master data
    // service, the NullPointerException comes after the listing service and tracking service were
    // already resolved, and the tracking service stays cached in its DoubleCheck for the next
    // attempt.
    return providesViewModel(module, myListingServiceProvider.get(), trackingServiceProvider.get(), masterDataServiceProvider.get(), userServiceProvider.get(), applicationServiceProvider.get(), localizationServiceProvider.get(), editingOptionTransformerProvider.get(), privateProductProvider.get(), notificationUseCaseProvider.get());
  }

  /**
   * Same as the constructor; the component calls this instead of new.
   */
  public static MyListingListModule_ProvidesViewModelFactory create(MyListingListModule module,
      Provider<IMyListingService> myListingServiceProvider,
      Provider<IMyListingListTrackingService> trackingServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<MyListingSheetEditingOptionTransformer> editingOptionTransformerProvider,
      Provider<PrivateProductUseCase> privateProductProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new MyListingListModule_ProvidesViewModelFactory(module, myListingServiceProvider, trackingServiceProvider, masterDataServiceProvider, userServiceProvider, applicationServiceProvider, localizationServiceProvider, editingOptionTransformerProvider, privateProductProvider, notificationUseCaseProvider);
  }

  /**
   * All ten parameter types differ, so a mismatched argument order fails to compile instead of
   * silently passing the wrong service.
   */
  public static IMyListingViewModel providesViewModel(MyListingListModule instance,
      IMyListingService aMyListingService, IMyListingListTrackingService aTrackingService,
      IMasterDataService aMasterDataService, IUserService aUserService,
      IApplicationService aApplicationService, ILocalizationService aLocalizationService,
      MyListingSheetEditingOptionTransformer aMyListingListItemTransformer,
      PrivateProductUseCase ppuc, NotificationUseCase nuc) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(aMyListingService, aTrackingService, aMasterDataService, aUserService, aApplicationService, aLocalizationService, aMyListingListItemTransformer, ppuc, nuc));
  }
}
