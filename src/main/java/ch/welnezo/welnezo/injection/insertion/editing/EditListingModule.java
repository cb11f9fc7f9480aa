/*
 * Supplies the view models, transformers and tracking service used by the listing editing screens,
 * all scoped to the activity component. Most providers take localization and the edit listing
 * service from the graph and wire them into an Impl class. Helper transformers are built with new
 * inside the provider when no separate binding exists for them. A few transformers (editing,
 * vehicle data, data detail, equipment and product) are bindings of their own, so Dagger creates
 * them first and passes them to the view model providers as parameters. The equipment view model
 * is bound twice, under two names.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import android.app.Application;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.domain.masterdata.UserCountryUsecase;
import ch.welnezo.welnezo.domain.users.UserAddressUsecase;
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.transformers.EditListingContactTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.services.EditingTrackingService;
import ch.welnezo.welnezo.presentation.insertion.editing.services.EditingTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditListingExtraProductDetailTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditListingExtraProductFooterTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditListingExtraProductHeaderTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditListingExtraProductTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditingApiErrorTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditingTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditingTransformerImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.EditingVehicleBaseViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.EditingVehicleBaseViewModelImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.transformers.EditingVehicleBaseTransformerImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.EditingVehicleDataViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.EditingVehicleDataViewModelImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.transformers.EditingVehicleDataTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.transformers.EditingVehicleDataTransformerImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.EditingVehicleDescriptionViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.EditingVehicleDescriptionViewModelImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.transformers.EditingVehicleDescriptionTransformerImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.EditingVehicleDataDetailViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.EditingVehicleDataDetailViewModelImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.transformers.EditingVehicleDataDetailTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.transformers.EditingVehicleDataDetailTransformerImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentViewModelImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.transformers.EditingEquipmentTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.transformers.EditingEquipmentTransformerImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingContactViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingContactViewModelImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingExtraProductViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingExtraProductViewModelImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingProductDetailViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingProductDetailViewModelImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingProductViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingProductViewModelImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingViewModelImpl;
import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.user.editaddress.transformers.AddressErrorUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.user.editaddress.transformers.AddressTransformerImpl;
import ch.welnezo.welnezo.presentation.user.editaddress.transformers.AddressUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.user.editaddress.viewmodels.EditAddressViewModel;
import ch.welnezo.welnezo.presentation.user.editaddress.viewmodels.EditAddressViewModelImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.user.UserCountryUseCase;
import ch.welnezo.feature.insertion.domain.contactdata.UserAddressUseCase;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.presentation.editlisting.product.tracking.ProductTracking;
import ch.welnezo.feature.insertion.presentation.editlisting.product.transformer.EditListingProductTransformer;
import ch.welnezo.feature.insertion.presentation.editlisting.product.transformer.EditListingProductTransformerImpl;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class EditListingModule {

    /**
     * Binds the IBaseViewModel interface to a BaseViewModel wrapping the localization service,
     * with one instance per component shared by every consumer.
     */
    @ActivityScope
    @Provides
    IBaseViewModel providesLanguageSelectionViewModel(ILocalizationService localizationService) {
        return new BaseViewModel(localizationService);
    }

    /**
     * The same LocalizationUseCase goes to both the contact transformer and the view model. The
     * constructor takes the country use case before the localization one, the reverse of this
     * method's parameter order. The address use case must carry the Insertion qualifier, so a
     * binding under that exact name has to exist in the graph or the component will not compile.
     */
    @ActivityScope
    @Provides
    EditListingContactViewModel providesInsertionDataContactViewModel(LocalizationUseCase luc, UserCountryUseCase ucuc, @Named("Insertion") UserAddressUseCase uauc) {
        return new EditListingContactViewModelImpl(ucuc, luc, new EditListingContactTransformer(luc), uauc);
    }

    /**
     * Bound on its own so the product view model provider below, and any other consumer in the
     * same component, receive one shared transformer instance.
     */
    @ActivityScope
    @Provides
    EditListingProductTransformer provideEditListingProductTransformer(LocalizationUseCase luc) {
        return new EditListingProductTransformerImpl(luc);
    }

    /**
     * Dagger resolves the transformer parameter through provideEditListingProductTransformer
     * above. All five dependencies are forwarded unchanged and in parameter order.
     */
    @ActivityScope
    @Provides
    EditListingProductViewModel providesEditListingProductViewModel(LocalizationUseCase luc,
                                                                    PrivateProductUseCase ppuc,
                                                                    EditListingProductTransformer transformer,
                                                                    ProductTracking tracking,
                                                                    BranchService branchService)
    {
        return new EditListingProductViewModelImpl(luc, ppuc, transformer, tracking, branchService);
    }

    /**
     * The EditingTrackingService and EditingTransformer parameters come from the two providers
     * just below. Within one component, the main editing view model and any other injector of
     * those types share the same tracking service and transformer.
     */
    @ActivityScope
    @Provides
    EditListingViewModel providesInsertionDataViewModel(EditListingService editListingService, IUserService userService, EditingTrackingService trackingService, ILocalizationService localizationService, EditingTransformer editingTransformer, NotificationUseCase nuc) {
        return new EditListingViewModelImpl(editListingService, userService, trackingService, localizationService, editingTransformer, nuc);
    }

    /**
     * Application is not bound in this module, so it has to come from the parent component or
     * InsertionModule for the graph to compile.
     */
    @ActivityScope
    @Provides
    EditingTrackingService providesTrackingService(Application application, IGtmService gtmService) {
        return new EditingTrackingServiceImpl(application, gtmService);
    }

    /**
     * Creates its own EditingApiErrorTransformer with new, so this error transformer belongs to
     * the editing transformer alone and is a different instance from the one any other provider
     * receives.
     */
    @ActivityScope
    @Provides
    EditingTransformer providesEditingTransformer(ILocalizationService localizationService) {
        return new EditingTransformerImpl(new EditingApiErrorTransformer(localizationService), localizationService);
    }

    /**
     * The vehicle base transformer is built here rather than bound, and receives the same three
     * services as the view model. Both therefore work on the same edit listing service and master
     * data objects passed to this call.
     */
    @ActivityScope
    @Provides
    EditingVehicleBaseViewModel providesInsertionDataVehicleViewModel(IMasterDataService masterDataService, EditListingService editListingService, ILocalizationService localizationService) {
        EditingVehicleBaseTransformerImpl editingVehicleBaseTransformerImpl = new EditingVehicleBaseTransformerImpl(editListingService, masterDataService, localizationService);
        return new EditingVehicleBaseViewModelImpl(editListingService, masterDataService, localizationService, editingVehicleBaseTransformerImpl);
    }

    /**
     * The description transformer takes no dependencies and is created fresh inside this provider.
     * Only this view model ever sees it.
     */
    @ActivityScope
    @Provides
    EditingVehicleDescriptionViewModel providesDescriptionViewModel(EditListingService editListingService, ILocalizationService localizationService) {
        EditingVehicleDescriptionTransformerImpl editingVehicleDescriptionTransformerImpl = new EditingVehicleDescriptionTransformerImpl();
        return new EditingVehicleDescriptionViewModelImpl(editListingService, localizationService, editingVehicleDescriptionTransformerImpl);
    }

    /**
     * Builds five transformers with new. Four take the localization service and the detail
     * transformer takes nothing, and each exists only inside this view model. The constructor
     * takes them in the order extra product, header, footer, detail, api error, which differs from
     * the order they are created here. Keep those argument positions when editing.
     */
    @ActivityScope
    @Provides
    EditListingExtraProductViewModel providesInsertionDataAdditionalProductsViewModel(EditListingService editListingService, ITrackingService trackingService, ILocalizationService localizationService, NotificationUseCase nuc) {
        EditListingExtraProductTransformer extraProductTransformer = new EditListingExtraProductTransformer(localizationService);
        EditListingExtraProductDetailTransformer detailTransformer = new EditListingExtraProductDetailTransformer();
        EditListingExtraProductHeaderTransformer headerTransformer = new EditListingExtraProductHeaderTransformer(localizationService);
        EditListingExtraProductFooterTransformer footerTransformer = new EditListingExtraProductFooterTransformer(localizationService);
        EditingApiErrorTransformer apiErrorTransformer = new EditingApiErrorTransformer(localizationService);
        return new EditListingExtraProductViewModelImpl(editListingService, extraProductTransformer, headerTransformer, footerTransformer, detailTransformer, apiErrorTransformer, trackingService, localizationService, nuc);
    }

    /**
     * Receives the vehicle data transformer from providesDataTransformer instead of building it.
     * That transformer is therefore one scoped instance per component, shared with any other
     * injector.
     */
    @ActivityScope
    @Provides
    EditingVehicleDataViewModel providesVehicleDataViewModel(EditListingService editListingService, IMasterDataService masterDataService, ILocalizationService localizationService, EditingVehicleDataTransformer editingVehicleDataTransformer) {
        return new EditingVehicleDataViewModelImpl(editListingService, masterDataService, localizationService, editingVehicleDataTransformer);
    }

    /**
     * Receives the same three dependencies as the vehicle data view model above.
     */
    @ActivityScope
    @Provides
    EditingVehicleDataTransformer providesDataTransformer(EditListingService editListingService, IMasterDataService masterDataService, ILocalizationService localizationService) {
        return new EditingVehicleDataTransformerImpl(editListingService, masterDataService, localizationService);
    }

    /**
     * Follows the same pattern as the vehicle data pair: the detail transformer is its own scoped
     * binding and is injected here rather than created.
     */
    @ActivityScope
    @Provides
    EditingVehicleDataDetailViewModel providesVehicleDetailViewModel(EditListingService editListingService, ILocalizationService localizationService, EditingVehicleDataDetailTransformer editingVehicleDataDetailTransformer) {
        return new EditingVehicleDataDetailViewModelImpl(editListingService, localizationService, editingVehicleDataDetailTransformer);
    }

    @ActivityScope
    @Provides
    EditingVehicleDataDetailTransformer providesDataDetailTransformer(ILocalizationService localizationService) {
        return new EditingVehicleDataDetailTransformerImpl(localizationService);
    }

    /**
     * Bound under standardEquipments. This provider differs from the optional one only in its
     * first constructor argument and its qualifier. Both receive the same scoped
     * EditingEquipmentTransformer.
     */
    @ActivityScope
    @Provides
    @Named("standardEquipments")
    EditingEquipmentViewModel providesStandardEquipmentViewModel(EditListingService editListingService, ILocalizationService localizationService, EditingEquipmentTransformer editingEquipmentTransformer) {
        // equipment type id of the standard equipment list
        return new EditingEquipmentViewModelImpl(1, editListingService, localizationService, editingEquipmentTransformer);
    }

    /**
     * Bound under optionalEquipments. Since the two names are distinct scoped bindings, the
     * standard and optional view models are separate instances even within one component.
     */
    @ActivityScope
    @Provides
    @Named("optionalEquipments")
    EditingEquipmentViewModel providesOptionalEquipmentViewModel(EditListingService editListingService, ILocalizationService localizationService, EditingEquipmentTransformer editingEquipmentTransformer) {
        // equipment type id of the optional equipment list
        return new EditingEquipmentViewModelImpl(6, editListingService, localizationService, editingEquipmentTransformer);
    }

    /**
     * Creates one instance per component, handed to both named equipment view models.
     */
    @ActivityScope
    @Provides
    EditingEquipmentTransformer providesEditingEquipmentTransformer(ILocalizationService localizationService) {
        return new EditingEquipmentTransformerImpl(localizationService);
    }

    /**
     * None of the three address transformer types is provided in this module, so Dagger must
     * obtain them elsewhere in the graph. UserAddressUsecase here is the domain.users type, which
     * is distinct from the UserAddressUseCase used by the contact provider. The constructor takes
     * localization before the transformers, and the error transformer before the address
     * transformer, unlike this method's parameter order.
     */
    @ActivityScope
    @Provides
    EditAddressViewModel providesInsertionContactEditViewModel(UserAddressUsecase userService, UserCountryUsecase userCountryUsecase, AddressUiModelTransformerImpl transformer, AddressTransformerImpl addressTransformer, AddressErrorUiModelTransformerImpl errorTransformer, ILocalizationService localizationService) {
        return new EditAddressViewModelImpl(userService, userCountryUsecase, localizationService, transformer, errorTransformer, addressTransformer);
    }

    /**
     * Unlike the extra product provider, this one takes EditingApiErrorTransformer as a parameter.
     * That instance comes from the graph, not from new inside the method.
     */
    @ActivityScope
    @Provides
    EditListingProductDetailViewModel providesProductDetailViewModel(EditListingService editListingService, ILocalizationService localizationService, EditingApiErrorTransformer errorTransformer, TranslationBlockUiModelTransformerImpl translationBlockTransformer) {
        return new EditListingProductDetailViewModelImpl(editListingService, localizationService, errorTransformer, translationBlockTransformer);
    }
}
