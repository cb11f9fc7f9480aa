package ch.welnezo.welnezo.di;

import ch.welnezo.welnezo.navigation.InsertionNavigatorImpl;
import ch.welnezo.welnezo.navigation.InsuranceNavigatorImpl;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactSuccessFragment;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessFragment;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributeInsertionEditListingDetailFragmentAndroidInjector;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributeInsertionVehiclePoolFragmentAndroidInjector;
import ch.welnezo.feature.insertion.presentation.listingdetail.views.EditListingDetailFragment;
import ch.welnezo.feature.insertion.presentation.listingdetail.views.EditListingDetailFragment_MembersInjector;
import ch.welnezo.feature.insertion.presentation.vehiclepool.view.InsertionVehiclePoolFragment;
import ch.welnezo.feature.insertion.presentation.vehiclepool.view.InsertionVehiclePoolFragment_MembersInjector;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingActivity;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingCalculatorFragment;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingRequestFragment;
import ch.welnezo.feature.leasing.ui.LeasingActivity;
import ch.welnezo.feature.leasing.ui.LeasingActivity_MembersInjector;
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorFragment;
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorFragment_MembersInjector;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestFragment;
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule_ContributeDealerReviewsActivity;
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule_ContributeDealerReviewsFragment;
import ch.welnezo.feature.reviews.ui.DealerReviewsActivity;
import ch.welnezo.feature.reviews.ui.DealerReviewsFragment;
import ch.welnezo.feature.reviews.ui.DealerReviewsFragment_MembersInjector;
import ch.welnezo.shared.AS24YoutubeBaseActivity_MembersInjector;
import ch.welnezo.utilities.insurance.InsuranceHubActivity;
import ch.welnezo.utilities.insurance.InsuranceHubActivity_MembersInjector;
import ch.welnezo.utilities.insurance.di.InsuranceHubContributorModule_ContributeInsuranceActivity;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailActivity;
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent and one factory per screen. Each pair borrows every binding from the
 * shared AutoScout24AndroidInjectionComponentImpl, so a subcomponent keeps no state of its own.
 */
