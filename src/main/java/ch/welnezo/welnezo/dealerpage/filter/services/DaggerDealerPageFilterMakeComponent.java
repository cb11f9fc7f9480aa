/*
 * Dagger component implementation that wires the make and model selection screens of the dealer
 * filter. The builder needs only the main component; if no make module was given, build() creates
 * a default one. The implementation derives three providers from the main component and two
 * DoubleCheck-cached view model providers that both take those same providers. Each inject
 * overload hands the activity the view model that belongs to it.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.dealerpage.filter.controllers.DealerPageFilterMakeActivity;
import ch.welnezo.welnezo.dealerpage.filter.controllers.DealerPageFilterModelActivity;
import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterMakeViewModel;
import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterModelViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDealerPageFilterMakeComponent {
  /**
   * Instances come only from builder().
   */
  private DaggerDealerPageFilterMakeComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DealerPageFilterMakeModule dealerPageFilterMakeModule;

    private DealerPageFilterMainComponent dealerPageFilterMainComponent;

    private Builder() {}

    public Builder dealerPageFilterMakeModule(
        DealerPageFilterMakeModule dealerPageFilterMakeModule) {
      // A null module is rejected right away; leaving the setter uncalled is allowed and build()
      // fills in a default instead.
      this.dealerPageFilterMakeModule = Preconditions.checkNotNull(dealerPageFilterMakeModule);
      return this;
    }

    public Builder dealerPageFilterMainComponent(
        DealerPageFilterMainComponent dealerPageFilterMainComponent) {
      this.dealerPageFilterMainComponent = Preconditions.checkNotNull(dealerPageFilterMainComponent);
      return this;
    }

    /**
     * Unlike the module, the main component has no default, so build() throws
     * IllegalStateException when it was never set.
     */
    public DealerPageFilterMakeComponent build() {
      if (dealerPageFilterMakeModule == null) {
        this.dealerPageFilterMakeModule = new DealerPageFilterMakeModule();
      }
      Preconditions.checkBuilderRequirement(
          dealerPageFilterMainComponent, DealerPageFilterMainComponent.class);
      return new DealerPageFilterMakeComponentImpl(dealerPageFilterMakeModule, dealerPageFilterMainComponent);
    }
  }

  private static final class DealerPageFilterMakeComponentImpl implements DealerPageFilterMakeComponent {
    private final DealerPageFilterMakeComponentImpl dealerPageFilterMakeComponentImpl = this;

    private Provider<IDealerPageFilterService> dealerPageFilterServiceProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<ITrackingService> screenTrackingServiceProvider;

    private Provider<IDealerPageFilterMakeViewModel> providesMakeViewModelProvider;

    private Provider<IDealerPageFilterModelViewModel> providesModelViewModelProvider;

    private DealerPageFilterMakeComponentImpl(DealerPageFilterMakeModule dealerPageFilterMakeModuleParam,
        DealerPageFilterMainComponent dealerPageFilterMainComponentParam) {
      initialize(dealerPageFilterMakeModuleParam, dealerPageFilterMainComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DealerPageFilterMakeModule dealerPageFilterMakeModuleParam,
        final DealerPageFilterMainComponent dealerPageFilterMainComponentParam) {
      // Each of these three providers forwards to the main component on every get() call and
      // caches nothing itself.
      this.dealerPageFilterServiceProvider =
          new DealerPageFilterServiceProvider(dealerPageFilterMainComponentParam);
      this.localizationServiceProvider =
          new LocalizationServiceProvider(dealerPageFilterMainComponentParam);
      this.screenTrackingServiceProvider =
          new ScreenTrackingServiceProvider(dealerPageFilterMainComponentParam);
      // The make view model is created once per component through DoubleCheck, so repeated make
      // activity injections get the same instance.
      this.providesMakeViewModelProvider = DoubleCheck.provider(DealerPageFilterMakeModule_ProvidesMakeViewModelFactory.create(dealerPageFilterMakeModuleParam, dealerPageFilterServiceProvider, localizationServiceProvider, screenTrackingServiceProvider));
      // The model view model has its own cached provider built from the same inputs, so the make
      // and model screens get separate view model objects.
      this.providesModelViewModelProvider = DoubleCheck.provider(DealerPageFilterMakeModule_ProvidesModelViewModelFactory.create(dealerPageFilterMakeModuleParam, dealerPageFilterServiceProvider, localizationServiceProvider, screenTrackingServiceProvider));
    }

    @Override
    public void inject(DealerPageFilterMakeActivity activity) {
      injectDealerPageFilterMakeActivity(activity);
    }

    @Override
    public void inject(DealerPageFilterModelActivity activity) {
      injectDealerPageFilterModelActivity(activity);
    }

    private DealerPageFilterMakeActivity injectDealerPageFilterMakeActivity(
        DealerPageFilterMakeActivity instance) {
      // The first get() builds the make view model; later calls return the cached one.
      BaseActivity_MembersInjector.injectMViewModel(instance, providesMakeViewModelProvider.get());
      return instance;
    }

    private DealerPageFilterModelActivity injectDealerPageFilterModelActivity(
        DealerPageFilterModelActivity instance) {
      // The model screen gets the model view model, never the make one, even though both share the
      // base activity field.
      BaseActivity_MembersInjector.injectMViewModel(instance, providesModelViewModelProvider.get());
      return instance;
    }

    private static final class DealerPageFilterServiceProvider implements Provider<IDealerPageFilterService> {
      private final DealerPageFilterMainComponent dealerPageFilterMainComponent;

      DealerPageFilterServiceProvider(DealerPageFilterMainComponent dealerPageFilterMainComponent) {
        this.dealerPageFilterMainComponent = dealerPageFilterMainComponent;
      }

      @Override
      public IDealerPageFilterService get() {
        // Throws if the main component returns null for the filter service.
        return Preconditions.checkNotNullFromComponent(dealerPageFilterMainComponent.dealerPageFilterService());
      }
    }

    private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
      private final DealerPageFilterMainComponent dealerPageFilterMainComponent;

      LocalizationServiceProvider(DealerPageFilterMainComponent dealerPageFilterMainComponent) {
        this.dealerPageFilterMainComponent = dealerPageFilterMainComponent;
      }

      @Override
      public ILocalizationService get() {
        // Throws if the main component returns null for the localization service.
        return Preconditions.checkNotNullFromComponent(dealerPageFilterMainComponent.localizationService());
      }
    }

    private static final class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
      private final DealerPageFilterMainComponent dealerPageFilterMainComponent;

      ScreenTrackingServiceProvider(DealerPageFilterMainComponent dealerPageFilterMainComponent) {
        this.dealerPageFilterMainComponent = dealerPageFilterMainComponent;
      }

      @Override
      public ITrackingService get() {
        // The screen tracking service is passed to both view model factories, so both screens
        // track through the same binding.
        return Preconditions.checkNotNullFromComponent(dealerPageFilterMainComponent.screenTrackingService());
      }
    }
  }
}
