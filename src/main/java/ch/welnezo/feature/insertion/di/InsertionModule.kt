/*
 * Dagger module that wires the insertion feature's layers: Retrofit-created API interfaces feed
 * remote data sources, which feed repositories, then use cases, which together with tracking and
 * transformers feed the view-model implementations. The confirmation and user-address bindings
 * carry the @Named(INSERTION) qualifier, so each consumer must request that same qualifier or
 * Dagger finds no binding. The product, user-status, tracking and transformer chains are
 * unqualified. No provider has a scope annotation, so Dagger builds a new instance for every
 * injection request. Every API comes from the Retrofit instance qualified as "Api".
 */
package ch.welnezo.feature.insertion.di

import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.data.confirmation.ConfirmationRepositoryImpl
import ch.welnezo.feature.insertion.data.confirmation.remote.ConfirmationApi
import ch.welnezo.feature.insertion.data.confirmation.remote.ConfirmationRemoteDataSource
import ch.welnezo.feature.insertion.data.confirmation.remote.ConfirmationRemoteDataSourceImpl
import ch.welnezo.feature.insertion.data.contactdata.UserAddressRepositoryImpl
import ch.welnezo.feature.insertion.data.contactdata.datasource.local.UserAddressLocalDataSource
import ch.welnezo.feature.insertion.data.contactdata.datasource.local.UserAddressLocalDataSourceImpl
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.UserAddressApi
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.UserAddressRemoteDataSource
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.UserAddressRemoteDataSourceImpl
import ch.welnezo.feature.insertion.data.contactdata.datasource.transformer.AddressTransformerImpl
import ch.welnezo.feature.insertion.data.product.ProductRepositoryImpl
import ch.welnezo.feature.insertion.data.product.datasource.remote.ProductApi
import ch.welnezo.feature.insertion.data.product.datasource.remote.ProductRemoteDataSource
import ch.welnezo.feature.insertion.data.product.datasource.remote.ProductRemoteDataSourceImpl
import ch.welnezo.feature.insertion.data.userstatus.datasource.UserStatusRepositoryImpl
import ch.welnezo.feature.insertion.data.userstatus.datasource.remote.UserStatusApi
import ch.welnezo.feature.insertion.data.userstatus.datasource.remote.UserStatusRemoteDataSource
import ch.welnezo.feature.insertion.data.userstatus.datasource.remote.UserStatusRemoteDataSourceImpl
import ch.welnezo.feature.insertion.domain.confirmation.ConfirmationUseCase
import ch.welnezo.feature.insertion.domain.confirmation.repository.ConfirmationRepository
import ch.welnezo.feature.insertion.domain.contactdata.UserAddressUseCase
import ch.welnezo.feature.insertion.domain.contactdata.repository.UserAddressRepository
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCaseImpl
import ch.welnezo.feature.insertion.domain.product.repository.ProductRepository
import ch.welnezo.feature.insertion.domain.userstatus.UserStatusUseCase
import ch.welnezo.feature.insertion.domain.userstatus.repository.UserStatusRepository
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.tracking.ConfirmationTracking
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.tracking.ConfirmationTrackingImpl
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.viewmodel.ConfirmationPageViewModel
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.viewmodel.ConfirmationPageViewModelImpl
import ch.welnezo.feature.insertion.presentation.editlisting.product.tracking.ProductTracking
import ch.welnezo.feature.insertion.presentation.editlisting.product.tracking.ProductTrackingImpl
import ch.welnezo.feature.insertion.presentation.landingpage.transformer.StartingProductTransformer
import ch.welnezo.feature.insertion.presentation.landingpage.transformer.StartingProductTransformerImpl
import ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking.RenewListingTracking
import ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking.RenewListingTrackingImpl
import ch.welnezo.feature.insertion.presentation.mylistings.renew.transformer.RenewListingTransformer
import ch.welnezo.feature.insertion.presentation.mylistings.renew.transformer.RenewListingTransformerImpl
import ch.welnezo.feature.insertion.presentation.mylistings.renew.viewmodel.RenewListingViewModel
import ch.welnezo.feature.insertion.presentation.mylistings.renew.viewmodel.RenewListingViewModelImpl

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

