/*
 * Lets MyListingDetailActivity be field-injected through its own subcomponent. The @Module
 * attribute makes the subcomponent's Factory known to the parent graph. The binding below files
 * that Factory under the activity's class in the injector factory map.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.presentation.listingdetail.views.MyListingDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = InsertionContributorModule_ContributesMyListingDetailActivityAndroidInjector.MyListingDetailActivitySubcomponent.class
)
public abstract class InsertionContributorModule_ContributesMyListingDetailActivityAndroidInjector {
  /**
   * No instance is required because the only binding is abstract.
   */
  private InsertionContributorModule_ContributesMyListingDetailActivityAndroidInjector() {}

  /**
   * The activity class is the lookup key; a second entry with the same key fails as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(MyListingDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyListingDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MyListingDetailActivitySubcomponent extends
      AndroidInjector<MyListingDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyListingDetailActivity> {}
  }
}
