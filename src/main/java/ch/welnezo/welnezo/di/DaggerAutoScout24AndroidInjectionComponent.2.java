package ch.welnezo.welnezo.di;

import ch.welnezo.welnezo.navigation.InsertionNavigatorImpl;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesMyListingDetailActivityAndroidInjector;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesPriEstSearchModelFragment;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesPriceEstResultPageFragment;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesPriceEstSearchMakeFragment;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesPriceEstimationActivity;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesPriceEstimationFragment;
import ch.welnezo.feature.insertion.presentation.listingdetail.views.MyListingDetailActivity;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstResultPageFragment;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstResultPageFragment_MembersInjector;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchMakeFragment;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchMakeFragment_MembersInjector;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchModelFragment;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchModelFragment_MembersInjector;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstimationActivity;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstimationFragment;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstimationFragment_MembersInjector;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingRequestFragment;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestFragment;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestFragment_MembersInjector;
import ch.welnezo.feature.qualilogoinformationpage.di.QualiLogoInformationContributorModule_ContributeQualiLogoInformationPageActivity;
import ch.welnezo.feature.qualilogoinformationpage.ui.QualiLogoInformationPageActivity;
import ch.welnezo.feature.qualilogoinformationpage.ui.QualiLogoInformationPageActivity_MembersInjector;
import ch.welnezo.feature.rating.di.RatingFormContributorModule_ContributeRatingFormActivity;
import ch.welnezo.feature.rating.di.RatingFormContributorModule_ContributeRatingFormSuccessActivity;
import ch.welnezo.feature.rating.ui.RatingFormActivity;
import ch.welnezo.feature.rating.ui.RatingFormActivity_MembersInjector;
import ch.welnezo.feature.rating.ui.RatingFormSuccessActivity;
import ch.welnezo.feature.rating.ui.RatingFormSuccessActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and one factory for each activity or fragment type. All of them share a
 * single AutoScout24AndroidInjectionComponentImpl, which supplies the view model factory.
 */
