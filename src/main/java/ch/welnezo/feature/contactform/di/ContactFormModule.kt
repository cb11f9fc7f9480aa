/*
 * Dagger bindings for the contact form. The API service, built on the "Api_Gateway" Retrofit, and
 * a local store over PreferencesManager feed ContactFormRepository. Translator, transformer,
 * validator, captcha verification and tracking serve the screens. No method carries a scope
 * annotation, so Dagger calls the method again for each injection and each consumer gets its own
 * instance.
 */
package ch.welnezo.feature.contactform.di

import ch.welnezo.welnezo.common.FacebookService
import ch.welnezo.welnezo.shared.services.ApiUtil
import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.core.PreferencesManager
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.feature.contactform.ContactFormTracking
import ch.welnezo.feature.contactform.data.ContactFormRepository
import ch.welnezo.feature.contactform.data.ContactFormRepositoryImpl
import ch.welnezo.feature.contactform.data.local.ContactLocalDataSource
import ch.welnezo.feature.contactform.data.local.ContactLocalDataSourceImpl
import ch.welnezo.feature.contactform.data.remote.ContactFormApiService
import ch.welnezo.feature.contactform.data.remote.ContactFormApiServiceImpl
import ch.welnezo.feature.contactform.data.remote.retrofit.ContactFormApi
import ch.welnezo.feature.contactform.ui.ContactFormTranslator
import ch.welnezo.feature.contactform.ui.ContactRequestValidator
import ch.welnezo.feature.contactform.ui.ContactRequestValidatorImpl
import ch.welnezo.feature.contactform.ui.form.ContactFormVerificationService
import ch.welnezo.feature.contactform.ui.form.ContactFormVerificationServiceImpl
import ch.welnezo.feature.contactform.ui.transformers.ContactRequestTransformer
import ch.welnezo.feature.contactform.ui.transformers.ContactRequestTransformerImpl
import ch.welnezo.shared.firebase.FirebaseConfig

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
class ContactFormModule {
    /**
     * One Retrofit both creates the ContactFormApi implementation and is also handed to the
     * service itself.
     */
    @Provides
    fun providesContactFormApiService(@Named("Api_Gateway") retrofit: Retrofit): ContactFormApiService =
        ContactFormApiServiceImpl(retrofit.create(ContactFormApi::class.java), retrofit)

    @Provides
    fun providesContactLocalDataSource(preferencesManager: PreferencesManager): ContactLocalDataSource =
        ContactLocalDataSourceImpl(preferencesManager)

    /**
     * Takes the local and remote bindings above, so replacing either of them here changes what the
     * repository reads and sends.
     */
    @Provides
    fun providesContactFormRepository(local: ContactLocalDataSource, remote: ContactFormApiService): ContactFormRepository =
        ContactFormRepositoryImpl(local, remote)

    /**
     * The captcha key comes from the static ApiUtil.getCaptchaKey() each time this runs, not from
     * the graph, so no other binding can replace it.
     */
    @Provides
    fun providesContactFormVerificationService(preferencesManager: PreferencesManager, firebaseConfig: FirebaseConfig): ContactFormVerificationService =
        ContactFormVerificationServiceImpl(ApiUtil.getCaptchaKey(), preferencesManager, firebaseConfig)

    /**
     * With no declared return type, the binding is keyed by the inferred ContactFormTranslator;
     * the transformer below and ContactSuccessViewModel both take it.
     */
    @Provides
    fun providesTranslation(localizationUseCase: LocalizationUseCase) = ContactFormTranslator(localizationUseCase)

    @Provides
    fun providesContactRequestTransformer(translator: ContactFormTranslator): ContactRequestTransformer =
        ContactRequestTransformerImpl(translator)

    @Provides
    fun providesContactRequestValidator(): ContactRequestValidator = ContactRequestValidatorImpl()

    /**
     * Also an inferred type: this binding is what ContactSuccessViewModel receives as
     * ContactFormTracking.
     */
    @Provides
    fun providesTrackingService(
        gtmTrackingService: IGtmService,
        facebookTrackingService: FacebookService,
        branchTrackingService: BranchService,
        masterDataUsecase: MasterDataUsecase
    ) = ContactFormTracking(gtmTrackingService, facebookTrackingService, branchTrackingService, masterDataUsecase)
}
