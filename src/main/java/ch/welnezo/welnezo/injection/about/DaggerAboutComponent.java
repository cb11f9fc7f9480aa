/*
 * Builds the injector for the About screen from a parent component. The builder holds the required
 * parent, build() checks it is set, and inject() fills an activity's view model and
 * consent-manager service. Nothing is cached: every inject call builds a new transformer and view
 * model, reading the localization use case, screen tracking service and notification use case from
 * the parent each time. The base-class view model is set before the activity's own field.
 */
package ch.welnezo.welnezo.injection.about;

import ch.welnezo.welnezo.presentation.about.AboutActivity;
import ch.welnezo.welnezo.presentation.about.AboutActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.about.AboutViewModelImpl;
import ch.welnezo.welnezo.presentation.about.transformers.AboutTransformerImpl;
import ch.welnezo.welnezo.presentation.base.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.internal.Preconditions;

public final class DaggerAboutComponent {
  private DaggerAboutComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class AboutComponentImpl implements AboutComponent {
    private final AutoScout24Component autoScout24Component;

    private final AboutComponentImpl aboutComponentImpl = this;

    private AboutComponentImpl(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    private AboutTransformerImpl aboutTransformerImpl() {
      // A fresh transformer per call; if the parent returns a null localization use case, the
      // Dagger check throws NullPointerException here.
      return new AboutTransformerImpl(Preconditions.checkNotNullFromComponent(autoScout24Component.localizationUseCase()));
    }

    private AboutViewModelImpl aboutViewModelImpl() {
      // Builds a new transformer and view model on each call, so two activities injected by one
      // component never share a view model.
      return new AboutViewModelImpl(aboutTransformerImpl(), Preconditions.checkNotNullFromComponent(autoScout24Component.screenTrackingService()), Preconditions.checkNotNullFromComponent(autoScout24Component.notificationUsecase()));
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      // The view model goes into the base-class field first, then the consent manager into the
      // activity's own field; the same instance is returned.
      BaseActivity_MembersInjector.injectViewModel(instance, aboutViewModelImpl());
      AboutActivity_MembersInjector.injectGdprConsentManagerService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.gdprConsentManagerService()));
      return instance;
    }
  }

  public static final class Builder {
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      // A null parent is rejected at once with NullPointerException rather than later in build().
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public AboutComponent build() {
      // Throws IllegalStateException if the parent component was never supplied to the builder.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new AboutComponentImpl(autoScout24Component);
    }
  }
}