/**
 * Unqualified bindings here are keyed by type alone, so another unqualified binding of the same
 * type in the component would be a duplicate-binding error.
 */
@Module
class InsertionModule {

    @Provides
    @Named(INSERTION)
    @Suppress("FunctionMaxLength")
    fun provideUserAddressRemoteDataSource(@Named("Api") retrofit: Retrofit): UserAddressRemoteDataSource {
        // Retrofit builds a runtime implementation of the interface from its annotations, and the
        // data source receives the Retrofit instance as well as the created API.
        val userAddressApi = retrofit.create(UserAddressApi::class.java)
        return UserAddressRemoteDataSourceImpl(userAddressApi, retrofit)
    }

    @Provides
    @Named(INSERTION)
    @Suppress("FunctionMaxLength")
    fun provideConfirmationInfoRemoteDataSource(@Named("Api") retrofit: Retrofit): ConfirmationRemoteDataSource {
        // Unlike the address data source, this one receives only the generated API, not the
        // Retrofit instance.
        val confirmationApi = retrofit.create(ConfirmationApi::class.java)
        return ConfirmationRemoteDataSourceImpl(confirmationApi)
    }

    /**
     * The cast fixes this expression-bodied provider's return type to the interface; without it
     * Dagger would bind ConfirmationRepositoryImpl, and the qualified ConfirmationRepository
     * request in provideConfirmationUseCase would find nothing.
     */
    @Provides
    @Named(INSERTION)
    fun provideConfirmationRepository(
        @Named(INSERTION) remoteDataSource: ConfirmationRemoteDataSource
    ) = ConfirmationRepositoryImpl(remoteDataSource) as ConfirmationRepository

    /**
     * The view model depends on the unqualified ConfirmationUseCase and ConfirmationTracking
     * provided further down, so both must stay unqualified for this binding to resolve.
     */
    @Provides
    @Suppress("LongParameterList")
    fun provideConfirmationPageViewModel(
        localizationUseCase: LocalizationUseCase,
        confirmationUseCase: ConfirmationUseCase,
        tracking: ConfirmationTracking,
        notificationUseCase: NotificationUseCase
    ): ConfirmationPageViewModel =
        ConfirmationPageViewModelImpl(localizationUseCase, confirmationUseCase, tracking, notificationUseCase)

    /**
     * Despite the method name, this binds RenewListingTransformer, which
     * provideRenewListingViewModel consumes; Dagger keys the binding on the return type, not the
     * method name.
     */
    @Suppress("FunctionMaxLength")
    @Provides
    fun provideEditListingProductTransformer(
        localizationUseCase: LocalizationUseCase
    ): RenewListingTransformer = RenewListingTransformerImpl(localizationUseCase)

    /**
     * Built solely from IGtmService, like the product and confirmation tracking providers, and
     * consumed by provideRenewListingViewModel.
     */
    @Suppress("FunctionMaxLength")
    @Provides
    fun provideRenewListingTracking(
        gtmService: IGtmService
    ): RenewListingTracking = RenewListingTrackingImpl(gtmService)

    /**
     * Named arguments match each dependency to its constructor parameter by name rather than
     * position; productUseCase comes from the unqualified product chain near the end of this
     * module.
     */
    @Suppress("FunctionMaxLength", "LongParameterList")
    @Provides
    fun provideRenewListingViewModel(
        localizationUseCase: LocalizationUseCase,
        productUseCase: PrivateProductUseCase,
        transformer: RenewListingTransformer,
        tracking: RenewListingTracking,
        branchService: BranchService,
        notificationUseCase: NotificationUseCase
    ): RenewListingViewModel = RenewListingViewModelImpl(
        localizationUseCase = localizationUseCase,
        productUseCase = productUseCase,
        transformer = transformer,
        tracking = tracking,
        branchService = branchService,
        notificationUseCase = notificationUseCase
    )

