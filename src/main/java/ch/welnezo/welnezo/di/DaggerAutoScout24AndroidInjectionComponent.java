package ch.welnezo.welnezo.di;

import ch.welnezo.welnezo.navigation.InsertionNavigatorImpl;
import ch.welnezo.welnezo.navigation.SerpNavigatorImpl;
import ch.welnezo.welnezo.navigation.TracesNavigatorImpl;
import ch.welnezo.welnezo.navigation.VehicleDetailNavigationImpl;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesVeIdSearchMakeFragment;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesVeIdSearchModelFragment;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesVehicleIdentificationActivity;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesVehicleIdentificationFragment;
import ch.welnezo.feature.insertion.presentation.identification.VehicleIdentificationActivity;
import ch.welnezo.feature.insertion.presentation.identification.views.VeIdSearchMakeFragment;
import ch.welnezo.feature.insertion.presentation.identification.views.VeIdSearchMakeFragment_MembersInjector;
import ch.welnezo.feature.insertion.presentation.identification.views.VeIdSearchModelFragment;
import ch.welnezo.feature.insertion.presentation.identification.views.VeIdSearchModelFragment_MembersInjector;
import ch.welnezo.feature.insertion.presentation.identification.views.VehicleIdentificationFragment;
import ch.welnezo.feature.insertion.presentation.identification.views.VehicleIdentificationFragment_MembersInjector;
import ch.welnezo.feature.serp.di.module.SerpContributorModule_ContributesSearchResultPageActivity;
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity;
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity_MembersInjector;
import ch.welnezo.feature.traces.VisitedVehicleListActivity;
import ch.welnezo.feature.traces.VisitedVehicleListActivity_MembersInjector;
import ch.welnezo.feature.traces.di.TracesContributorModule_ContributesVisitedVehicleListActivity;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailContributorModule_ContributeVehicleDetailActivity;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity_MembersInjector;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root of injection for the activities and fragments listed below. The private constructor blocks
 * direct instantiation, so builder() is the only way to obtain one.
 */