public final class DaggerAutoScout24AndroidInjectionComponent {
  /**
   * Injects RatingFormSuccessActivity. Its only dependency is the view model factory from the
   * parent component.
   */
  private static final class RatingFormSuccessActivitySubcomponentImpl
      implements RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent {
    private final RatingFormSuccessActivitySubcomponentImpl ratingFormSuccessActivitySubcomponentImpl =
        this;

    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    /**
     * Only the parent component is kept. The activity argument is not stored, so injection uses
     * whatever instance is later passed to inject.
     */
    private RatingFormSuccessActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        RatingFormSuccessActivity ratingFormSuccessActivityArg) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;


    }

    @Override
    public void inject(RatingFormSuccessActivity activity) {
      injectRatingFormSuccessActivity(activity);
    }

    /**
     * Asks the parent for viewModelFactory() on every call. Whether two activities end up with the
     * same factory object depends on the parent, not on this class.
     */
    private RatingFormSuccessActivity injectRatingFormSuccessActivity(
        RatingFormSuccessActivity instance) {
      RatingFormSuccessActivity_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Keeps only the parent component. Each call to create builds a new subcomponent, so
   * subcomponents are never reused between activity instances.
   */
  private static final class RatingFormSuccessActivitySubcomponentFactory
      implements RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private RatingFormSuccessActivitySubcomponentFactory(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent create(
        RatingFormSuccessActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new RatingFormSuccessActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Injects RatingFormActivity with the view model factory and nothing else.
   */
  private static final class RatingFormActivitySubcomponentImpl
      implements RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent {
    private final RatingFormActivitySubcomponentImpl ratingFormActivitySubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private RatingFormActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        RatingFormActivity ratingFormActivityArg) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;


    }

    @Override
    public void inject(RatingFormActivity activity) {
      injectRatingFormActivity(activity);
    }

    /**
     * Sets the member on the given instance and returns that same instance, so callers may chain
     * on it.
     */
    private RatingFormActivity injectRatingFormActivity(RatingFormActivity instance) {
      RatingFormActivity_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Builds one RatingFormActivity subcomponent per create call, all sharing the same parent
   * component.
   */
  private static final class RatingFormActivitySubcomponentFactory
      implements RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private RatingFormActivitySubcomponentFactory(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent create(
        RatingFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RatingFormActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Injects QualiLogoInformationPageActivity. Like the rating screens, it needs only the view
   * model factory.
   */
  private static final class QualiLogoInformationPageActivitySubcomponentImpl
      implements QualiLogoInformationContributorModule_ContributeQualiLogoInformationPageActivity.QualiLogoInformationPageActivitySubcomponent {
    private final QualiLogoInformationPageActivitySubcomponentImpl qualiLogoInformationPageActivitySubcomponentImpl =
        this;

    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private QualiLogoInformationPageActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        QualiLogoInformationPageActivity qualiLogoInformationPageActivityArg) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;


    }

    @Override
    public void inject(QualiLogoInformationPageActivity activity) {
      injectQualiLogoInformationPageActivity(activity);
    }

    /**
     * The view model factory comes from the parent on each call. Nothing is cached in this
     * subcomponent.
     */
    private QualiLogoInformationPageActivity injectQualiLogoInformationPageActivity(
        QualiLogoInformationPageActivity instance) {
      QualiLogoInformationPageActivity_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for QualiLogoInformationPageActivity subcomponents. It rejects a null activity before
   * construction.
   */
  private static final class QualiLogoInformationPageActivitySubcomponentFactory
      implements QualiLogoInformationContributorModule_ContributeQualiLogoInformationPageActivity.QualiLogoInformationPageActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private QualiLogoInformationPageActivitySubcomponentFactory(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public QualiLogoInformationContributorModule_ContributeQualiLogoInformationPageActivity.QualiLogoInformationPageActivitySubcomponent create(
        QualiLogoInformationPageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new QualiLogoInformationPageActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Injects PriceEstimationFragment with a view model factory and a navigator.
   */
  private static final class PriceEstimationFragmentSubcomponentImpl
      implements InsertionContributorModule_ContributesPriceEstimationFragment.PriceEstimationFragmentSubcomponent {
    private final PriceEstimationFragmentSubcomponentImpl priceEstimationFragmentSubcomponentImpl =
        this;

    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private PriceEstimationFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        PriceEstimationFragment priceEstimationFragmentArg) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;


    }

    @Override
    public void inject(PriceEstimationFragment fragment) {
      injectPriceEstimationFragment(fragment);
    }

    /**
     * The two members are set independently. Neither call reads the other's result, so a failing
     * viewModelFactory() leaves the navigator unset.
     */
    private PriceEstimationFragment injectPriceEstimationFragment(PriceEstimationFragment instance) {
      PriceEstimationFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      // A fresh InsertionNavigatorImpl is built for every injection. Two fragments, or the same
      // fragment injected twice, never share one navigator object.
      PriceEstimationFragment_MembersInjector.injectNavigator(instance, new InsertionNavigatorImpl());
      return instance;
    }
  }

  /**
   * Factory for PriceEstimationFragment subcomponents. A null fragment is rejected with a
   * NullPointerException.
   */
  private static final class PriceEstimationFragmentSubcomponentFactory
      implements InsertionContributorModule_ContributesPriceEstimationFragment.PriceEstimationFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private PriceEstimationFragmentSubcomponentFactory(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributesPriceEstimationFragment.PriceEstimationFragmentSubcomponent create(
        PriceEstimationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PriceEstimationFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for PriceEstimationActivity. It has no members to inject.
   */
  private static final class PriceEstimationActivitySubcomponentImpl
      implements InsertionContributorModule_ContributesPriceEstimationActivity.PriceEstimationActivitySubcomponent {
    private final PriceEstimationActivitySubcomponentImpl priceEstimationActivitySubcomponentImpl =
        this;

    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private PriceEstimationActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        PriceEstimationActivity priceEstimationActivityArg) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;


    }

    /**
     * Sets no members and returns without touching the activity. A null activity passes through
     * here without error; only create checks for null.
     */
    @Override
    public void inject(PriceEstimationActivity activity) {
    }
  }

  /**
   * Factory for PriceEstimationActivity subcomponents. Its null check on the activity is the only
   * check on this path.
   */
  private static final class PriceEstimationActivitySubcomponentFactory
      implements InsertionContributorModule_ContributesPriceEstimationActivity.PriceEstimationActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private PriceEstimationActivitySubcomponentFactory(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributesPriceEstimationActivity.PriceEstimationActivitySubcomponent create(
        PriceEstimationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PriceEstimationActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Injects PriceEstSearchModelFragment with the view model factory only, with no navigator,
   * unlike the estimation and result fragments.
   */
  private static final class PriceEstSearchModelFragmentSubcomponentImpl
      implements InsertionContributorModule_ContributesPriEstSearchModelFragment.PriceEstSearchModelFragmentSubcomponent {
    private final PriceEstSearchModelFragmentSubcomponentImpl priceEstSearchModelFragmentSubcomponentImpl =
        this;

    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private PriceEstSearchModelFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        PriceEstSearchModelFragment priceEstSearchModelFragmentArg) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;


    }

    @Override
    public void inject(PriceEstSearchModelFragment fragment) {
      injectPriceEstSearchModelFragment(fragment);
    }

    /**
     * Returns the same instance it was given after the member is set.
     */
    private PriceEstSearchModelFragment injectPriceEstSearchModelFragment(
        PriceEstSearchModelFragment instance) {
      PriceEstSearchModelFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for PriceEstSearchModelFragment subcomponents. The fragment must be non-null.
   */
  private static final class PriceEstSearchModelFragmentSubcomponentFactory
      implements InsertionContributorModule_ContributesPriEstSearchModelFragment.PriceEstSearchModelFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private PriceEstSearchModelFragmentSubcomponentFactory(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributesPriEstSearchModelFragment.PriceEstSearchModelFragmentSubcomponent create(
        PriceEstSearchModelFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PriceEstSearchModelFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Injects PriceEstSearchMakeFragment with the view model factory only.
   */
  private static final class PriceEstSearchMakeFragmentSubcomponentImpl
      implements InsertionContributorModule_ContributesPriceEstSearchMakeFragment.PriceEstSearchMakeFragmentSubcomponent {
    private final PriceEstSearchMakeFragmentSubcomponentImpl priceEstSearchMakeFragmentSubcomponentImpl =
        this;

    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private PriceEstSearchMakeFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        PriceEstSearchMakeFragment priceEstSearchMakeFragmentArg) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;


    }

    @Override
    public void inject(PriceEstSearchMakeFragment fragment) {
      injectPriceEstSearchMakeFragment(fragment);
    }

    private PriceEstSearchMakeFragment injectPriceEstSearchMakeFragment(
        PriceEstSearchMakeFragment instance) {
      PriceEstSearchMakeFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for PriceEstSearchMakeFragment subcomponents. A new one is built per fragment, after a
   * null check.
   */
  private static final class PriceEstSearchMakeFragmentSubcomponentFactory
      implements InsertionContributorModule_ContributesPriceEstSearchMakeFragment.PriceEstSearchMakeFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private PriceEstSearchMakeFragmentSubcomponentFactory(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributesPriceEstSearchMakeFragment.PriceEstSearchMakeFragmentSubcomponent create(
        PriceEstSearchMakeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PriceEstSearchMakeFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Injects PriceEstResultPageFragment with a view model factory and its own navigator.
   */
  private static final class PriceEstResultPageFragmentSubcomponentImpl
      implements InsertionContributorModule_ContributesPriceEstResultPageFragment.PriceEstResultPageFragmentSubcomponent {
    private final PriceEstResultPageFragmentSubcomponentImpl priceEstResultPageFragmentSubcomponentImpl =
        this;

    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private PriceEstResultPageFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        PriceEstResultPageFragment priceEstResultPageFragmentArg) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;


    }

    @Override
    public void inject(PriceEstResultPageFragment fragment) {
      injectPriceEstResultPageFragment(fragment);
    }

    private PriceEstResultPageFragment injectPriceEstResultPageFragment(
        PriceEstResultPageFragment instance) {
      PriceEstResultPageFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      // Like PriceEstimationFragment, this fragment gets a newly constructed
      // InsertionNavigatorImpl. Any state kept in a navigator is therefore not shared with the
      // estimation fragment.
      PriceEstResultPageFragment_MembersInjector.injectNavigator(instance, new InsertionNavigatorImpl());
      return instance;
    }
  }

  /**
   * Factory for PriceEstResultPageFragment subcomponents. A null fragment fails with a
   * NullPointerException.
   */
  private static final class PriceEstResultPageFragmentSubcomponentFactory
      implements InsertionContributorModule_ContributesPriceEstResultPageFragment.PriceEstResultPageFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private PriceEstResultPageFragmentSubcomponentFactory(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributesPriceEstResultPageFragment.PriceEstResultPageFragmentSubcomponent create(
        PriceEstResultPageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PriceEstResultPageFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for MyListingDetailActivity. No members are injected.
   */
  private static final class MyListingDetailActivitySubcomponentImpl
      implements InsertionContributorModule_ContributesMyListingDetailActivityAndroidInjector.MyListingDetailActivitySubcomponent {
    private final MyListingDetailActivitySubcomponentImpl myListingDetailActivitySubcomponentImpl =
        this;

    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private MyListingDetailActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        MyListingDetailActivity myListingDetailActivityArg) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;


    }

    /**
     * Leaves the activity unchanged. Nothing here checks for null, so any null rejection happens
     * only in the factory.
     */
    @Override
    public void inject(MyListingDetailActivity activity) {
    }
  }

  /**
   * Factory for MyListingDetailActivity subcomponents. It checks the activity for null and then
   * builds a new subcomponent.
   */
  private static final class MyListingDetailActivitySubcomponentFactory
      implements InsertionContributorModule_ContributesMyListingDetailActivityAndroidInjector.MyListingDetailActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private MyListingDetailActivitySubcomponentFactory(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributesMyListingDetailActivityAndroidInjector.MyListingDetailActivitySubcomponent create(
        MyListingDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyListingDetailActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Injects LeasingRequestFragment with the view model factory from the same parent as the
   * insertion and rating screens.
   */
  private static final class LeasingRequestFragmentSubcomponentImpl
      implements LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent {
    private final LeasingRequestFragmentSubcomponentImpl leasingRequestFragmentSubcomponentImpl =
        this;

    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private LeasingRequestFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        LeasingRequestFragment leasingRequestFragmentArg) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;


    }

    @Override
    public void inject(LeasingRequestFragment fragment) {
      injectLeasingRequestFragment(fragment);
    }

    /**
     * One member is set, taken from the parent on each call. The given instance is returned
     * unchanged otherwise.
     */
    private LeasingRequestFragment injectLeasingRequestFragment(
        LeasingRequestFragment instance) {
      LeasingRequestFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }
}