public final class DaggerAutoScout24AndroidInjectionComponent {
  /**
   * Builds the LeasingRequestFragment subcomponent. It passes the shared parent component along so
   * the new subcomponent can reach the parent's bindings.
   */
  private static final class LeasingRequestFragmentSubcomponentFactory implements LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private LeasingRequestFragmentSubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent create(
        LeasingRequestFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists.
      // The fragment is only checked and handed on; the screen is passed again to inject().
      Preconditions.checkNotNull(fragment);
      return new LeasingRequestFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Gives a LeasingCalculatorFragment its view model factory. The fragment taken by the
   * constructor is not kept; inject() is what writes into the instance.
   */
  private static final class LeasingCalculatorFragmentSubcomponentImpl implements LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent {
    private final LeasingCalculatorFragmentSubcomponentImpl leasingCalculatorFragmentSubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private LeasingCalculatorFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        LeasingCalculatorFragment fragment) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(LeasingCalculatorFragment leasingCalculatorFragment) {
      injectLeasingCalculatorFragment(leasingCalculatorFragment);
    }

    /**
     * Writes the field into the given instance and returns that same instance, not a copy.
     */
    private LeasingCalculatorFragment injectLeasingCalculatorFragment(
        LeasingCalculatorFragment instance) {
      // Takes the factory from the parent component, the same source the vehicle pool, edit
      // listing and dealer reviews fragments use.
      LeasingCalculatorFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }

  private static final class LeasingCalculatorFragmentSubcomponentFactory implements LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private LeasingCalculatorFragmentSubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent create(
        LeasingCalculatorFragment fragment) {
      // Rejects a null fragment up front, so inject() is never reached with a subcomponent built
      // for nothing.
      Preconditions.checkNotNull(fragment);
      return new LeasingCalculatorFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Gives a LeasingActivity its tracking dependency and nothing else.
   */
  private static final class LeasingActivitySubcomponentImpl implements LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent {
    private final LeasingActivitySubcomponentImpl leasingActivitySubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private LeasingActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        LeasingActivity activity) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(LeasingActivity leasingActivity) {
      injectLeasingActivity(leasingActivity);
    }

    private LeasingActivity injectLeasingActivity(LeasingActivity instance) {
      // The tracking object comes from the parent's leasingTrackingImpl() on every injection, so a
      // re-created activity is filled again.
      LeasingActivity_MembersInjector.injectTracking(instance, autoScout24AndroidInjectionComponentImpl.leasingTrackingImpl());
      return instance;
    }
  }

  private static final class LeasingActivitySubcomponentFactory implements LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private LeasingActivitySubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent create(
        LeasingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LeasingActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Fills an InsuranceHubActivity, including the view model field it inherits from
   * AS24YoutubeBaseActivity.
   */
  private static final class InsuranceHubActivitySubcomponentImpl implements InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent {
    private final InsuranceHubActivitySubcomponentImpl insuranceHubActivitySubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private InsuranceHubActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        InsuranceHubActivity activity) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(InsuranceHubActivity insuranceHubActivity) {
      injectInsuranceHubActivity(insuranceHubActivity);
    }

    /**
     * The base-class field is set before the subclass fields. Keep that order if more members are
     * added, so inherited state is in place first.
     */
    private InsuranceHubActivity injectInsuranceHubActivity(InsuranceHubActivity instance) {
      AS24YoutubeBaseActivity_MembersInjector.injectViewModel(instance, autoScout24AndroidInjectionComponentImpl.insuranceHubViewModel());
      // The image loader is asked for on each injection. checkNotNullFromComponent makes a null
      // from the parent fail here, at injection time, instead of later inside the activity.
      InsuranceHubActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.newImageLoader()));
      // A new navigator is built on every injection, so no two activity instances share one.
      InsuranceHubActivity_MembersInjector.injectInsuranceNavigator(instance, new InsuranceNavigatorImpl());
      // Tracking comes from the parent component's insuranceHubTrackingService().
      InsuranceHubActivity_MembersInjector.injectTrackingService(instance, autoScout24AndroidInjectionComponentImpl.insuranceHubTrackingService());
      return instance;
    }
  }

  private static final class InsuranceHubActivitySubcomponentFactory implements InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private InsuranceHubActivitySubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent create(
        InsuranceHubActivity activity) {
      // A null activity is rejected before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new InsuranceHubActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Gives an InsertionVehiclePoolFragment four members, all taken from the parent component or
   * built fresh.
   */
  private static final class InsertionVehiclePoolFragmentSubcomponentImpl implements InsertionContributorModule_ContributeInsertionVehiclePoolFragmentAndroidInjector.InsertionVehiclePoolFragmentSubcomponent {
    private final InsertionVehiclePoolFragmentSubcomponentImpl insertionVehiclePoolFragmentSubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private InsertionVehiclePoolFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        InsertionVehiclePoolFragment fragment) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(InsertionVehiclePoolFragment insertionVehiclePoolFragment) {
      injectInsertionVehiclePoolFragment(insertionVehiclePoolFragment);
    }

    /**
     * Four fields are set in a fixed sequence, and all four are written before the instance is
     * returned.
     */
    private InsertionVehiclePoolFragment injectInsertionVehiclePoolFragment(
        InsertionVehiclePoolFragment instance) {
      InsertionVehiclePoolFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      // A null image loader from the parent ends injection here, and the fields after this line
      // stay unset.
      InsertionVehiclePoolFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.newImageLoader()));
      // Each injection gets its own InsertionNavigatorImpl, like EditListingDetailFragment does,
      // instead of sharing one.
      InsertionVehiclePoolFragment_MembersInjector.injectInsertionFeatureNavigator(instance, new InsertionNavigatorImpl());
      // The dataTrans() result is checked for null in the same way as the image loader, so a
      // missing binding fails at injection time.
      InsertionVehiclePoolFragment_MembersInjector.injectDataTransService(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.dataTrans()));
      return instance;
    }
  }

  private static final class InsertionVehiclePoolFragmentSubcomponentFactory implements InsertionContributorModule_ContributeInsertionVehiclePoolFragmentAndroidInjector.InsertionVehiclePoolFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private InsertionVehiclePoolFragmentSubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributeInsertionVehiclePoolFragmentAndroidInjector.InsertionVehiclePoolFragmentSubcomponent create(
        InsertionVehiclePoolFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InsertionVehiclePoolFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Gives a GalleryDetailActivity a translator and an image loader.
   */
  private static final class GalleryDetailActivitySubcomponentImpl implements GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent {
    private final GalleryDetailActivitySubcomponentImpl galleryDetailActivitySubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private GalleryDetailActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        GalleryDetailActivity activity) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(GalleryDetailActivity galleryDetailActivity) {
      injectGalleryDetailActivity(galleryDetailActivity);
    }

    private GalleryDetailActivity injectGalleryDetailActivity(GalleryDetailActivity instance) {
      // The translator is looked up through the parent on every injection.
      GalleryDetailActivity_MembersInjector.injectTranslator(instance, autoScout24AndroidInjectionComponentImpl.galleryDetailTranslator());
      // Fails at injection time if the parent hands back a null image loader.
      GalleryDetailActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.newImageLoader()));
      return instance;
    }
  }

  private static final class GalleryDetailActivitySubcomponentFactory implements GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private GalleryDetailActivitySubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent create(
        GalleryDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GalleryDetailActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Fills an EditListingDetailFragment with a view model factory, an image loader and a navigator.
   */
  private static final class EditListingDetailFragmentSubcomponentImpl implements InsertionContributorModule_ContributeInsertionEditListingDetailFragmentAndroidInjector.EditListingDetailFragmentSubcomponent {
    private final EditListingDetailFragmentSubcomponentImpl editListingDetailFragmentSubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private EditListingDetailFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        EditListingDetailFragment fragment) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(EditListingDetailFragment editListingDetailFragment) {
      injectEditListingDetailFragment(editListingDetailFragment);
    }

    private EditListingDetailFragment injectEditListingDetailFragment(
        EditListingDetailFragment instance) {
      EditListingDetailFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      // A null image loader stops injection here, and the navigator below is never set.
      EditListingDetailFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.newImageLoader()));
      // Same navigator type as the vehicle pool fragment, but a separate instance per injection.
      EditListingDetailFragment_MembersInjector.injectNavigator(instance, new InsertionNavigatorImpl());
      return instance;
    }
  }

  private static final class EditListingDetailFragmentSubcomponentFactory implements InsertionContributorModule_ContributeInsertionEditListingDetailFragmentAndroidInjector.EditListingDetailFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private EditListingDetailFragmentSubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributeInsertionEditListingDetailFragmentAndroidInjector.EditListingDetailFragmentSubcomponent create(
        EditListingDetailFragment fragment) {
      // Rejects a null fragment before the subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new EditListingDetailFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Gives a DealerReviewsFragment only the shared view model factory.
   */
  private static final class DealerReviewsFragmentSubcomponentImpl implements DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent {
    private final DealerReviewsFragmentSubcomponentImpl dealerReviewsFragmentSubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private DealerReviewsFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        DealerReviewsFragment fragment) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(DealerReviewsFragment dealerReviewsFragment) {
      injectDealerReviewsFragment(dealerReviewsFragment);
    }

    private DealerReviewsFragment injectDealerReviewsFragment(DealerReviewsFragment instance) {
      DealerReviewsFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }

  private static final class DealerReviewsFragmentSubcomponentFactory implements DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private DealerReviewsFragmentSubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent create(
        DealerReviewsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DealerReviewsFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * The DealerReviewsActivity subcomponent has no members to fill.
   */
  private static final class DealerReviewsActivitySubcomponentImpl implements DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent {
    private final DealerReviewsActivitySubcomponentImpl dealerReviewsActivitySubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private DealerReviewsActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        DealerReviewsActivity activity) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    /**
     * Injection does nothing here. Calling it is still valid, so the activity can be run through
     * the same injection path as the other screens.
     */
    @Override
    public void inject(DealerReviewsActivity dealerReviewsActivity) {
    }
  }

  private static final class DealerReviewsActivitySubcomponentFactory implements DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private DealerReviewsActivitySubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent create(
        DealerReviewsActivity activity) {
      // The null check still runs even though inject() writes nothing.
      Preconditions.checkNotNull(activity);
      return new DealerReviewsActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Handles ContactSuccessFragment injection through the same parent component as the other
   * screens.
   */
  private static final class ContactSuccessFragmentSubcomponentImpl implements ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent {
    private final ContactSuccessFragmentSubcomponentImpl contactSuccessFragmentSubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private ContactSuccessFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        ContactSuccessFragment fragment) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(ContactSuccessFragment contactSuccessFragment) {
      injectContactSuccessFragment(contactSuccessFragment);
    }
  }
}
