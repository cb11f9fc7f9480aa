/*
 * Obtains the Firebase token and keeps two registrations in step with it: one at the Azure
 * notification hub and one through the repository's device endpoints. setupAndGetToken reads both
 * stored records, builds one Completable for each, and emits the token once both finish. Each
 * helper compares the new token with what the repository stored, so an unchanged token causes
 * little or no remote work. Azure registration is also renewed when the language changes or the
 * stored registration is older than 12 hours.
 */
package ch.welnezo.core.android.internal.notification.usecase

import androidx.annotation.VisibleForTesting

import ch.welnezo.core.android.internal.notification.AzureService
import ch.welnezo.core.android.internal.notification.FirebaseCloudMessageService
import ch.welnezo.core.android.internal.notification.NotificationRepository
import ch.welnezo.core.android.internal.notification.entities.AzureToken
import ch.welnezo.core.android.internal.notification.entities.Device
import ch.welnezo.core.android.notification.NotificationException
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.android.notification.entities.PushType
import ch.welnezo.core.localization.LocalizationUseCase

import com.microsoft.windowsazure.messaging.NotificationHubResourceNotFoundException

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

import timber.log.Timber

internal class NotificationUseCaseImpl @Inject constructor(
    private val firebaseCloudMessageService: FirebaseCloudMessageService,
    private val azureService: AzureService,
    private val repository: NotificationRepository,
    private val localizationUseCase: LocalizationUseCase
) : NotificationUseCase {

    override fun getCurrentToken(): String? =
        repository.getRegisteredDevice()?.value

    override fun setupAndGetToken(): Single<String> =
        firebaseCloudMessageService.firebaseCloudMessageToken
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { newToken ->
                val azureCompletable = setupAzure(newToken, repository.getRegisteredAzureToken())
                val as24RemoteCompletable = setupAs24Remote(newToken, repository.getRegisteredDevice())

                // Both setups are merged, so the token is emitted only after each of them
                // completes, and an error from either fails the Single.
                Completable.mergeArray(azureCompletable, as24RemoteCompletable)
                    .toSingleDefault(newToken)
            }

    // region Helper methods

    @VisibleForTesting
    internal fun setupAs24Remote(newToken: String, registeredDevice: Device?) = Single.defer {
        // If the token is unchanged, the stored device is kept. If a different token is stored,
        // the device is updated from the old token to the new one, and any update error falls back
        // to a fresh registration. If no token is stored, the new token is registered.
        when {
            newToken == registeredDevice?.value -> Single.just(registeredDevice)
            registeredDevice?.value != null -> repository.updateDevice(registeredDevice.value, newToken)
                .onErrorResumeNext(repository.registerDevice(newToken))
            else -> repository.registerDevice(newToken)
        }
    }.ignoreElement()

    @VisibleForTesting
    internal fun setupAzure(newToken: String, registeredAzureToken: AzureToken?) = Completable.fromAction {
        val currentLanguage = localizationUseCase.getCurrentLanguage()
        val isLanguageChanged = currentLanguage != registeredAzureToken?.language
        val isTokenChanged = newToken != registeredAzureToken?.token
        // A missing registration or date counts as due. Example: a registration modified 13 hours
        // ago is before now minus the 12-hour limit, so it is renewed.
        val isUpdateLater = registeredAzureToken?.dateModified?.before(Date(System.currentTimeMillis() - TIME_LIMIT_UPDATE_AZURE_REGISTRATION)) != false

        if (isTokenChanged || isLanguageChanged || isUpdateLater) {
            // The old token is unregistered before the new one is registered. A cause of
            // NotificationHubResourceNotFoundException means the hub no longer holds that
            // registration, so the stored record is cleared anyway. Any other failure is only
            // logged, and registration still goes ahead.
            registeredAzureToken?.token?.let {
                try {
                    azureService.unregisterTokenFromAzure(it)
                    repository.clearRegisteredAzureToken()
                } catch (e: NotificationException) {
                    if (e.cause is NotificationHubResourceNotFoundException) {
                        repository.clearRegisteredAzureToken()
                    } else {
                        Timber.e(e)
                    }
                }
            }

            // The token is registered for search-job, seller-rating and system pushes. Storing it
            // with the current language and time lets later calls skip re-registration for up to
            // 12 hours.
            azureService.registerTokenToAzure(newToken, currentLanguage, listOf(PushType.SearchJob, PushType.SellerRating, PushType.System))
            repository.storeRegisteredAzureToken(AzureToken(currentLanguage, newToken, Date()))
        }
    }

    // endregion

    companion object {
        /**
         * 12 × 60 × 60 × 1000 = 43,200,000 milliseconds.
         */
        private const val TIME_LIMIT_UPDATE_AZURE_REGISTRATION = 12 * 60 * 60 * 1000L // 12 hours
    }
}
