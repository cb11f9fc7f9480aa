/*
 * Provides a CompositeDisposable from the module's vehicleResultCompositeDisposable method. This
 * is the only factory here that needs nothing but the module, so it holds no Provider fields. Each
 * get() call invokes the module method again, and nothing is cached.
 */
package ch.welnezo.feature.serp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

public final class SearchResultPageModule_VehicleResultCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final SearchResultPageModule module;

  public SearchResultPageModule_VehicleResultCompositeDisposableFactory(SearchResultPageModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return vehicleResultCompositeDisposable(module);
  }

  public static SearchResultPageModule_VehicleResultCompositeDisposableFactory create(SearchResultPageModule module) {
    return new SearchResultPageModule_VehicleResultCompositeDisposableFactory(module);
  }

  public static CompositeDisposable vehicleResultCompositeDisposable(SearchResultPageModule instance) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.vehicleResultCompositeDisposable());
  }
}
