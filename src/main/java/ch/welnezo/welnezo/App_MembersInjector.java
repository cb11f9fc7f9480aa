/*
 * Copies values from two providers into App's two package-visible injected fields. injectMembers
 * calls get() on each provider once per injection and passes the value to a static setter, so a
 * caller that already holds a value can set one field directly. The dispatching injector is set
 * first, then the component. App.onCreate copies as24Component into AS24Component only after this
 * injection has run.
 */
package ch.welnezo.welnezo;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets App's injected fields from the given providers.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<AutoScout24Component> as24ComponentProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AutoScout24Component> as24ComponentProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.as24ComponentProvider = as24ComponentProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AutoScout24Component> as24ComponentProvider) {
    return new App_MembersInjector(dispatchingAndroidInjectorProvider, as24ComponentProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAs24Component(instance, as24ComponentProvider.get());
  }

  public static void injectDispatchingAndroidInjector(App instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // The setter writes the field directly, which works only because the field has default access
    // and this class shares App's package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectAs24Component(App instance, AutoScout24Component as24Component) {
    instance.as24Component = as24Component;
  }
}
