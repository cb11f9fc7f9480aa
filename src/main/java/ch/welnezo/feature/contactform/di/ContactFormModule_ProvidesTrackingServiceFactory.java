/*
 * Supplies the ContactFormTracking object, built from GTM, Facebook and Branch tracking services
 * plus a MasterDataUsecase. get resolves the four providers in a fixed order and passes the
 * results to the module method. create only wires the module and providers together, so nothing is
 * constructed before the first get. The factory keeps no tracking instance, so each get call
 * builds one again from freshly requested dependencies.
 */
package ch.welnezo.feature.contactform.di;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.feature.contactform.ContactFormTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactFormModule_ProvidesTrackingServiceFactory implements Factory<ContactFormTracking> {
  private final ContactFormModule module;

  /**
   * Each of the four provider fields is queried once per get call, and only in the order they are
   * declared.
   */
  private final Provider<IGtmService> gtmTrackingServiceProvider;

  private final Provider<FacebookService> facebookTrackingServiceProvider;

  private final Provider<BranchService> branchTrackingServiceProvider;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  public ContactFormModule_ProvidesTrackingServiceFactory(ContactFormModule module,
      Provider<IGtmService> gtmTrackingServiceProvider,
      Provider<FacebookService> facebookTrackingServiceProvider,
      Provider<BranchService> branchTrackingServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider) {
    this.module = module;
    this.gtmTrackingServiceProvider = gtmTrackingServiceProvider;
    this.facebookTrackingServiceProvider = facebookTrackingServiceProvider;
    this.branchTrackingServiceProvider = branchTrackingServiceProvider;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
  }

  @Override
  public ContactFormTracking get() {
    // The arguments are evaluated left to right, gtm, facebook, branch and then master data. If
    // one provider throws, the providers after it are not called and no tracking object is built.
    return providesTrackingService(module, gtmTrackingServiceProvider.get(), facebookTrackingServiceProvider.get(), branchTrackingServiceProvider.get(), masterDataUsecaseProvider.get());
  }

  public static ContactFormModule_ProvidesTrackingServiceFactory create(ContactFormModule module,
      Provider<IGtmService> gtmTrackingServiceProvider,
      Provider<FacebookService> facebookTrackingServiceProvider,
      Provider<BranchService> branchTrackingServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider) {
    return new ContactFormModule_ProvidesTrackingServiceFactory(module, gtmTrackingServiceProvider, facebookTrackingServiceProvider, branchTrackingServiceProvider, masterDataUsecaseProvider);
  }

  /**
   * Static form for callers that already hold the four dependencies. The parameter order must
   * match the module method, because the types differ and a mismatch would not compile.
   */
  public static ContactFormTracking providesTrackingService(ContactFormModule instance,
      IGtmService gtmTrackingService, FacebookService facebookTrackingService,
      BranchService branchTrackingService, MasterDataUsecase masterDataUsecase) {
    // A null result from the module method raises a NullPointerException instead of being handed
    // to injected code.
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingService(gtmTrackingService, facebookTrackingService, branchTrackingService, masterDataUsecase));
  }
}
