/*
 * Builds the make screen's view model from services owned by the shared dealer search component
 * and injects it into DealerMakeActivity. The Builder needs the parent component and takes an
 * optional module. build() fills in a default module and fails if the parent is missing.
 * DealerMakeComponentImpl wraps three parent services in providers that ask the parent again on
 * each get and reject null. It feeds them to the view model factory, wrapped in DoubleCheck so
 * that one component yields one view model. inject stores that instance in the activity's
 * mViewModel.
 */
package ch.welnezo.welnezo.dealersearch.make.services;

import ch.welnezo.welnezo.dealersearch.make.controllers.DealerMakeActivity;
import ch.welnezo.welnezo.dealersearch.make.models.IDealerMakeViewModel;
import ch.welnezo.welnezo.dealersearch.services.DealerSearchMainComponent;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchService;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDealerMakeComponent {
  private DaggerDealerMakeComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DealerMakeModule dealerMakeModule;

    private DealerSearchMainComponent dealerSearchMainComponent;

    private Builder() {
    }

    public Builder dealerMakeModule(DealerMakeModule dealerMakeModule) {
      // A null module is rejected here with a NullPointerException instead of being replaced by
      // the default.
      this.dealerMakeModule = Preconditions.checkNotNull(dealerMakeModule);
      return this;
    }

    public Builder dealerSearchMainComponent(DealerSearchMainComponent dealerSearchMainComponent) {
      this.dealerSearchMainComponent = Preconditions.checkNotNull(dealerSearchMainComponent);
      return this;
    }

    public DealerMakeComponent build() {
      // An unset module is allowed; a default DealerMakeModule is created in its place.
      if (dealerMakeModule == null) {
        this.dealerMakeModule = new DealerMakeModule();
      }
      // Throws IllegalStateException when dealerSearchMainComponent() was never called on this
      // builder.
      Preconditions.checkBuilderRequirement(dealerSearchMainComponent, DealerSearchMainComponent.class);
      return new DealerMakeComponentImpl(dealerMakeModule, dealerSearchMainComponent);
    }
  }

  private static final class DealerMakeComponentImpl implements DealerMakeComponent {
    private final DealerMakeComponentImpl dealerMakeComponentImpl = this;

    private Provider<IDealerSearchService> dealerSearchServiceProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<ITrackingService> screenTrackingServiceProvider;

    private Provider<IDealerMakeViewModel> providesViewModelProvider;

    private DealerMakeComponentImpl(DealerMakeModule dealerMakeModuleParam, DealerSearchMainComponent dealerSearchMainComponentParam) {

      initialize(dealerMakeModuleParam, dealerSearchMainComponentParam);

    }

    private void initialize(final DealerMakeModule dealerMakeModuleParam, final DealerSearchMainComponent dealerSearchMainComponentParam) {
      // initialize runs once, from the constructor. The three service providers must exist before
      // the factory on the next lines is given them.
      this.dealerSearchServiceProvider = new DealerSearchServiceProvider(dealerSearchMainComponentParam);
      this.localizationServiceProvider = new LocalizationServiceProvider(dealerSearchMainComponentParam);
      this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(dealerSearchMainComponentParam);
      // DoubleCheck caches the first model the factory returns. Later inject calls on the same
      // component reuse it, while a newly built component creates a new one.
      this.providesViewModelProvider = DoubleCheck.provider(DealerMakeModule_ProvidesViewModelFactory.create(dealerMakeModuleParam, dealerSearchServiceProvider, localizationServiceProvider, screenTrackingServiceProvider));
    }

    @Override
    public void inject(DealerMakeActivity activity) {
      injectDealerMakeActivity(activity);
    }

    private DealerMakeActivity injectDealerMakeActivity(DealerMakeActivity instance) {
      // The first get here builds the model, pulling all three services from the parent at that
      // moment.
      BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
      return instance;
    }

    private static final class DealerSearchServiceProvider implements Provider<IDealerSearchService> {
      private final DealerSearchMainComponent dealerSearchMainComponent;

      DealerSearchServiceProvider(DealerSearchMainComponent dealerSearchMainComponent) {
        this.dealerSearchMainComponent = dealerSearchMainComponent;
      }

      @Override
      public IDealerSearchService get() {
        // Nothing is cached here. Each get asks the parent again, and checkNotNullFromComponent
        // throws NullPointerException if the parent returns null.
        return Preconditions.checkNotNullFromComponent(dealerSearchMainComponent.dealerSearchService());
      }
    }

    private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
      private final DealerSearchMainComponent dealerSearchMainComponent;

      LocalizationServiceProvider(DealerSearchMainComponent dealerSearchMainComponent) {
        this.dealerSearchMainComponent = dealerSearchMainComponent;
      }

      @Override
      public ILocalizationService get() {
        return Preconditions.checkNotNullFromComponent(dealerSearchMainComponent.localizationService());
      }
    }

    private static final class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
      private final DealerSearchMainComponent dealerSearchMainComponent;

      ScreenTrackingServiceProvider(DealerSearchMainComponent dealerSearchMainComponent) {
        this.dealerSearchMainComponent = dealerSearchMainComponent;
      }

      @Override
      public ITrackingService get() {
        return Preconditions.checkNotNullFromComponent(dealerSearchMainComponent.screenTrackingService());
      }
    }
  }
}
