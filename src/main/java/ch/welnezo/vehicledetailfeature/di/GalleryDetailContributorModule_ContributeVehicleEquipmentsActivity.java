/*
 * Registers GalleryDetailActivity's injector: the @Binds @IntoMap @ClassKey method puts its
 * subcomponent factory into the class-keyed map of AndroidInjector factories, which
 * AndroidInjection.inject consults by the activity's class. The abstract class with a private
 * constructor is never instantiated; Dagger only reads its declarations.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent.class
)
public abstract class GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity {
  private GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GalleryDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GalleryDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface GalleryDetailActivitySubcomponent extends AndroidInjector<GalleryDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalleryDetailActivity> {}
  }
}
