/*
 * Builds the injector for the make search screen from a parent AutoScout24Component. Unlike the
 * favorite map component it caches nothing. Every inject call builds a new SearchMakeViewModelImpl
 * together with a new transformer and tracking service, reading the master data use case,
 * localization, application and tag manager services from the parent each time. It then also sets
 * the parent's image loader on the activity.
 */
package ch.welnezo.welnezo.injection.vehiclesearch;

import ch.welnezo.welnezo.presentation.vehiclesearchmake.SearchMakeActivity;
import ch.welnezo.welnezo.presentation.vehiclesearchmake.SearchMakeActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.vehiclesearchmake.SearchMakeViewModelImpl;
import ch.welnezo.welnezo.presentation.vehiclesearchmake.services.SearchMakeTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.vehiclesearchmake.transformers.SearchMakeTransformer;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.internal.Preconditions;

public final class DaggerSearchMakeComponent {
  private DaggerSearchMakeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class SearchMakeComponentImpl implements SearchMakeComponent {
    private final AutoScout24Component autoScout24Component;

    private final SearchMakeComponentImpl searchMakeComponentImpl = this;

    private SearchMakeComponentImpl(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    /**
     * The transformer and the view model each get localization through their own parent call, so
     * they share one instance only if the parent returns the same object both times.
     */
    private SearchMakeTransformer searchMakeTransformer() {
      return new SearchMakeTransformer(Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService()));
    }

    private SearchMakeTrackingServiceImpl searchMakeTrackingServiceImpl() {
      return new SearchMakeTrackingServiceImpl(Preconditions.checkNotNullFromComponent(autoScout24Component.application()), Preconditions.checkNotNullFromComponent(autoScout24Component.googleTagManagerService()));
    }

    /**
     * The constructor arguments are the master data use case, transformer, localization and
     * tracking service, in that order. A null from any parent call throws a NullPointerException
     * before the view model exists.
     */
    private SearchMakeViewModelImpl searchMakeViewModelImpl() {
      return new SearchMakeViewModelImpl(Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataUsecase()), searchMakeTransformer(), Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService()), searchMakeTrackingServiceImpl());
    }

    @Override
    public void inject(SearchMakeActivity searchMakeActivity) {
      injectSearchMakeActivity(searchMakeActivity);
    }

    /**
     * The view model is assigned before the image loader, so a null image loader from the parent
     * leaves the activity with a view model but no loader.
     */
    private SearchMakeActivity injectSearchMakeActivity(SearchMakeActivity instance) {
      BaseActivity_MembersInjector.injectMViewModel(instance, searchMakeViewModelImpl());
      SearchMakeActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.imageLoader()));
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
     * Throws an IllegalStateException when no parent component was given; this component has no
     * module that could be defaulted.
     */
    public SearchMakeComponent build() {
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new SearchMakeComponentImpl(autoScout24Component);
    }
  }
}