    /**
     * Returns the concrete ConfirmationUseCase type with no qualifier, which is what the
     * confirmation view model requests, so it bridges from the qualified repository to an
     * unqualified binding.
     */
    @Provides
    fun provideConfirmationUseCase(
        @Named(INSERTION) repository: ConfirmationRepository
    ) = ConfirmationUseCase(repository)

    /**
     * Takes no dependencies and is qualified so that it pairs with the qualified remote source in
     * provideUserAddressRepository.
     */
    @Provides
    @Named(INSERTION)
    @Suppress("FunctionMaxLength")
    fun provideUserAddressLocalDataSource(): UserAddressLocalDataSource {
        return UserAddressLocalDataSourceImpl()
    }

    @Provides
    @Named(INSERTION)
    fun provideUserAddressRepository(
        @Named(INSERTION) remoteDataSource: UserAddressRemoteDataSource,
        @Named(INSERTION) localDataSource: UserAddressLocalDataSource
    ): UserAddressRepository {
        // The address transformer is created inline rather than injected, so each repository gets
        // its own instance and the graph cannot substitute it.
        return UserAddressRepositoryImpl(
            remoteDataSource,
            localDataSource,
            AddressTransformerImpl()
        )
    }

    @Provides
    @Named(INSERTION)
    fun provideUserAddressUseCase(
        @Named(INSERTION) repository: UserAddressRepository,
        userService: IUserService,
        localizationUseCase: LocalizationUseCase
    ): UserAddressUseCase {
        return UserAddressUseCase(repository, userService, localizationUseCase)
    }

    @Provides
    fun provideProductTracking(
        gtmService: IGtmService
    ): ProductTracking = ProductTrackingImpl(gtmService)

    @Provides
    fun provideConfirmationTracking(
        gtmService: IGtmService
    ): ConfirmationTracking = ConfirmationTrackingImpl(gtmService)

    /**
     * This data source and the rest of the product chain are unqualified, so PrivateProductUseCase
     * resolves for the renew view model without a qualifier.
     */
    @Provides
    @Suppress("FunctionMaxLength")
    fun provideProductRemoteDataSource(@Named("Api") retrofit: Retrofit): ProductRemoteDataSource {
        val productApi = retrofit.create(ProductApi::class.java)
        return ProductRemoteDataSourceImpl(productApi)
    }

    @Provides
    fun provideProductRepository(
        remoteDataSource: ProductRemoteDataSource
    ): ProductRepository = ProductRepositoryImpl(remoteDataSource)

    /**
     * Binds the interface to PrivateProductUseCaseImpl; this is the productUseCase injected into
     * RenewListingViewModelImpl.
     */
    @Provides
    fun provideProductUseCase(
        repository: ProductRepository
    ): PrivateProductUseCase = PrivateProductUseCaseImpl(repository)

    /**
     * The user-status chain follows the same unqualified API to data source to repository to use
     * case pattern as the product chain.
     */
    @Provides
    fun provideUserStatusRemoteDataSource(@Named("Api") retrofit: Retrofit): UserStatusRemoteDataSource {
        val userStatusApi = retrofit.create(UserStatusApi::class.java)
        return UserStatusRemoteDataSourceImpl(userStatusApi)
    }

    @Provides
    fun provideUserStatusRepository(
        remote: UserStatusRemoteDataSource
    ): UserStatusRepository {
        return UserStatusRepositoryImpl(remote)
    }

    /**
     * Returns the concrete UserStatusUseCase, so consumers inject that class, not an interface.
     */
    @Provides
    fun provideUserStatusUseCase(
        repository: UserStatusRepository
    ): UserStatusUseCase {
        return UserStatusUseCase(repository)
    }

    @Provides
    fun provideStartingProductTransformer(
        localizationUseCase: LocalizationUseCase
    ): StartingProductTransformer = StartingProductTransformerImpl(localizationUseCase)

    companion object {
        // Must be a compile-time constant because it is used as an annotation argument in @Named;
        // every qualified binding and request in this module refers to it, so a change to the
        // value changes both sides together.
        const val INSERTION = "Insertion"
    }
}
