/*
 * Registers a subcomponent factory for DealerReviewsActivity in the class-keyed map of
 * AndroidInjector.Factory. AndroidInjection.inject(activity) looks in that map for the activity's
 * injector.
 */
package ch.welnezo.feature.reviews.di;

import ch.welnezo.feature.reviews.ui.DealerReviewsActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent.class)
public abstract class DealerReviewsContributorModule_ContributeDealerReviewsActivity {
  /**
   * The private constructor means the class only carries binding declarations and is never
   * instantiated.
   */
  private DealerReviewsContributorModule_ContributeDealerReviewsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DealerReviewsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DealerReviewsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DealerReviewsActivitySubcomponent extends AndroidInjector<DealerReviewsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DealerReviewsActivity> {}
  }
}
