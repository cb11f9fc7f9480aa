/*
 * Wires InsuranceHubActivity into dagger-android. The subcomponent injects the activity, and its
 * factory is bound into the injector map under the activity class, so the activity is looked up
 * and injected by its class. The private constructor keeps the module abstract-only.
 */
package ch.welnezo.utilities.insurance.di;

import ch.welnezo.utilities.insurance.InsuranceHubActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent.class
)
public abstract class InsuranceHubContributorModule_ContributeInsuranceActivity {
  private InsuranceHubContributorModule_ContributeInsuranceActivity() {}

  @Binds
  @IntoMap
  @ClassKey(InsuranceHubActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InsuranceHubActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface InsuranceHubActivitySubcomponent extends AndroidInjector<InsuranceHubActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InsuranceHubActivity> {}
  }
}
