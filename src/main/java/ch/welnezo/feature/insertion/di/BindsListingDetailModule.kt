/*
 * Dagger module wiring the listing-detail screen. Each @Binds method makes Dagger supply the
 * concrete class wherever the interface is requested, so consumers depend only on the interfaces.
 * The view model binding adds EditListingDetailViewModelImpl to a multibound map of ViewModel
 * instances instead. The module is abstract and stateless and only declares bindings.
 */
package ch.welnezo.feature.insertion.di

import androidx.lifecycle.ViewModel

import ch.welnezo.feature.insertion.presentation.listingdetail.tracking.EditListingDetailTracking
import ch.welnezo.feature.insertion.presentation.listingdetail.tracking.EditListingDetailTrackingImpl
import ch.welnezo.feature.insertion.presentation.listingdetail.transformer.MyListingDetailTransformer
import ch.welnezo.feature.insertion.presentation.listingdetail.transformer.MyListingDetailTransformerImpl
import ch.welnezo.feature.insertion.presentation.listingdetail.validator.MyListingImageValidator
import ch.welnezo.feature.insertion.presentation.listingdetail.validator.MyListingImageValidatorImpl
import ch.welnezo.feature.insertion.presentation.listingdetail.viewmodel.EditListingDetailViewModelImpl
import ch.welnezo.shared.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BindsListingDetailModule {

    @Binds
    abstract fun bindMyListingEditDetailTracking(impl: EditListingDetailTrackingImpl): EditListingDetailTracking

    @Binds
    abstract fun bindMyListingDetailTransformer(impl: MyListingDetailTransformerImpl): MyListingDetailTransformer

    @Binds
    @IntoMap
    @ViewModelKey(EditListingDetailViewModelImpl::class)
    abstract fun bindMyListingDetailViewModel(impl: EditListingDetailViewModelImpl): ViewModel

    @Binds
    abstract fun bindMyListingImageValidator(impl: MyListingImageValidatorImpl): MyListingImageValidator
}
