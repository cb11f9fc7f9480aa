/*
 * Builds the object graph for the dealer map screen and fills a DealerMapActivity's fields from
 * it. The Builder collects an optional DealerMapModule and a required AutoScout24Component. The
 * private implementation then wires its providers in initialize. Three thin adapters pull the
 * application, localization service and tracking service from the parent component. The map
 * service and view model come from the module's factories wrapped in DoubleCheck, so each is
 * created once per component instance. inject then puts the cached view model and the parent's
 * image loader into the activity.
 */
package ch.welnezo.welnezo.injection.dealermap;

import android.app.Application;

import ch.welnezo.welnezo.domain.maps.MapService;
import ch.welnezo.welnezo.presentation.dealermap.DealerMapActivity;
import ch.welnezo.welnezo.presentation.dealermap.DealerMapActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.dealermap.DealerMapViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDealerMapComponent {
  private DaggerDealerMapComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each instance owns its own cached map service and view model. Two separately built components
   * hand out different objects, while one component reused for several activities gives each the
   * same view model.
   */
  private static final class DealerMapComponentImpl implements DealerMapComponent {
    private final AutoScout24Component autoScout24Component;

    private final DealerMapComponentImpl dealerMapComponentImpl = this;

    private Provider<Application> applicationProvider;

    private Provider<MapService> providesMapServiceProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<ITrackingService> screenTrackingServiceProvider;

    private Provider<DealerMapViewModel> providesViewModelProvider;

    /**
     * The parent is also kept in a field because injectDealerMapActivity reads the image loader
     * from it directly on every injection instead of through a provider.
     */
    private DealerMapComponentImpl(DealerMapModule dealerMapModuleParam, AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
      initialize(dealerMapModuleParam, autoScout24ComponentParam);

    }

    /**
     * Order matters because each factory stores the provider references it is given, not their
     * values. Passing a field that is still null would create a factory that fails later, on get.
     */
    private void initialize(final DealerMapModule dealerMapModuleParam,
        final AutoScout24Component autoScout24ComponentParam) {
      this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
      // DoubleCheck keeps the first MapService produced, so the module method runs at most once
      // for this component no matter how often get is called.
      this.providesMapServiceProvider = DoubleCheck.provider(DealerMapModule_ProvidesMapServiceFactory.create(dealerMapModuleParam, applicationProvider));
      this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
      this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(autoScout24ComponentParam);
      this.providesViewModelProvider = DoubleCheck.provider(DealerMapModule_ProvidesViewModelFactory.create(dealerMapModuleParam, providesMapServiceProvider, localizationServiceProvider, screenTrackingServiceProvider));
    }

    @Override
    public void inject(DealerMapActivity activity) {
      injectDealerMapActivity(activity);
    }

    private DealerMapActivity injectDealerMapActivity(DealerMapActivity instance) {
      // The first get builds the map service and then the view model. Later injections reuse the
      // cached view model.
      BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
      // The image loader is fetched from the parent on every injection with no local caching, and
      // a null result throws NullPointerException.
      DealerMapActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.imageLoader()));
      return instance;
    }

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

    private static final class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
      private final AutoScout24Component autoScout24ComponentParam;

      ScreenTrackingServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24ComponentParam = autoScout24ComponentParam;
      }

      @Override
      public ITrackingService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.screenTrackingService());
      }
    }
  }

  public static final class Builder {
    private DealerMapModule dealerMapModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder dealerMapModule(DealerMapModule dealerMapModule) {
      this.dealerMapModule = Preconditions.checkNotNull(dealerMapModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * An omitted module is replaced by a default one, but a missing parent makes
     * checkBuilderRequirement throw IllegalStateException. Passing null to either setter throws
     * NullPointerException at once.
     */
    public DealerMapComponent build() {
      if (dealerMapModule == null) {
        this.dealerMapModule = new DealerMapModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DealerMapComponentImpl(dealerMapModule, autoScout24Component);
    }
  }
}
