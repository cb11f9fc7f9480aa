/*
 * Builds the injector for the model search screen from a parent AutoScout24Component, with the
 * same shape as the make search component. Each inject call creates a new SearchModelViewModelImpl
 * with its own SearchModelTransformer and SearchModelTrackingServiceImpl, reading the master data
 * use case, localization, application and tag manager services from the parent. Only the view
 * model is set on the activity; no image loader is injected here.
 */
package ch.welnezo.welnezo.injection.vehiclesearch;

import ch.welnezo.welnezo.presentation.vehiclesearchmodel.SearchModelActivity;
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.SearchModelViewModelImpl;
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.services.SearchModelTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.transformers.SearchModelTransformer;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.internal.Preconditions;

public final class DaggerSearchModelComponent {
  private DaggerSearchModelComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class SearchModelComponentImpl implements SearchModelComponent {
    private final AutoScout24Component autoScout24Component;

    private final SearchModelComponentImpl searchModelComponentImpl = this;

    private SearchModelComponentImpl(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    private SearchModelTransformer searchModelTransformer() {
      return new SearchModelTransformer(Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService()));
    }

    /**
     * A new tracking service is built for every view model, from the application and tag manager
     * service the parent returns at that moment.
     */
    private SearchModelTrackingServiceImpl searchModelTrackingServiceImpl() {
      return new SearchModelTrackingServiceImpl(Preconditions.checkNotNullFromComponent(autoScout24Component.application()), Preconditions.checkNotNullFromComponent(autoScout24Component.googleTagManagerService()));
    }

    private SearchModelViewModelImpl searchModelViewModelImpl() {
      // The arguments are evaluated left to right, so the master data use case is fetched and
      // null-checked before the transformer and tracking service are built.
      return new SearchModelViewModelImpl(Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataUsecase()), searchModelTransformer(), Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService()), searchModelTrackingServiceImpl());
    }

    @Override
    public void inject(SearchModelActivity searchModelActivity) {
      injectSearchModelActivity(searchModelActivity);
    }

    /**
     * Sets only the base activity's view model; this component supplies no other members to
     * SearchModelActivity.
     */
    private SearchModelActivity injectSearchModelActivity(SearchModelActivity instance) {
      BaseActivity_MembersInjector.injectMViewModel(instance, searchModelViewModelImpl());
      return instance;
    }
  }

  public static final class Builder {
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24ComponentParam);
      return this;
    }

    /**
     * The parent component is mandatory; without it build() throws an IllegalStateException.
     */
    public SearchModelComponent build() {
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new SearchModelComponentImpl(autoScout24Component);
    }
  }
}
