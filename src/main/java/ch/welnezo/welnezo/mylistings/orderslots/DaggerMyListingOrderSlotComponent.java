/*
 * Assembles the dependency graph for the order-slot screen. The Builder requires the parent
 * MyListingComponent and takes the screen module, creating it with its no-argument constructor
 * when none is supplied. The component wires three providers, which fetch the listing,
 * localization and tracking services from that parent, into the module's view-model factory. The
 * view-model provider is wrapped so that one view model is built on first use and reused for every
 * later injection through the same component. inject then assigns that view model to the
 * activity's mViewModel.
 */
package ch.welnezo.welnezo.mylistings.orderslots;

import ch.welnezo.welnezo.mylistings.orderslots.controllers.MyListingOrderSlotActivity;
import ch.welnezo.welnezo.mylistings.orderslots.viewmodels.IMyListingOrderSlotViewModel;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.mylistings.services.MyListingComponent;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerMyListingOrderSlotComponent {
  private DaggerMyListingOrderSlotComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class MyListingOrderSlotComponentImpl implements MyListingOrderSlotComponent {
    private final MyListingOrderSlotComponentImpl myListingOrderSlotComponentImpl = this;

    private Provider<IMyListingService> myListingServiceProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<ITrackingService> screenTrackingServiceProvider;

    private Provider<IMyListingOrderSlotViewModel> providesViewModelProvider;

    private MyListingOrderSlotComponentImpl(MyListingOrderSlotModule myListingOrderSlotModuleParam,
        MyListingComponent myListingComponentParam) {

      // All providers are created here before any inject call, so the component is fully wired
      // once the constructor returns.
      initialize(myListingOrderSlotModuleParam, myListingComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyListingOrderSlotModule myListingOrderSlotModuleParam,
        final MyListingComponent myListingComponentParam) {
      this.myListingServiceProvider = new MyListingServiceProvider(myListingComponentParam);
      this.localizationServiceProvider = new LocalizationServiceProvider(myListingComponentParam);
      this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(myListingComponentParam);
      // DoubleCheck defers the factory call until the first get and then returns the cached
      // instance, so repeated inject calls share one view model.
      this.providesViewModelProvider = DoubleCheck.provider(MyListingOrderSlotModule_ProvidesViewModelFactory.create(myListingOrderSlotModuleParam, myListingServiceProvider, localizationServiceProvider, screenTrackingServiceProvider));
    }

    @Override
    public void inject(MyListingOrderSlotActivity myListingOrderSlotActivity) {
      injectMyListingOrderSlotActivity(myListingOrderSlotActivity);
    }

    private MyListingOrderSlotActivity injectMyListingOrderSlotActivity(
        MyListingOrderSlotActivity instance) {
      // Only the view model is assigned on the activity by this method.
      BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
      return instance;
    }

    /**
     * Each get asks the parent component again, and nothing is cached at this level, so the parent
     * decides whether the service is shared.
     */
    private static final class MyListingServiceProvider implements Provider<IMyListingService> {
      private final MyListingComponent myListingComponent;

      MyListingServiceProvider(MyListingComponent myListingComponent) {
        this.myListingComponent = myListingComponent;
      }

      @Override
      public IMyListingService get() {
        // Throws a NullPointerException if the parent component returns null for the service.
        return Preconditions.checkNotNullFromComponent(myListingComponent.myListingService());
      }
    }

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

    private static final class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
      private final MyListingComponent myListingComponent;

      ScreenTrackingServiceProvider(MyListingComponent myListingComponent) {
        this.myListingComponent = myListingComponent;
      }

      @Override
      public ITrackingService get() {
        return Preconditions.checkNotNullFromComponent(myListingComponent.screenTrackingService());
      }
    }
  }

  public static final class Builder {
    private MyListingOrderSlotModule myListingOrderSlotModule;

    private MyListingComponent myListingComponent;

    private Builder() {
    }

    public Builder myListingOrderSlotModule(
        MyListingOrderSlotModule myListingOrderSlotModule) {
      // A null argument fails here immediately instead of at build time.
      this.myListingOrderSlotModule = Preconditions.checkNotNull(myListingOrderSlotModule);
      return this;
    }

    public Builder myListingComponent(MyListingComponent myListingComponent) {
      this.myListingComponent = Preconditions.checkNotNull(myListingComponent);
      return this;
    }

    public MyListingOrderSlotComponent build() {
      // The module has a usable default, so omitting it is allowed.
      if (myListingOrderSlotModule == null) {
        this.myListingOrderSlotModule = new MyListingOrderSlotModule();
      }
      // The parent component has no default, so build throws an IllegalStateException naming
      // MyListingComponent when it was never set.
      Preconditions.checkBuilderRequirement(myListingComponent, MyListingComponent.class);
      return new MyListingOrderSlotComponentImpl(myListingOrderSlotModule, myListingComponent);
    }
  }
}
