/*
 * Sends device token calls to the remote notification API through a Retrofit interface built once
 * per instance. Each call passes through a shared API transformer. The three Single calls then
 * unwrap the response envelope to its device result, and activation reports only completion.
 */
package ch.welnezo.core.android.internal.notification.data.datasource.remote

import ch.welnezo.core.android.internal.notification.entities.Device
import ch.welnezo.core.api.transformers.ApiCompletableTransformer
import ch.welnezo.core.api.transformers.ApiSingleTransformer
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit

internal class NotificationRemoteDataSourceImpl @Inject constructor(
    @Named(value = "Api") retrofit: Retrofit
) : NotificationRemoteDataSource {

    /**
     * Retrofit builds the interface proxy once, from the instance injected under the name Api, and
     * every method below reuses it.
     */
    private val notificationApi: NotificationApi =
        retrofit.create(NotificationApi::class.java)

    override fun activeDevice(token: String): Completable {
        return notificationApi.activeDevice(token)
            .compose(ApiCompletableTransformer())
    }

    /**
     * The map step drops metaData, href and normalizedQuery and emits only the DeviceDataModel as
     * a Device.
     */
    override fun getDevice(token: String): Single<Device> {
        return notificationApi.getDevice(token)
            .compose(ApiSingleTransformer())
            .map { it.result }
    }

    override fun registerDevice(token: String): Single<Device> {
        return notificationApi.registerDevice(token)
            .compose(ApiSingleTransformer())
            .map { it.result }
    }

    /**
     * Both tokens go into one request, and the emitted Device is whatever the response result
     * holds.
     */
    override fun updateDevice(
        oldToken: String,
        newToken: String
    ): Single<Device> {
        return notificationApi.updateDevice(oldToken, newToken)
            .compose(ApiSingleTransformer())
            .map { it.result }
    }
}
