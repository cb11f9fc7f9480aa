/*
 * Declares how the listing list screen's three objects are built: a tracking service from the
 * application and the tag-manager service, an editing-option transformer from the user and
 * localization services, and a view model that takes both plus seven other dependencies. Each
 * method just constructs a new object; @ActivityScope asks the component to keep one result per
 * component instance, which it does by wrapping the matching factories in DoubleCheck.
 */
package ch.welnezo.welnezo.mylistings.list.services;

import android.app.Application;

import ch.welnezo.welnezo.mylistings.list.models.IMyListingViewModel;
import ch.welnezo.welnezo.mylistings.list.models.MyListingViewModel;
import ch.welnezo.welnezo.mylistings.list.transformers.MyListingSheetEditingOptionTransformer;
import ch.welnezo.welnezo.mylistings.list.transformers.MyListingSheetEditingOptionTransformerImpl;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class MyListingListModule {

    /**
     * The tracking service and transformer parameters are met by the two methods below, so the
     * first view model request in a scope also creates them. Arguments pass to the constructor in
     * the order received.
     */
    @ActivityScope
    @Provides
    public IMyListingViewModel providesViewModel(IMyListingService aMyListingService,
                                                 IMyListingListTrackingService aTrackingService,
                                                 IMasterDataService aMasterDataService,
                                                 IUserService aUserService,
                                                 IApplicationService aApplicationService,
                                                 ILocalizationService aLocalizationService,
                                                 MyListingSheetEditingOptionTransformer aMyListingListItemTransformer,
                                                 PrivateProductUseCase ppuc,
                                                 NotificationUseCase nuc) {
        return new MyListingViewModel(aMyListingService,
                aTrackingService,
                aMasterDataService,
                aUserService,
                aApplicationService,
                aLocalizationService,
                aMyListingListItemTransformer,
                ppuc,
                nuc);
    }

    /**
     * Needs both the Application and the tag-manager service; within one component scope it is
     * built once.
     */
    @ActivityScope
    @Provides
    public IMyListingListTrackingService providesTrackingService(Application application, IGtmService gtmService) {
        return new MyListingListTrackingService(application, gtmService);
    }

    /**
     * Built once per component scope and shared with the view model through its transformer
     * parameter.
     */
    @ActivityScope
    @Provides
    public MyListingSheetEditingOptionTransformer providesOptionTransformer(IUserService userService, ILocalizationService localizationService) {
        return new MyListingSheetEditingOptionTransformerImpl(userService, localizationService);
    }
}
