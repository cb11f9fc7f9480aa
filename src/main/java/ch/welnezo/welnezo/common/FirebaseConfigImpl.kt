/*
 * Backs the remote-config contract with the Firebase Remote Config singleton. Defaults from an XML
 * resource are registered when the object is built. The fetch, wrapped in a Completable, lets
 * cached values younger than four hours stand in for a network call. The getters return whatever
 * values are currently active.
 */
package ch.welnezo.welnezo.common

import ch.welnezo.welnezo.R

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import io.reactivex.Completable

import java.util.concurrent.TimeUnit

class FirebaseConfigImpl : FirebaseConfig {

    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(4)

    init {
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    override fun fetchFirebaseRemoteConfig(): Completable = Completable
        .create { emitter ->
            remoteConfig
                .fetch(minimumFetchIntervalInSeconds)
                .addOnCompleteListener {
                    if (it.isSuccessful) {
                        // The Task returned by activate() is not awaited, so completion is
                        // signalled as soon as activation has started.
                        remoteConfig.activate()
                        emitter.onComplete()
                    } else {
                        // A failed task that carries no exception still errors the stream, using a
                        // generic RuntimeException.
                        emitter.onError(it.exception ?: RuntimeException("Unknown error from Firebase"))
                    }
                }
        }

    override fun getBoolean(@FirebaseConfig.Companion.RemoteConfig key: String): Boolean = remoteConfig.getBoolean(key)

    override fun getString(@FirebaseConfig.Companion.RemoteConfig key: String): String = remoteConfig.getString(key)
}
