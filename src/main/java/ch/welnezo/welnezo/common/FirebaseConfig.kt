/*
 * Declares the remote-configuration contract: a fetch exposed as an RxJava Completable, then
 * boolean and string reads by key, with the known key names and a marker annotation for key
 * parameters.
 */
package ch.welnezo.welnezo.common

import io.reactivex.Completable

import kotlin.annotation.AnnotationRetention

interface FirebaseConfig {

    fun fetchFirebaseRemoteConfig(): Completable

    fun getBoolean(@FirebaseConfig.Companion.RemoteConfig key: String): Boolean

    fun getString(@FirebaseConfig.Companion.RemoteConfig key: String): String

    companion object {
        const val AUTO_ZURICH_MENU = "auto_zurich_menu"

        const val AA_EXPERIMENT_SEARCH = "aa_experiment_search"
        const val AA_EXPERIMENT_DETAIL = "aa_experiment_detail"
        const val AA_EXPERIMENT_DEALER = "aa_experiment_dealer"

        /**
         * Source retention drops this marker after compilation, so it only documents which strings
         * are meant as keys.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class RemoteConfig
    }
}
