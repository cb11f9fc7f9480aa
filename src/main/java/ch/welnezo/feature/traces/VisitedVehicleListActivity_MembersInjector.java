/*
 * Fills four injected fields of VisitedVehicleListActivity: the image loader, the
 * ViewModelProvider.Factory, the TracesNavigator and the ShowIDListener. create() wraps their
 * providers. injectMembers() resolves each provider once per call and hands the value to a static
 * setter that writes the activity's field directly.
 */
package ch.welnezo.feature.traces;

import androidx.lifecycle.ViewModelProvider;
import ch.welnezo.shared.services.ImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VisitedVehicleListActivity_MembersInjector implements MembersInjector<VisitedVehicleListActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TracesNavigator> tracesNavigatorProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  public VisitedVehicleListActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TracesNavigator> tracesNavigatorProvider, Provider<ShowIDListener> showIDListenerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tracesNavigatorProvider = tracesNavigatorProvider;
    this.showIDListenerProvider = showIDListenerProvider;
  }

  public static MembersInjector<VisitedVehicleListActivity> create(Provider<ImageLoader> imageLoaderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TracesNavigator> tracesNavigatorProvider, Provider<ShowIDListener> showIDListenerProvider) {
    return new VisitedVehicleListActivity_MembersInjector(imageLoaderProvider, viewModelFactoryProvider, tracesNavigatorProvider, showIDListenerProvider);
  }

  @Override
  public void injectMembers(VisitedVehicleListActivity instance) {
    // This runs on an activity that is already constructed, so the four fields stay unset until it
    // is called, and any code that reads them earlier finds them unset. The fields are written in
    // this fixed order, with one provider call each.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTracesNavigator(instance, tracesNavigatorProvider.get());
    injectShowIDListener(instance, showIDListenerProvider.get());
  }

  /**
   * Each static setter writes its field by plain assignment, so the activity's fields must be
   * visible from this package. A setter can also be called on its own to set one dependency
   * without the others.
   */
  public static void injectImageLoader(VisitedVehicleListActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(VisitedVehicleListActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTracesNavigator(VisitedVehicleListActivity instance, TracesNavigator tracesNavigator) {
    instance.tracesNavigator = tracesNavigator;
  }

  public static void injectShowIDListener(VisitedVehicleListActivity instance, ShowIDListener showIDListener) {
    instance.showIDListener = showIDListener;
  }
}
