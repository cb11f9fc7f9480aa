/*
 * Registers a subcomponent factory for DealerReviewsFragment in the class-keyed map of
 * AndroidInjector.Factory, so injecting the fragment finds its injector by the fragment's class.
 */
package ch.welnezo.feature.reviews.di;

import ch.welnezo.feature.reviews.ui.DealerReviewsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent.class)
public abstract class DealerReviewsContributorModule_ContributeDealerReviewsFragment {
  private DealerReviewsContributorModule_ContributeDealerReviewsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DealerReviewsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DealerReviewsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DealerReviewsFragmentSubcomponent extends AndroidInjector<DealerReviewsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DealerReviewsFragment> {}
  }
}
