/*
 * Builds the fraud-report URL from the user's security token. It subscribes to the token source on
 * the RxJava io scheduler and bridges the first emitted token into a suspending result with
 * suspendCoroutine.
 */
package ch.welnezo.core.consumer.vehicle

import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.shared.user.services.IUserService
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class VehicleReportFraudUseCase @Inject constructor(private val userService : IUserService) {

    suspend fun getReportURL(fraudURL : String) : String = suspendCoroutine { continuation ->
        try {
            userService.getSecurityToken().subscribeOn(Schedulers.io())
                .subscribe { sec ->
                    when {
                        // An empty fraud URL resolves to an empty string whatever the token.
                        fraudURL.length == 0 -> {
                            continuation.resume("")
                        }
                        // With a null or empty token the URL is returned unchanged. Otherwise the
                        // URL, the key apisec and the token go to StringUtil.update.
                        sec == null || sec.length == 0 -> {
                            continuation.resume(fraudURL)
                        }
                        else -> {
                            continuation.resume(StringUtil.update(fraudURL, "apisec", sec))
                        }
                    }
                }
        } catch (e : RuntimeException) {
            continuation.resumeWithException(e)
        }
    }
}
