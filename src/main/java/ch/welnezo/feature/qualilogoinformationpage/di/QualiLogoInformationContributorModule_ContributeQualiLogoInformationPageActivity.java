/*
 * Registers a subcomponent that injects QualiLogoInformationPageActivity and puts its factory into
 * a map keyed by that activity class. dagger.android looks up that map by the activity's class to
 * find the injector. The private constructor prevents subclassing of this abstract module.
 */
package ch.welnezo.feature.qualilogoinformationpage.di;

import ch.welnezo.feature.qualilogoinformationpage.ui.QualiLogoInformationPageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = QualiLogoInformationContributorModule_ContributeQualiLogoInformationPageActivity.QualiLogoInformationPageActivitySubcomponent.class
)
public abstract class QualiLogoInformationContributorModule_ContributeQualiLogoInformationPageActivity {
  private QualiLogoInformationContributorModule_ContributeQualiLogoInformationPageActivity() {}

  /**
   * Binds the subcomponent's Factory as the map value under the activity's class key.
   */
  @Binds
  @IntoMap
  @ClassKey(QualiLogoInformationPageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QualiLogoInformationPageActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface QualiLogoInformationPageActivitySubcomponent extends AndroidInjector<QualiLogoInformationPageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QualiLogoInformationPageActivity> {}
  }
}
