/*
 * Wires EmailConfirmationActivity. The Builder takes the parent AutoScout24Component, and build
 * returns a component whose inject builds a view model and assigns it to the activity. The view
 * model gets the parent's localization service and a new tracking service made from the parent's
 * application, googleTagManagerService and masterDataUsecase.
 */
package ch.welnezo.welnezo.presentation.contact.di;

import ch.welnezo.welnezo.presentation.contact.EmailConfirmationActivity;
import ch.welnezo.welnezo.presentation.contact.EmailConfirmationViewModelImpl;
import ch.welnezo.welnezo.presentation.contact.services.EmailConfirmationTrackingServiceImpl;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.internal.Preconditions;

public final class DaggerEmailConfirmationComponent {
  private DaggerEmailConfirmationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class EmailConfirmationComponentImpl implements EmailConfirmationComponent {
    private final AutoScout24Component autoScout24Component;

    private EmailConfirmationComponentImpl(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    /**
     * Nothing is cached, so each call builds a new view model and tracking service. A null
     * returned by the parent component fails at once instead of reaching a constructor.
     */
    private EmailConfirmationViewModelImpl emailConfirmationViewModelImpl() {
      return new EmailConfirmationViewModelImpl(
          Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService()),
          new EmailConfirmationTrackingServiceImpl(
              Preconditions.checkNotNullFromComponent(autoScout24Component.application()),
              Preconditions.checkNotNullFromComponent(autoScout24Component.googleTagManagerService()),
              Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataUsecase())));
    }

    @Override
    public void inject(EmailConfirmationActivity activity) {
      BaseActivity_MembersInjector.injectMViewModel(activity, emailConfirmationViewModelImpl());
    }
  }

  public static final class Builder {
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      // A null parent is rejected here, at the setter, not later in build.
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public EmailConfirmationComponent build() {
      // Fails if the parent component was never set on the builder.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new EmailConfirmationComponentImpl(autoScout24Component);
    }
  }
}
