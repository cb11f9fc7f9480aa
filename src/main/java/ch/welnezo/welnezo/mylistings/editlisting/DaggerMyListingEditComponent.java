/*
 * Builds the object graph for the listing-edit activity from a MyListingEditModule and a parent
 * MyListingComponent. The builder requires both inputs; the constructor stores the parent and
 * wires providers in initialize, and inject fills the activity's view model and image loader.
 * Parent services are read lazily through small forwarding providers. The tracking service and the
 * view model come from module methods and are each cached with DoubleCheck, so one component hands
 * out one of each.
 */
package ch.welnezo.welnezo.mylistings.editlisting;

import android.app.Application;

import ch.welnezo.welnezo.mylistings.editlisting.controllers.MyListingEditActivity;
import ch.welnezo.welnezo.mylistings.editlisting.controllers.MyListingEditActivity_MembersInjector;
import ch.welnezo.welnezo.mylistings.editlisting.services.IMyListingEditTrackingService;
import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditViewModel;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.mylistings.services.MyListingComponent;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyListingEditComponent {
  private DaggerMyListingEditComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both inputs are mandatory: the setters reject null at once, and build() rejects any input left
   * unset.
   */
  public static final class Builder {
    private MyListingEditModule myListingEditModule;

    private MyListingComponent myListingComponent;

    private Builder() {
    }

    public Builder myListingEditModule(MyListingEditModule myListingEditModule) {
      this.myListingEditModule = Preconditions.checkNotNull(myListingEditModule);
      return this;
    }

    public Builder myListingComponent(MyListingComponent myListingComponent) {
      this.myListingComponent = Preconditions.checkNotNull(myListingComponent);
      return this;
    }

    public MyListingEditComponent build() {
      // When both inputs are missing, the module check runs first, so its error is the one thrown.
      Preconditions.checkBuilderRequirement(myListingEditModule, MyListingEditModule.class);
      Preconditions.checkBuilderRequirement(myListingComponent, MyListingComponent.class);
      return new MyListingEditComponentImpl(myListingEditModule, myListingComponent);
    }
  }

  private static final class MyListingEditComponentImpl implements MyListingEditComponent {
    /**
     * Kept as a field because initialize and injectMyListingEditActivity both read it; the image
     * loader is fetched from it at injection time, not through a provider.
     */
    private final MyListingComponent myListingComponent;

    private final MyListingEditComponentImpl myListingEditComponentImpl = this;

    private Provider<IApplicationService> applicationServiceProvider;

    private Provider<IMyListingService> myListingServiceProvider;

    private Provider<IUserService> userServiceProvider;

    private Provider<Application> applicationProvider;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<IMyListingEditTrackingService> providesTrackingServiceProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<NotificationUseCase> notificationUsecaseProvider;

    private Provider<IMyListingEditViewModel> providesViewModelProvider;

    private MyListingEditComponentImpl(MyListingEditModule myListingEditModuleParam,
        MyListingComponent myListingComponentParam) {
      // Must run before initialize, because the forwarding providers are built from this field,
      // not from the parameter. Reversing these two lines would give each provider a null parent,
      // which fails on its first get().
      this.myListingComponent = myListingComponentParam;
      initialize(myListingEditModuleParam, myListingComponentParam);
    }

    /**
     * The module parameter is used directly for the two module-backed factories, and every other
     * provider forwards to the parent. Each provider is assigned before the line that hands it on.
     */
    private void initialize(final MyListingEditModule myListingEditModuleParam,
        final MyListingComponent myListingComponentParam) {
      this.applicationServiceProvider = new ApplicationServiceProvider(myListingComponent);
      this.myListingServiceProvider = new MyListingServiceProvider(myListingComponent);
      this.userServiceProvider = new UserServiceProvider(myListingComponent);
      this.applicationProvider = new ApplicationProvider(myListingComponent);
      this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(myListingComponent);
      // Cached per component; it needs the Application and tag-manager providers assigned just
      // above.
      this.providesTrackingServiceProvider = DoubleCheck.provider(MyListingEditModule_ProvidesTrackingServiceFactory.create(myListingEditModuleParam, applicationProvider, googleTagManagerServiceProvider));
      this.localizationServiceProvider = new LocalizationServiceProvider(myListingComponent);
      this.notificationUsecaseProvider = new NotificationUsecaseProvider(myListingComponent);
      // Receives the cached tracking provider, so the tracking service reaching the view model is
      // the one held by this component.
      this.providesViewModelProvider = DoubleCheck.provider(MyListingEditModule_ProvidesViewModelFactory.create(myListingEditModuleParam, applicationServiceProvider, myListingServiceProvider, userServiceProvider, providesTrackingServiceProvider, localizationServiceProvider, notificationUsecaseProvider));
    }

    @Override
    public void inject(MyListingEditActivity myListingEditActivity) {
      injectMyListingEditActivity(myListingEditActivity);
    }

    private MyListingEditActivity injectMyListingEditActivity(MyListingEditActivity instance) {
      // The first injection creates the view model through the module, and re-injecting with this
      // component returns the same one.
      BaseActivity_MembersInjector.injectMViewModel(instance, (IMyListingEditViewModel) providesViewModelProvider.get());
      // Not cached here: every injection asks the parent for its image loader, and a null return
      // throws NullPointerException.
      MyListingEditActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNullFromComponent(myListingComponent.imageLoader()));
      return instance;
    }

    /**
     * Forwards to the parent on every get() and rejects a null result. The other nested providers
     * follow the same pattern for their own parent method.
     */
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
     * Supplies the Application, which only the tracking-service factory uses.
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
  }
}
