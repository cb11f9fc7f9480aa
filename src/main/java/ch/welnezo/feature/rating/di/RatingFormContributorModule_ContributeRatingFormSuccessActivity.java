/*
 * Generated module that binds the success activity's subcomponent factory into the class-keyed
 * injector map. Without this entry, AndroidInjection.inject in that activity finds no factory and
 * fails. The nested subcomponent supplies the member injection, and the class itself is never
 * instantiated.
 */
package ch.welnezo.feature.rating.di;

import ch.welnezo.feature.rating.ui.RatingFormSuccessActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent.class)
public abstract class RatingFormContributorModule_ContributeRatingFormSuccessActivity {
  private RatingFormContributorModule_ContributeRatingFormSuccessActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RatingFormSuccessActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RatingFormSuccessActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RatingFormSuccessActivitySubcomponent extends AndroidInjector<RatingFormSuccessActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RatingFormSuccessActivity> {}
  }
}
