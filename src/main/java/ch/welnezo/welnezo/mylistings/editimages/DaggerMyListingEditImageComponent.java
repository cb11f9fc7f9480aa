/*
 * Builds the object graph for the listing image-editing screen. It wraps three services from a
 * parent MyListingComponent in Providers and feeds them, together with a MyListingEditImageModule,
 * to the module's view-model factory. That factory is wrapped in DoubleCheck, so one component
 * instance hands the same view model to every inject call. inject fills the activity's view model
 * and image loader fields. The Builder must receive both the module and the parent component, or
 * build throws.
 */
package ch.welnezo.welnezo.mylistings.editimages;

import ch.welnezo.welnezo.mylistings.editimages.controllers.MyListingEditImageActivity;
import ch.welnezo.welnezo.mylistings.editimages.controllers.MyListingEditImageActivity_MembersInjector;
import ch.welnezo.welnezo.mylistings.editimages.viewmodels.IMyListingEditImageViewModel;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.mylistings.services.MyListingComponent;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyListingEditImageComponent implements MyListingEditImageComponent {
  private Provider<IMyListingService> myListingServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<ITrackingService> screenTrackingServiceProvider;

  private Provider<IMyListingEditImageViewModel> providesViewModelProvider;

  /**
   * Kept so the image loader can be read straight from the parent at each injection, since no
   * Provider field exists for it.
   */
  private final MyListingComponent myListingComponent;

  private DaggerMyListingEditImageComponent(MyListingEditImageModule myListingEditImageModuleParam, MyListingComponent myListingComponentParam) {
    this.myListingComponent = myListingComponentParam;
    // The Providers are created once here, but none of them asks the parent for a service until
    // get is called. Parent lookups therefore happen at injection time.
    initialize(myListingEditImageModuleParam, myListingComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MyListingEditImageModule myListingEditImageModuleParam, final MyListingComponent myListingComponentParam) {
    this.myListingServiceProvider = new ch_welnezo_welnezo_mylistings_services_MyListingComponent_myListingService(myListingComponentParam);
    this.localizationServiceProvider = new ch_welnezo_welnezo_mylistings_services_MyListingComponent_localizationService(myListingComponentParam);
    this.screenTrackingServiceProvider = new ch_welnezo_welnezo_mylistings_services_MyListingComponent_screenTrackingService(myListingComponentParam);
    // DoubleCheck keeps the first view model the factory creates and returns it on later get
    // calls. Each new component instance starts with no cached view model and creates its own.
    this.providesViewModelProvider = DoubleCheck.provider(MyListingEditImageModule_ProvidesViewModelFactory.create(myListingEditImageModuleParam, myListingServiceProvider, localizationServiceProvider, screenTrackingServiceProvider));
  }

  @Override
  public void inject(MyListingEditImageActivity activity) {
    injectMyListingEditImageActivity(activity);
  }

  private MyListingEditImageActivity injectMyListingEditImageActivity(MyListingEditImageActivity instance) {
    // The first injection triggers the parent service lookups and the module's providesViewModel
    // call through this get. Later injections on the same component reuse the cached view model.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    // The image loader is not cached, so each injection asks the parent again. A null result fails
    // with a NullPointerException carrying this message.
    MyListingEditImageActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(myListingComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private MyListingEditImageModule myListingEditImageModule;

    private MyListingComponent myListingComponent;

    private Builder() {
    }

    public Builder myListingEditImageModule(MyListingEditImageModule myListingEditImageModule) {
      // checkNotNull rejects null at once, so a null argument fails here rather than surfacing
      // later at build.
      this.myListingEditImageModule = Preconditions.checkNotNull(myListingEditImageModule);
      return this;
    }

    public Builder myListingComponent(MyListingComponent myListingComponent) {
      this.myListingComponent = Preconditions.checkNotNull(myListingComponent);
      return this;
    }

    /**
     * Both setters are mandatory. build reports whichever is missing by the canonical name of its
     * type, checking the module first.
     */
    public MyListingEditImageComponent build() {
      if (myListingEditImageModule == null) {
        throw new IllegalStateException(MyListingEditImageModule.class.getCanonicalName() + " must be set");
      }
      if (myListingComponent == null) {
        throw new IllegalStateException(MyListingComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyListingEditImageComponent(myListingEditImageModule, myListingComponent);
    }
  }

  /**
   * Adapts one parent component method into a Provider. Each get calls the parent again and
   * rejects a null result. The two nested classes below work the same way for the localization and
   * screen tracking services.
   */
  private static class ch_welnezo_welnezo_mylistings_services_MyListingComponent_myListingService implements Provider<IMyListingService> {
    private final MyListingComponent myListingComponent;

    ch_welnezo_welnezo_mylistings_services_MyListingComponent_myListingService(MyListingComponent myListingComponent) {
      this.myListingComponent = myListingComponent;
    }

    @Override
    public IMyListingService get() {
      return Preconditions.checkNotNull(myListingComponent.myListingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_welnezo_mylistings_services_MyListingComponent_localizationService implements Provider<ILocalizationService> {
    private final MyListingComponent myListingComponent;

    ch_welnezo_welnezo_mylistings_services_MyListingComponent_localizationService(MyListingComponent myListingComponent) {
      this.myListingComponent = myListingComponent;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(myListingComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_welnezo_mylistings_services_MyListingComponent_screenTrackingService implements Provider<ITrackingService> {
    private final MyListingComponent myListingComponent;

    ch_welnezo_welnezo_mylistings_services_MyListingComponent_screenTrackingService(MyListingComponent myListingComponent) {
      this.myListingComponent = myListingComponent;
    }

    @Override
    public ITrackingService get() {
      // The parent's screenTrackingService supplies the ITrackingService that the view-model
      // factory receives as its tracking service.
      return Preconditions.checkNotNull(myListingComponent.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
