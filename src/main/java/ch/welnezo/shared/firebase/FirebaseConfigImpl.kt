/*
 * Backs FirebaseConfig with Firebase Remote Config: the constructor registers the XML defaults,
 * fetchFirebaseRemoteConfig wraps a fetch followed by activation in a Completable, and the getters
 * delegate straight to the Firebase instance.
 */
package ch.welnezo.shared.firebase

import ch.welnezo.shared.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Completable

class FirebaseConfigImpl(private val remoteConfig: FirebaseRemoteConfig) : FirebaseConfig {

    init {
        // Setup defaults from xml
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    override fun fetchFirebaseRemoteConfig(): Completable {
        // Completable.create runs this block once per subscription, so each subscribe starts a
        // fetch; Firebase serves cached values instead if the last fetch is younger than 14400
        // seconds.
        return Completable.create { emitter ->
            remoteConfig.fetch(FirebaseConfig.Companion.MINIMUM_FETCH_INTERVAL_IN_SECONDS)
                .addOnSuccessListener {
                    remoteConfig.activate()
                    emitter.onComplete()
                }
                .addOnFailureListener { emitter.onError(it) }
        }
    }

    override fun getBoolean(key: String): Boolean {
        return remoteConfig.getBoolean(key)
    }

    override fun getString(key: String): String {
        return remoteConfig.getString(key)
    }

    override fun getLong(key: String): Long {
        return remoteConfig.getLong(key)
    }
}
