/*
 * Generated module that registers an injector factory for the rating form activity in the map
 * keyed by activity class. dagger-android reads that map when the activity injects itself. The
 * nested subcomponent performs the member injection, and the private constructor prevents
 * instantiation.
 */
package ch.welnezo.feature.rating.di;

import ch.welnezo.feature.rating.ui.RatingFormActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent.class)
public abstract class RatingFormContributorModule_ContributeRatingFormActivity {
  private RatingFormContributorModule_ContributeRatingFormActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RatingFormActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RatingFormActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RatingFormActivitySubcomponent extends AndroidInjector<RatingFormActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RatingFormActivity> {}
  }
}