public final class DaggerAutoScout24AndroidInjectionComponent {
  private DaggerAutoScout24AndroidInjectionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory holds the parent component and builds a new subcomponent on every create() call.
   * Every screen instance therefore gets its own subcomponent, backed by the parent's shared
   * bindings.
   */
  private static final class VisitedVehicleListActivitySubcomponentFactory implements TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VisitedVehicleListActivitySubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent create(
        VisitedVehicleListActivity activity) {
      // A null activity is rejected with a NullPointerException before any subcomponent exists;
      // every factory in this class applies the same check to its argument.
      Preconditions.checkNotNull(activity);
      return new VisitedVehicleListActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  private static final class VehicleIdentificationFragmentSubcomponentFactory implements InsertionContributorModule_ContributesVehicleIdentificationFragment.VehicleIdentificationFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VehicleIdentificationFragmentSubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributesVehicleIdentificationFragment.VehicleIdentificationFragmentSubcomponent create(
        VehicleIdentificationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VehicleIdentificationFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  private static final class VehicleIdentificationActivitySubcomponentFactory implements InsertionContributorModule_ContributesVehicleIdentificationActivity.VehicleIdentificationActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VehicleIdentificationActivitySubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributesVehicleIdentificationActivity.VehicleIdentificationActivitySubcomponent create(
        VehicleIdentificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VehicleIdentificationActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  private static final class VehicleEquipmentsActivitySubcomponentFactory implements VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VehicleEquipmentsActivitySubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent create(
        VehicleEquipmentsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VehicleEquipmentsActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  private static final class VehicleDetailActivitySubcomponentFactory implements VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VehicleDetailActivitySubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent create(
        VehicleDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VehicleDetailActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  private static final class VeIdSearchModelFragmentSubcomponentFactory implements InsertionContributorModule_ContributesVeIdSearchModelFragment.VeIdSearchModelFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VeIdSearchModelFragmentSubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributesVeIdSearchModelFragment.VeIdSearchModelFragmentSubcomponent create(
        VeIdSearchModelFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VeIdSearchModelFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  private static final class VeIdSearchMakeFragmentSubcomponentFactory implements InsertionContributorModule_ContributesVeIdSearchMakeFragment.VeIdSearchMakeFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VeIdSearchMakeFragmentSubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributesVeIdSearchMakeFragment.VeIdSearchMakeFragmentSubcomponent create(
        VeIdSearchMakeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VeIdSearchMakeFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  private static final class SearchResultPageActivitySubcomponentFactory implements SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private SearchResultPageActivitySubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent create(
        SearchResultPageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SearchResultPageActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for one VisitedVehicleListActivity. It has no bindings of its own and reads
   * everything through the parent.
   */
  private static final class VisitedVehicleListActivitySubcomponentImpl implements TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent {
    private final VisitedVehicleListActivitySubcomponentImpl visitedVehicleListActivitySubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    /**
     * The activity is accepted to match the factory contract but is not stored. The subcomponent
     * keeps only the parent component, so it holds no reference to the screen it injects.
     */
    private VisitedVehicleListActivitySubcomponentImpl(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        VisitedVehicleListActivity activity) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    /**
     * Runs on an activity that already exists; it only sets fields and never constructs the
     * activity.
     */
    @Override
    public void inject(VisitedVehicleListActivity activity) {
      injectVisitedVehicleListActivity(activity);
    }

    /**
     * Sets four members and returns the same instance it was given.
     */
    private VisitedVehicleListActivity injectVisitedVehicleListActivity(
        VisitedVehicleListActivity instance) {
      VisitedVehicleListActivity_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      // checkNotNullFromComponent throws a NullPointerException when the dependency component
      // returns null, so a missing image loader fails here during injection instead of later
      // inside the activity.
      VisitedVehicleListActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.newImageLoader()));
      // A new navigator is built on every injection, so no two activity instances share one and a
      // recreated activity gets a fresh one.
      VisitedVehicleListActivity_MembersInjector.injectTracesNavigator(instance, new TracesNavigatorImpl());
      VisitedVehicleListActivity_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.showIDListener()));
      return instance;
    }
  }

  private static final class VehicleIdentificationFragmentSubcomponentImpl implements InsertionContributorModule_ContributesVehicleIdentificationFragment.VehicleIdentificationFragmentSubcomponent {
    private final VehicleIdentificationFragmentSubcomponentImpl vehicleIdentificationFragmentSubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VehicleIdentificationFragmentSubcomponentImpl(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        VehicleIdentificationFragment fragment) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(VehicleIdentificationFragment fragment) {
      injectVehicleIdentificationFragment(fragment);
    }

    private VehicleIdentificationFragment injectVehicleIdentificationFragment(
        VehicleIdentificationFragment instance) {
      VehicleIdentificationFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      // The navigator is created fresh here as well. VehicleIdentificationFragment receives only a
      // view model factory and this navigator.
      VehicleIdentificationFragment_MembersInjector.injectNavigator(instance, new InsertionNavigatorImpl());
      return instance;
    }
  }

  private static final class VehicleIdentificationActivitySubcomponentImpl implements InsertionContributorModule_ContributesVehicleIdentificationActivity.VehicleIdentificationActivitySubcomponent {
    private final VehicleIdentificationActivitySubcomponentImpl vehicleIdentificationActivitySubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VehicleIdentificationActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        VehicleIdentificationActivity activity) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    /**
     * No member of VehicleIdentificationActivity is set here. A new injectable field on that
     * activity stays unset until a matching call is added to this method.
     */
    @Override
    public void inject(VehicleIdentificationActivity activity) {
    }
  }

  private static final class VehicleEquipmentsActivitySubcomponentImpl implements VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent {
    private final VehicleEquipmentsActivitySubcomponentImpl vehicleEquipmentsActivitySubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VehicleEquipmentsActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        VehicleEquipmentsActivity activity) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(VehicleEquipmentsActivity activity) {
      injectVehicleEquipmentsActivity(activity);
    }

    private VehicleEquipmentsActivity injectVehicleEquipmentsActivity(
        VehicleEquipmentsActivity instance) {
      // Only the view model factory is injected; the same holds for both VeId search fragments.
      VehicleEquipmentsActivity_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }

  private static final class VehicleDetailActivitySubcomponentImpl implements VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent {
    private final VehicleDetailActivitySubcomponentImpl vehicleDetailActivitySubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VehicleDetailActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        VehicleDetailActivity activity) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(VehicleDetailActivity activity) {
      injectVehicleDetailActivity(activity);
    }

    private VehicleDetailActivity injectVehicleDetailActivity(VehicleDetailActivity instance) {
      // The ad service and remote config come from autoScout24Component and are null-checked. The
      // view model factory comes directly from the parent implementation.
      VehicleDetailActivity_MembersInjector.injectAatKitService(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.aatKitService()));
      VehicleDetailActivity_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.exposeFirebaseConfig()));
      VehicleDetailActivity_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      // VehicleDetailNavigationImpl is created per injection instead of being taken from the
      // parent.
      VehicleDetailActivity_MembersInjector.injectNavigation(instance, new VehicleDetailNavigationImpl());
      VehicleDetailActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.newImageLoader()));
      return instance;
    }
  }

  private static final class VeIdSearchModelFragmentSubcomponentImpl implements InsertionContributorModule_ContributesVeIdSearchModelFragment.VeIdSearchModelFragmentSubcomponent {
    private final VeIdSearchModelFragmentSubcomponentImpl veIdSearchModelFragmentSubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VeIdSearchModelFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        VeIdSearchModelFragment fragment) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(VeIdSearchModelFragment fragment) {
      injectVeIdSearchModelFragment(fragment);
    }

    private VeIdSearchModelFragment injectVeIdSearchModelFragment(VeIdSearchModelFragment instance) {
      VeIdSearchModelFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }

  private static final class VeIdSearchMakeFragmentSubcomponentImpl implements InsertionContributorModule_ContributesVeIdSearchMakeFragment.VeIdSearchMakeFragmentSubcomponent {
    private final VeIdSearchMakeFragmentSubcomponentImpl veIdSearchMakeFragmentSubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VeIdSearchMakeFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        VeIdSearchMakeFragment fragment) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(VeIdSearchMakeFragment fragment) {
      injectVeIdSearchMakeFragment(fragment);
    }

    private VeIdSearchMakeFragment injectVeIdSearchMakeFragment(VeIdSearchMakeFragment instance) {
      VeIdSearchMakeFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * The largest subcomponent here, with nine members. It mixes parent-provided services with
   * navigator instances built per injection.
   */
  private static final class SearchResultPageActivitySubcomponentImpl implements SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent {
    private final SearchResultPageActivitySubcomponentImpl searchResultPageActivitySubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private SearchResultPageActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        SearchResultPageActivity activity) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(SearchResultPageActivity activity) {
      injectSearchResultPageActivity(activity);
    }

    private SearchResultPageActivity injectSearchResultPageActivity(
        SearchResultPageActivity instance) {
      // Members are assigned one after another in this order. If a provider call throws, the
      // activity keeps only the fields set before it.
      SearchResultPageActivity_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      // A fresh SerpNavigatorImpl is built per injection, like the other navigators.
      SearchResultPageActivity_MembersInjector.injectSerpNavigator(instance, new SerpNavigatorImpl());
      SearchResultPageActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.newImageLoader()));
      // as24NetworkManager() and gpsTracker() come from the parent implementation itself and do
      // not go through checkNotNullFromComponent, unlike the autoScout24Component calls.
      SearchResultPageActivity_MembersInjector.injectNetworkManager(instance, autoScout24AndroidInjectionComponentImpl.as24NetworkManager());
      SearchResultPageActivity_MembersInjector.injectAatKitService(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.aatKitService()));
      SearchResultPageActivity_MembersInjector.injectGpsTracker(instance, autoScout24AndroidInjectionComponentImpl.gpsTracker());
      SearchResultPageActivity_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.exposeFirebaseConfig()));
      SearchResultPageActivity_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.showIDListener()));
      SearchResultPageActivity_MembersInjector.injectPriceReductionService(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.priceReductionService()));
      return instance;
    }
  }
}
