/*
 * Wires member injection for SearchResultPageActivity. It declares a subcomponent for the activity
 * and binds that subcomponent's Factory into a multibound map keyed by the activity class, so
 * dagger.android can find the injector factory from the activity's class. The private constructor
 * stops instantiation, since the class only carries binding declarations.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.presentation.SearchResultPageActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent.class)
public abstract class SerpContributorModule_ContributesSearchResultPageActivity {
  private SerpContributorModule_ContributesSearchResultPageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SearchResultPageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchResultPageActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SearchResultPageActivitySubcomponent extends AndroidInjector<SearchResultPageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultPageActivity> {}
  }
}
